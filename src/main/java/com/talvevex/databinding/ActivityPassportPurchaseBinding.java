/*
 * Declares the binding for the passport purchase layout. It holds final references to the cost
 * labels, the proceed button, the toolbar and the fragment container, plus four included bindings:
 * two passport item views, one biometric passport details view and one progress view. Static
 * factories inflate R.layout.activity_passport_purchase or attach to an inflated view. Each
 * overload without a component uses DataBindingUtil's default component and forwards to its
 * deprecated twin.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvevex.R;

public abstract class ActivityPassportPurchaseBinding extends ViewDataBinding {

  /**
   * This passport item and passportItem below are two separate instances of the same included
   * layout type, each with its own views.
   */
  @NonNull
  public final ViewPassportItemBinding biometricPassport;

  /**
   * This is the only included binding of the biometric passport details type.
   */
  @NonNull
  public final ViewBiometricPassportDetailsBinding biometricPassportFirstTime;

  @NonNull
  public final TextView biometricsCost;

  @NonNull
  public final TextView biometricsCostTitle;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final LinearLayout detailsTitle;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView passportCost;

  @NonNull
  public final ViewPassportItemBinding passportItem;

  @NonNull
  public final ViewProgressBinding progress;

  @NonNull
  public final TextView shippingCost;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCost;

  /**
   * The parameters arrive in the order the subclass passes its mapped slots, and each one is
   * assigned to the field of the same name.
   */
  protected ActivityPassportPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPassportItemBinding biometricPassport,
      ViewBiometricPassportDetailsBinding biometricPassportFirstTime, TextView biometricsCost,
      TextView biometricsCostTitle, RelativeLayout bottom, View bottomDivider, Button btnProceed,
      LinearLayout detailsTitle, FrameLayout fragmentContainer, TextView passportCost,
      ViewPassportItemBinding passportItem, ViewProgressBinding progress, TextView shippingCost,
      Toolbar toolbar, TextView totalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricPassport = biometricPassport;
    // All four included bindings are registered as contained in this one as soon as their fields
    // are set.
    setContainedBinding(this.biometricPassport);
    this.biometricPassportFirstTime = biometricPassportFirstTime;
    setContainedBinding(this.biometricPassportFirstTime);
    this.biometricsCost = biometricsCost;
    this.biometricsCostTitle = biometricsCostTitle;
    this.bottom = bottom;
    this.bottomDivider = bottomDivider;
    this.btnProceed = btnProceed;
    this.detailsTitle = detailsTitle;
    this.fragmentContainer = fragmentContainer;
    this.passportCost = passportCost;
    this.passportItem = passportItem;
    setContainedBinding(this.passportItem);
    this.progress = progress;
    setContainedBinding(this.progress);
    this.shippingCost = shippingCost;
    this.toolbar = toolbar;
    this.totalCost = totalCost;
  }

  @NonNull
  public static ActivityPassportPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassportPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<ActivityPassportPurchaseBinding>inflateInternal(inflater, R.layout.activity_passport_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassportPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassportPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<ActivityPassportPurchaseBinding>inflateInternal(inflater, R.layout.activity_passport_purchase, null, false, component);
  }

  @NonNull
  public static ActivityPassportPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassportPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an inflated activity_passport_purchase layout.
    return (ActivityPassportPurchaseBinding)bind(component, view, R.layout.activity_passport_purchase);
  }
}
