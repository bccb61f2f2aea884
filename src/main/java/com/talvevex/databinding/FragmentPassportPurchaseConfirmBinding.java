/*
 * Declares the view references for the purchase confirmation layout: count, cost and total text
 * views for passports, biometrics and shipping, a confirm button, a bottom container, a details
 * title, a toolbar, and two included bindings for medals and delivery data. Static factories
 * inflate or bind R.layout.fragment_passport_purchase_confirm. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Concrete views reach
 * the final fields only through the protected constructor.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvevex.R;

public abstract class FragmentPassportPurchaseConfirmBinding extends ViewDataBinding {
  public final TextView biometricsCost;

  public final TextView biometricsCostTitle;

  public final TextView biometricsCount;

  public final TextView biometricsTotalCost;

  public final RelativeLayout bottom;

  public final Button confirmBtn;

  public final ViewDeliveryDataBinding deliveryData;

  public final LinearLayout detailsTitle;

  public final ViewEarnMedalsBinding medals;

  public final TextView passportCosts;

  public final TextView passportCount;

  public final TextView passportTotalCost;

  public final TextView shippingCost;

  public final Toolbar toolbar;

  public final TextView totalCost;

  /**
   * Parameters come in name order, not layout order, so a subclass must pass each view in the
   * matching position. Swapping two TextView arguments would still compile.
   */
  protected FragmentPassportPurchaseConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView biometricsCost, TextView biometricsCostTitle,
      TextView biometricsCount, TextView biometricsTotalCost, RelativeLayout bottom,
      Button confirmBtn, ViewDeliveryDataBinding deliveryData, LinearLayout detailsTitle,
      ViewEarnMedalsBinding medals, TextView passportCosts, TextView passportCount,
      TextView passportTotalCost, TextView shippingCost, Toolbar toolbar, TextView totalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricsCost = biometricsCost;
    this.biometricsCostTitle = biometricsCostTitle;
    this.biometricsCount = biometricsCount;
    this.biometricsTotalCost = biometricsTotalCost;
    this.bottom = bottom;
    this.confirmBtn = confirmBtn;
    this.deliveryData = deliveryData;
    // Each included binding is linked to this one as its container right after its field is
    // assigned. There are two such calls, one per include.
    setContainedBinding(this.deliveryData);
    this.detailsTitle = detailsTitle;
    this.medals = medals;
    setContainedBinding(this.medals);
    this.passportCosts = passportCosts;
    this.passportCount = passportCount;
    this.passportTotalCost = passportTotalCost;
    this.shippingCost = shippingCost;
    this.toolbar = toolbar;
    this.totalCost = totalCost;
  }

  public static FragmentPassportPurchaseConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassportPurchaseConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPassportPurchaseConfirmBinding>inflateInternal(inflater, R.layout.fragment_passport_purchase_confirm, root, attachToRoot, component);
  }

  public static FragmentPassportPurchaseConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassportPurchaseConfirmBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<FragmentPassportPurchaseConfirmBinding>inflateInternal(inflater, R.layout.fragment_passport_purchase_confirm, null, false, component);
  }

  public static FragmentPassportPurchaseConfirmBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassportPurchaseConfirmBinding bind(View view,
      Object component) {
    // Casts the library's result for this layout id. The view must be the root of this layout.
    return (FragmentPassportPurchaseConfirmBinding)bind(component, view, R.layout.fragment_passport_purchase_confirm);
  }
}
