/*
 * Exposes the sign-up completion layout, R.layout.view_signup_complete, as a typed holder of a
 * Button, an ImageView and a Space. All inflate overloads reach ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads wrap an already inflated view through
 * ViewDataBinding.bind. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;

import com.talvevex.R;

public abstract class ViewSignupCompleteBinding extends ViewDataBinding {
  public final Button btnCompleteSingUp;

  public final ImageView headerImg;

  public final Space space;

  /**
   * Arguments are taken in field-name order, button first, which differs from the slot order the
   * subclass reads them from.
   */
  protected ViewSignupCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCompleteSingUp, ImageView headerImg, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteSingUp = btnCompleteSingUp;
    this.headerImg = headerImg;
    this.space = space;
  }

  public static ViewSignupCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewSignupCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewSignupCompleteBinding>inflateInternal(inflater, R.layout.view_signup_complete, root, attachToRoot, component);
  }

  public static ViewSignupCompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewSignupCompleteBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and its layout
    // attributes have no parent to build params from.
    return ViewDataBinding.<ViewSignupCompleteBinding>inflateInternal(inflater, R.layout.view_signup_complete, null, false, component);
  }

  public static ViewSignupCompleteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewSignupCompleteBinding bind(View view, Object component) {
    return (ViewSignupCompleteBinding)bind(component, view, R.layout.view_signup_complete);
  }
}
