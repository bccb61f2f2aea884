/*
 * Exposes the views of the camera screen layout as typed final fields, with static factories that
 * either inflate R.layout.activity_camera or attach to a view already inflated from it. Each
 * factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins call the ViewDataBinding helpers with the
 * fixed layout id. The constructor fills every field once and registers the two included-layout
 * bindings, netView and squareView, as contained bindings. The concrete subclass supplies the
 * actual view instances.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvevex.R;
import com.wonderkiln.camerakit.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @Nullable
  public final CameraView camera;
  @NonNull
  public final LinearLayout cameraControls;
  @NonNull
  public final ImageView closeBtn;
  @NonNull
  public final ImageView flashBtn;
  @NonNull
  public final ImageView netBtn;
  /**
   * Holds the binding of an included layout rather than a plain view; the included views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ViewNetBinding netView;
  @NonNull
  public final ImageView recordBtn;
  @NonNull
  public final RelativeLayout recordContainer;
  @NonNull
  public final ImageView squareBtn;
  @NonNull
  public final ViewSquareBinding squareView;
  @NonNull
  public final ImageView switchCameraBtn;
  @NonNull
  public final RelativeLayout toolbar;
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera, LinearLayout cameraControls, ImageView closeBtn, ImageView flashBtn,
      ImageView netBtn, ViewNetBinding netView, ImageView recordBtn,
      RelativeLayout recordContainer, ImageView squareBtn, ViewSquareBinding squareView,
      ImageView switchCameraBtn, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.cameraControls = cameraControls;
    this.closeBtn = closeBtn;
    this.flashBtn = flashBtn;
    this.netBtn = netBtn;
    this.netView = netView;
    // Registers netView as a child binding so this binding can drive its rebinds; it passes the
    // field, so it must run after the assignment above.
    setContainedBinding(this.netView);
    this.recordBtn = recordBtn;
    this.recordContainer = recordContainer;
    this.squareBtn = squareBtn;
    this.squareView = squareView;
    // Same registration for squareView, again only after its field is set.
    setContainedBinding(this.squareView);
    this.switchCameraBtn = switchCameraBtn;
    this.toolbar = toolbar;
  }
  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the new
   * view is not added to it.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is neither attached anywhere nor given layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, bindingComponent);
  }
  /**
   * For a view already inflated from activity_camera, returns a binding over that hierarchy
   * instead of inflating a new one.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCameraBinding)bind(bindingComponent, view, R.layout.activity_camera);
  }
}
