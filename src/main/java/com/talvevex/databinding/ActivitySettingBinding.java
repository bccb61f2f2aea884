/*
 * Declares the typed view references for the settings layout and the static factories that create
 * or attach a binding for it. Each reference is final and is assigned once by the protected
 * constructor, which a concrete subclass calls with views it has already found in the tree. The
 * inflate overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which inflate activity_setting through inflateInternal. The bind
 * overloads follow the same pattern for a view that is already inflated.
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
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dd.processbutton.iml.ActionProcessButton;
import com.talvevex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Annotated non-null, like every view field here, so screen code can use these fields without a
   * check.
   */
  @NonNull
  public final Button addSportBtn;

  @NonNull
  public final ActionProcessButton btnSave;

  @NonNull
  public final AutoCompleteTextView countryAutoCopmlete;

  @NonNull
  public final TextInputLayout countryInput;

  @NonNull
  public final TextInputLayout descriptionBack;

  @NonNull
  public final EditText descriptionEdt;

  @NonNull
  public final TextInputLayout emailBack;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final TextInputLayout firstNameBack;

  @NonNull
  public final EditText firstNameEdt;

  @NonNull
  public final TextInputLayout lastNameBack;

  @NonNull
  public final EditText lastNameEdt;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final LinearLayout sports;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout usernameBack;

  @NonNull
  public final EditText usernameEdt;

  /**
   * The order of the view parameters is the order in which the subclass passes its mapped slots.
   * Swapping two values of the same type, such as two EditText views, would still compile and bind
   * the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addSportBtn, ActionProcessButton btnSave, AutoCompleteTextView countryAutoCopmlete,
      TextInputLayout countryInput, TextInputLayout descriptionBack, EditText descriptionEdt,
      TextInputLayout emailBack, EditText emailEdt, TextInputLayout firstNameBack,
      EditText firstNameEdt, TextInputLayout lastNameBack, EditText lastNameEdt,
      CircleImageView profileImg, LinearLayout sports, Toolbar toolbar,
      TextInputLayout usernameBack, EditText usernameEdt) {
    // _localFieldCount tells the base class how many observed fields or child bindings to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addSportBtn = addSportBtn;
    this.btnSave = btnSave;
    this.countryAutoCopmlete = countryAutoCopmlete;
    this.countryInput = countryInput;
    this.descriptionBack = descriptionBack;
    this.descriptionEdt = descriptionEdt;
    this.emailBack = emailBack;
    this.emailEdt = emailEdt;
    this.firstNameBack = firstNameBack;
    this.firstNameEdt = firstNameEdt;
    this.lastNameBack = lastNameBack;
    this.lastNameEdt = lastNameEdt;
    this.profileImg = profileImg;
    this.sports = sports;
    this.toolbar = toolbar;
    this.usernameBack = usernameBack;
    this.usernameEdt = usernameEdt;
  }

  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ActivitySettingBinding)ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can pick the binding class for activity_setting and
    // attach it to view.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
