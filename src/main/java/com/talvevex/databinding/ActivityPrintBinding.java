/*
 * Typed view holder for the activity_print layout, with one public final field per view the code
 * reaches: the frame container, the next button, the included progress layout's binding, the
 * toolbar and the title text. The constructor fills these fields once, and the concrete subclass
 * supplies the looked-up views in parameter order. The static inflate and bind methods either
 * inflate R.layout.activity_print or attach to a view already inflated from it. Overloads without
 * a component argument pass DataBindingUtil's default component to the ones that take it.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talvevex.R;

public abstract class ActivityPrintBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView nextBtn;

  /**
   * Holds the binding of an included layout rather than a plain view, which is why the constructor
   * registers it as a child binding.
   */
  @NonNull
  public final ViewProgressBinding progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  protected ActivityPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, TextView nextBtn, ViewProgressBinding progressBar, Toolbar toolbar,
      TextView tvToolbarTitle) {
    // The base constructor runs first and records the root view and the number of local fields the
    // subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.nextBtn = nextBtn;
    this.progressBar = progressBar;
    // Makes this binding the container of the included progress binding, so a rebind that the
    // child requests is routed through this binding.
    setContainedBinding(this.progressBar);
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_print,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPrintBinding>inflateInternal(inflater, R.layout.activity_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_print, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityPrintBinding>inflateInternal(inflater, R.layout.activity_print, null, false, component);
  }

  public static ActivityPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_print; the cast
    // relies on the view really coming from that layout.
    return (ActivityPrintBinding)bind(component, view, R.layout.activity_print);
  }
}
