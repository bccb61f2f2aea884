/*
 * Declares the binding for the notes layout. It holds final references to that layout's views and
 * to its two included bindings, the camera menu and the progress view. It also provides static
 * factories that inflate the layout or attach to a view that already exists. Each factory without
 * a component argument forwards to its deprecated twin with DataBindingUtil's default component,
 * and that twin calls ViewDataBinding's inflateInternal or bind with R.layout.activity_notes.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.talvevex.R;

public abstract class ActivityNotesBinding extends ViewDataBinding {

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final ViewCameraMenuBinding cameraMenu;

  @NonNull
  public final CoordinatorLayout destinationActRoot;

  @NonNull
  public final View noteListBackground;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final ViewProgressBinding progressView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected ActivityNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AHBottomNavigation bottomNavigation,
      ViewCameraMenuBinding cameraMenu,
      CoordinatorLayout destinationActRoot,
      View noteListBackground, RecyclerView notificationList,
      ViewProgressBinding progressView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.cameraMenu = cameraMenu;
    // Each included binding is registered as contained in this one right after its field is
    // assigned. The progress binding gets the same treatment below.
    setContainedBinding(this.cameraMenu);
    this.destinationActRoot = destinationActRoot;
    this.noteListBackground = noteListBackground;
    this.notificationList = notificationList;
    this.progressView = progressView;
    setContainedBinding(this.progressView);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityNotesBinding>inflateInternal(inflater, R.layout.activity_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null root and attachToRoot false, so the layout is inflated detached
    // and without parent layout parameters.
    return ViewDataBinding.<ActivityNotesBinding>inflateInternal(inflater, R.layout.activity_notes, null, false, component);
  }

  @NonNull
  public static ActivityNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated activity_notes layout.
    return (ActivityNotesBinding)bind(component, view, R.layout.activity_notes);
  }
}
