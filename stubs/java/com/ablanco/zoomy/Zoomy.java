// Replacement for the unserved zoom library: register() makes a two-finger pinch zoom the target
// view (it springs back when the fingers lift) and a tap call the tap listener, if one is given.
package com.ablanco.zoomy;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class Zoomy {

    private static final float MAX_ZOOM = 4f;

    private Zoomy() {
    }

    public interface TapListener {
        void onTap(View view);
    }

    public static class Builder {
        private final Activity activity;
        private View target;
        private TapListener tapListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder tapListener(TapListener tapListener) {
            this.tapListener = tapListener;
            return this;
        }

        /**
         * The activity given to the builder is stored but never read: the pinch scales the target
         * view itself in place, and a tap arrives through the view's click listener, which
         * replaces any click listener the view had before register.
         */
        public void register() {
            final View view = target;
            final TapListener listener = tapListener;
            if (listener != null) {
                view.setOnClickListener(listener::onTap);
            }
            view.setOnTouchListener(new PinchListener(view));
        }
    }

    private static final class PinchListener implements View.OnTouchListener {
        private final View view;
        private final ScaleGestureDetector detector;
        private boolean zooming;
        private float scale = 1f;

        PinchListener(View view) {
            this.view = view;
            detector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector d) {
                    scale = Math.max(1f, Math.min(MAX_ZOOM, scale * d.getScaleFactor()));
                    view.setPivotX(d.getFocusX());
                    view.setPivotY(d.getFocusY());
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    return true;
                }
            });
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            detector.onTouchEvent(event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_POINTER_DOWN && !zooming) {
                zooming = true;
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // The press the view has seen so far is no tap.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                v.onTouchEvent(cancel);
                cancel.recycle();
            }
            if (zooming && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                zooming = false;
                scale = 1f;
                v.animate().scaleX(1f).scaleY(1f).setDuration(200L).start();
                v.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }
            return zooming;
        }
    }
}
