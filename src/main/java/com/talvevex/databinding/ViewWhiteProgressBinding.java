/*
 * Exposes R.layout.view_white_progress as a typed holder of its outer LinearLayout and a TextView.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads pass an already inflated view to ViewDataBinding.bind. Callers that omit the component
 * get DataBindingUtil.getDefaultComponent().
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvevex.R;

public abstract class ViewWhiteProgressBinding extends ViewDataBinding {
  public final TextView progressText;

  /**
   * Typed reference to the outer LinearLayout, filled from slot 0 by the subclass.
   */
  public final LinearLayout root;

  protected ViewWhiteProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView progressText, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressText = progressText;
    this.root = root;
  }

  /**
   * Here root is the parent ViewGroup used during inflation, not the root field.
   */
  public static ViewWhiteProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewWhiteProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewWhiteProgressBinding>inflateInternal(inflater, R.layout.view_white_progress, root, attachToRoot, component);
  }

  public static ViewWhiteProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewWhiteProgressBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewWhiteProgressBinding>inflateInternal(inflater, R.layout.view_white_progress, null, false, component);
  }

  public static ViewWhiteProgressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewWhiteProgressBinding bind(View view, Object component) {
    return (ViewWhiteProgressBinding)bind(component, view, R.layout.view_white_progress);
  }
}
