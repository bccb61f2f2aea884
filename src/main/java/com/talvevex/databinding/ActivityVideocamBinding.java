/*
 * Gives typed access to the camera view and control views of the activity_videocam layout. Each
 * final field holds one view, assigned once by the protected constructor. The static inflate and
 * bind methods are the entry points: the short overloads add DataBindingUtil.getDefaultComponent()
 * and delegate, and the deprecated ones call inflateInternal or the base bind with this layout's
 * id. The toolbar field here is a RelativeLayout, not a Toolbar widget.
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

/**
 * Abstract, so an instance comes only from a subclass that locates the views and passes them to
 * the constructor.
 */
public abstract class ActivityVideocamBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;
  @NonNull
  public final LinearLayout cameraControls;
  @NonNull
  public final ImageView closeBtn;
  @NonNull
  public final ImageView flashBtn;
  @NonNull
  public final ImageView recordBtn;
  @NonNull
  public final RelativeLayout recordContainer;
  @NonNull
  public final ImageView stopRecordBtn;
  @NonNull
  public final ImageView switchCameraBtn;
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The views must be supplied in this parameter order, since each is stored in the field of the
   * same name.
   */
  protected ActivityVideocamBinding(Object bindingComponent, View root, int localFieldCount
      , CameraView camera
      , LinearLayout cameraControls
      , ImageView closeBtn
      , ImageView flashBtn
      , ImageView recordBtn
      , RelativeLayout recordContainer
      , ImageView stopRecordBtn
      , ImageView switchCameraBtn
      , RelativeLayout toolbar
  ) {
    // Runs before the fields are set. The field count tells the base class how many observable
    // fields to watch.
    super(bindingComponent, root, localFieldCount);
    this.camera = camera;
    this.cameraControls = cameraControls;
    this.closeBtn = closeBtn;
    this.flashBtn = flashBtn;
    this.recordBtn = recordBtn;
    this.recordContainer = recordContainer;
    this.stopRecordBtn = stopRecordBtn;
    this.switchCameraBtn = switchCameraBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVideocamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityVideocamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and must be placed by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityVideocamBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVideocamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout under the given parent, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityVideocamBinding>inflateInternal(inflater, R.layout.activity_videocam, root, attachToRoot, bindingComponent);
  }
  @NonNull
  @Deprecated
  public static ActivityVideocamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false mean the root view is returned detached.
    return ViewDataBinding.<ActivityVideocamBinding>inflateInternal(inflater, R.layout.activity_videocam, null, false, bindingComponent);
  }
  @Deprecated
  public static ActivityVideocamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind returns ViewDataBinding, and the cast narrows it to this type.
    return (ActivityVideocamBinding)bind(bindingComponent, view, R.layout.activity_videocam);
  }
}
