package com.talvevex.custom;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Root of a row whose foreground swipes to either side over the background buttons.
 */
public class BothSideCoordinatorLayout extends CoordinatorLayout {

    public BothSideCoordinatorLayout(Context context) {
        super(context);
    }

    public BothSideCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BothSideCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Puts every child back in its resting place, so a recycled row does not show the swipe
     * offset of the moment it held before.
     */
    public void sync() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationX(0);
        }
        requestLayout();
    }
}
