/*
 * Declares the typed references for the share layout, including the binding of an included
 * progress view, and the factories that inflate or bind activity_share. The protected constructor
 * stores each reference once and links the child binding to this one. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvevex.R;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout descriptionBack;

  @NonNull
  public final EditText descriptionEdt;

  @NonNull
  public final TextInputLayout hashtagsBack;

  @NonNull
  public final EditText hashtagsEdt;

  @NonNull
  public final TextInputLayout locationBack;

  @NonNull
  public final EditText locationEdt;

  @NonNull
  public final ImageView photo;

  /**
   * A child binding, not a view; its own root lives inside the share layout.
   */
  @NonNull
  public final ViewProgressBinding progressView;

  /**
   * A view field named root. Inside a subclass constructor, a View parameter of the same name
   * hides it, so code there must write this.root to reach this field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextInputLayout titleBack;

  @NonNull
  public final EditText titleEdt;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, TextInputLayout descriptionBack, EditText descriptionEdt,
      TextInputLayout hashtagsBack, EditText hashtagsEdt, TextInputLayout locationBack,
      EditText locationEdt, ImageView photo, ViewProgressBinding progressView, RelativeLayout root,
      TextInputLayout titleBack, EditText titleEdt, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.descriptionBack = descriptionBack;
    this.descriptionEdt = descriptionEdt;
    this.hashtagsBack = hashtagsBack;
    this.hashtagsEdt = hashtagsEdt;
    this.locationBack = locationBack;
    this.locationEdt = locationEdt;
    this.photo = photo;
    this.progressView = progressView;
    // setContainedBinding links the child to this binding, so a rebind the child requests is
    // routed through this one instead of running on its own.
    setContainedBinding(this.progressView);
    this.root = root;
    this.titleBack = titleBack;
    this.titleEdt = titleEdt;
    this.toolbar = toolbar;
  }

  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_share and returns the binding built for it, cast to this
    // type.
    return (ActivityShareBinding)ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return (ActivityShareBinding)ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_share; the layout id picks the binding class.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
