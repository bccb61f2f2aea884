/*
 * Exposes the email sign-up layout, R.layout.view_signup_act_email, as a typed holder of two
 * TextInputLayout wrappers, the EditText inside each and an ActionProcessButton. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads hand an
 * already inflated view to ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the view references
 * through the protected constructor.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dd.processbutton.iml.ActionProcessButton;
import com.talvevex.R;

public abstract class ViewSignupActEmailBinding extends ViewDataBinding {
  public final TextInputLayout emailBack;

  public final EditText emailEdt;

  public final ActionProcessButton nextBtn;

  public final TextInputLayout passwordBack;

  public final EditText passwordEdt;

  /**
   * Receives each view already cast by the subclass and passes _localFieldCount straight to the
   * base class. The fields are final, so these references stay fixed for the life of the binding.
   */
  protected ViewSignupActEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout emailBack, EditText emailEdt, ActionProcessButton nextBtn,
      TextInputLayout passwordBack, EditText passwordEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailBack = emailBack;
    this.emailEdt = emailEdt;
    this.nextBtn = nextBtn;
    this.passwordBack = passwordBack;
    this.passwordEdt = passwordEdt;
  }

  public static ViewSignupActEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewSignupActEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewSignupActEmailBinding>inflateInternal(inflater, R.layout.view_signup_act_email, root, attachToRoot, component);
  }

  public static ViewSignupActEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewSignupActEmailBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, and it gets no
    // layout params from a parent.
    return ViewDataBinding.<ViewSignupActEmailBinding>inflateInternal(inflater, R.layout.view_signup_act_email, null, false, component);
  }

  public static ViewSignupActEmailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewSignupActEmailBinding bind(View view, Object component) {
    return (ViewSignupActEmailBinding)bind(component, view, R.layout.view_signup_act_email);
  }
}
