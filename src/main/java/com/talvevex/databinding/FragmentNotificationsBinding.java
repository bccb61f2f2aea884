/*
 * Declares the view references for the notifications layout: a background view, a RecyclerView and
 * an included progress binding. It also offers static factories that inflate or bind that layout.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_notifications. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass hands in the concrete views through the
 * protected constructor.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  public final View noteListBackground;

  public final RecyclerView notificationList;

  public final ViewProgressBinding progressView;

  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noteListBackground, RecyclerView notificationList, ViewProgressBinding progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteListBackground = noteListBackground;
    this.notificationList = notificationList;
    this.progressView = progressView;
    // Links the included progress binding to this binding as its container, so the two bindings
    // are handled as one tree.
    setContainedBinding(this.progressView);
  }

  public static FragmentNotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with no parent, using the default binding component.
   */
  public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(View view, Object component) {
    // Casts the library's result for this layout id. The view passed in must be the root of a
    // fragment_notifications layout.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
