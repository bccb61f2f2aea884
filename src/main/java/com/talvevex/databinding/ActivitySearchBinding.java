/*
 * Typed view holder for the activity_search layout, holding the bottom navigation, the root
 * coordinator, a divider, the tab bar, the search view, the pager, and two included layouts
 * (camera menu and progress view) as child bindings. The constructor assigns every field once and
 * registers both included bindings as children. The static inflate and bind methods resolve
 * R.layout.activity_search, and the overloads without a component use DataBindingUtil's default
 * component. No bindable variable is declared.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.talvevex.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AHBottomNavigation bottomNavigation;

  /**
   * Binding of the included camera menu layout, registered as a child in the constructor.
   */
  @NonNull
  public final ViewCameraMenuBinding cameraMenu;

  @NonNull
  public final CoordinatorLayout destinationActRoot;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Binding of the included progress layout, registered as a child in the constructor.
   */
  @NonNull
  public final ViewProgressBinding progressView;

  @NonNull
  public final TabLayout searchTabs;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ViewPager searchViewpager;

  /**
   * The concrete subclass passes views positionally, so this parameter order must match its
   * argument order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AHBottomNavigation bottomNavigation, ViewCameraMenuBinding cameraMenu,
      CoordinatorLayout destinationActRoot, View divider, ViewProgressBinding progressView,
      TabLayout searchTabs, SearchView searchView, ViewPager searchViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.cameraMenu = cameraMenu;
    // Makes this binding the container of the camera menu binding.
    setContainedBinding(this.cameraMenu);
    this.destinationActRoot = destinationActRoot;
    this.divider = divider;
    this.progressView = progressView;
    // Makes this binding the container of the progress binding.
    setContainedBinding(this.progressView);
    this.searchTabs = searchTabs;
    this.searchView = searchView;
    this.searchViewpager = searchViewpager;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
