/*
 * Frame layout whose measurement ignores the height constraint from its parent.
 */
package com.talvevex.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Simply FrameLayout what wraps it height like width.
 */
class SquareLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed as both specs. With an exact width of 300px, the layout is
        // measured as 300 by 300 whatever height the parent offers.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
