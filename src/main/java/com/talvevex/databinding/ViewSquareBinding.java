/*
 * Exposes R.layout.view_square as a typed holder of its outer RelativeLayout and the ImageView
 * inside it. The inflate overloads all end in ViewDataBinding.inflateInternal with that layout id.
 * The bind overloads pass an already inflated view to ViewDataBinding.bind. When no component is
 * given, they default it to DataBindingUtil.getDefaultComponent().
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvevex.R;

public abstract class ViewSquareBinding extends ViewDataBinding {
  public final ImageView background;

  /**
   * Filled from the outer RelativeLayout. The name is shared with the constructor and inflate
   * parameters, which hold different values.
   */
  public final RelativeLayout root;

  /**
   * Here root is the RelativeLayout for the field, while _root is the View handed to the base
   * class.
   */
  protected ViewSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.root = root;
  }

  public static ViewSquareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewSquareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewSquareBinding>inflateInternal(inflater, R.layout.view_square, root, attachToRoot, component);
  }

  public static ViewSquareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewSquareBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewSquareBinding>inflateInternal(inflater, R.layout.view_square, null, false, component);
  }

  public static ViewSquareBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewSquareBinding bind(View view, Object component) {
    return (ViewSquareBinding)bind(component, view, R.layout.view_square);
  }
}
