/*
 * Exposes the views of the item_both_side_swipe layout: a background row with delete and edit
 * buttons, and a swipeable foreground holding an included moment-profile binding. Also offers the
 * factory methods that inflate or bind it. Every inflate overload ends in inflateInternal with
 * that layout id, and those without a component argument pass the library's default component.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.talvevex.R;
import com.xenione.libs.swipemaker.SwipeLayout;

public abstract class ItemBothSideSwipeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final ImageButton editBtn;

  @NonNull
  public final SwipeLayout foregroundView;

  @NonNull
  public final ItemMomentProfileBinding momentView;

  /**
   * Stores views already resolved and cast by the subclass; the parameter order must match what
   * the subclass passes, or a view lands in the wrong field.
   */
  protected ItemBothSideSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundView, ImageButton deleteBtn, ImageButton editBtn,
      SwipeLayout foregroundView, ItemMomentProfileBinding momentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.foregroundView = foregroundView;
    this.momentView = momentView;
    // The included binding is registered as contained right after assignment, linking it to this
    // parent binding.
    setContainedBinding(this.momentView);
  }

  @NonNull
  public static ItemBothSideSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBothSideSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the optional parent used for layout params; attachToRoot decides whether the
    // inflated view is added to it.
    return ViewDataBinding.<ItemBothSideSwipeBinding>inflateInternal(inflater, R.layout.item_both_side_swipe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBothSideSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBothSideSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ItemBothSideSwipeBinding>inflateInternal(inflater, R.layout.item_both_side_swipe, null, false, component);
  }

  public static ItemBothSideSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBothSideSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of item_both_side_swipe, so that the library
    // returns this layout's binding type.
    return (ItemBothSideSwipeBinding)bind(component, view, R.layout.item_both_side_swipe);
  }
}
