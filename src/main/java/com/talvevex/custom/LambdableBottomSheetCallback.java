/*
 * Lets a caller react to a bottom sheet being hidden with a single lambda. with wraps the
 * behavior, and setBottomSheetHideCallback installs a full BottomSheetCallback that forwards only
 * the hidden state and ignores sliding.
 */
package com.talvevex.custom;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

public class LambdableBottomSheetCallback {

  private BottomSheetBehavior bottomSheetBehavior;

  private LambdableBottomSheetCallback(BottomSheetBehavior bottomSheetBehavior) {
    this.bottomSheetBehavior = bottomSheetBehavior;
  }

  public static LambdableBottomSheetCallback with(BottomSheetBehavior bottomSheetBehavior) {
    return new LambdableBottomSheetCallback(bottomSheetBehavior);
  }

  /**
   * A second call replaces the earlier callback, because setBottomSheetCallback holds only one
   * callback.
   */
  public void setBottomSheetHideCallback(final BottomSheetHideCallback callback) {
    // with accepts null, so the missing behavior is only detected here, when a callback is set.
    if (bottomSheetBehavior == null) {
      throw new IllegalStateException("Specify target BottomSheetBehavior before set callback");
    }
    bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
          callback.onHide();
        }
      }

      @Override public void onSlide(View bottomSheet, float slideOffset) {

      }
    });
  }

  @FunctionalInterface public interface BottomSheetHideCallback {
    void onHide();
  }
}
