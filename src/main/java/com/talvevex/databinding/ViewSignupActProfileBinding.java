/*
 * Exposes the profile sign-up layout, R.layout.view_signup_act_profile, as a typed holder of a
 * CircleImageView, four TextInputLayout wrappers with the EditText or AutoCompleteTextView inside
 * each, and an ActionProcessButton. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads pass an already inflated
 * view to ViewDataBinding.bind. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final fields through the
 * protected constructor.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.dd.processbutton.iml.ActionProcessButton;
import com.talvevex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewSignupActProfileBinding extends ViewDataBinding {
  public final AutoCompleteTextView countryAutoCopmlete;

  public final TextInputLayout countryInput;

  public final TextInputLayout firstNameBack;

  public final EditText firstNameEdt;

  public final TextInputLayout lastNameBack;

  public final EditText lastNameEdt;

  public final CircleImageView profileImg;

  public final ActionProcessButton signUpBtn;

  public final TextInputLayout usernameBack;

  public final EditText usernameEdt;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so the subclass must
   * pass its slots in this same order: countryAutoCopmlete first and usernameEdt last.
   */
  protected ViewSignupActProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView countryAutoCopmlete, TextInputLayout countryInput,
      TextInputLayout firstNameBack, EditText firstNameEdt, TextInputLayout lastNameBack,
      EditText lastNameEdt, CircleImageView profileImg, ActionProcessButton signUpBtn,
      TextInputLayout usernameBack, EditText usernameEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryAutoCopmlete = countryAutoCopmlete;
    this.countryInput = countryInput;
    this.firstNameBack = firstNameBack;
    this.firstNameEdt = firstNameEdt;
    this.lastNameBack = lastNameBack;
    this.lastNameEdt = lastNameEdt;
    this.profileImg = profileImg;
    this.signUpBtn = signUpBtn;
    this.usernameBack = usernameBack;
    this.usernameEdt = usernameEdt;
  }

  /**
   * Passing the parent lets the root take layout params from it, and attachToRoot decides whether
   * the root is also added to that parent.
   */
  public static ViewSignupActProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewSignupActProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewSignupActProfileBinding>inflateInternal(inflater, R.layout.view_signup_act_profile, root, attachToRoot, component);
  }

  public static ViewSignupActProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewSignupActProfileBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewSignupActProfileBinding>inflateInternal(inflater, R.layout.view_signup_act_profile, null, false, component);
  }

  /**
   * For a layout inflated elsewhere; the cast below expects the view to belong to
   * view_signup_act_profile.
   */
  public static ViewSignupActProfileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewSignupActProfileBinding bind(View view, Object component) {
    return (ViewSignupActProfileBinding)bind(component, view, R.layout.view_signup_act_profile);
  }
}
