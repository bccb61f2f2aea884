/*
 * Declares typed references for the shop layout: a bottom navigation bar, menu and showcase lists,
 * and the bindings of two included layouts. It also provides factories that inflate or bind
 * activity_shop. The protected constructor stores each reference once and links both child
 * bindings to this one. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated ones that take it as Object.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.talvevex.R;

public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final AHBottomNavigation bottomNavigation;

  /**
   * Child bindings for included layouts rather than views; each reaches its views through its own
   * fields.
   */
  @NonNull
  public final ViewCameraMenuBinding cameraMenu;

  @NonNull
  public final ViewProgressBinding progressView;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final FrameLayout shopMenuButtonLayout;

  @NonNull
  public final ImageView shopMenuIcon;

  @NonNull
  public final FrameLayout shopMenuLayout;

  @NonNull
  public final RecyclerView shopMenuList;

  @NonNull
  public final LinearLayout shopTabBar;

  @NonNull
  public final FrameLayout showcaseLayout;

  @NonNull
  public final RecyclerView showcaseList;

  /**
   * Parameter order is fixed by the subclass call. shopMenuList and showcaseList are both
   * RecyclerView, and the three FrameLayout values can also be swapped without a compile error.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AHBottomNavigation bottomNavigation, ViewCameraMenuBinding cameraMenu,
      ViewProgressBinding progressView, LinearLayout shopLayout,
      FrameLayout shopMenuButtonLayout, ImageView shopMenuIcon, FrameLayout shopMenuLayout,
      RecyclerView shopMenuList, LinearLayout shopTabBar, FrameLayout showcaseLayout,
      RecyclerView showcaseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.cameraMenu = cameraMenu;
    // Linking each child makes its rebind requests run through this binding, so both children
    // update in the same pass.
    setContainedBinding(this.cameraMenu);
    this.progressView = progressView;
    setContainedBinding(this.progressView);
    this.shopLayout = shopLayout;
    this.shopMenuButtonLayout = shopMenuButtonLayout;
    this.shopMenuIcon = shopMenuIcon;
    this.shopMenuLayout = shopMenuLayout;
    this.shopMenuList = shopMenuList;
    this.shopTabBar = shopTabBar;
    this.showcaseLayout = showcaseLayout;
    this.showcaseList = showcaseList;
  }

  /**
   * When attachToRoot is true the layout is added to root; when false, root is used only for
   * layout parameters.
   */
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal, which builds the binding registered for activity_shop.
    return (ActivityShopBinding)ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return (ActivityShopBinding)ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from activity_shop.
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
