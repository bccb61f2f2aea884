/*
 * Holds the photo and selector images of the item_card layout and provides the inflate and bind
 * entry points that produce its binding. Overloads without a component argument forward the
 * library's default component, and all of them resolve through item_card.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvevex.R;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView selector;

  /**
   * Plain field assignment; the views are already resolved by the subclass before this runs.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, ImageView selector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.selector = selector;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving the root view for the caller to attach.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must be the root of item_card for the cast to hold.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
