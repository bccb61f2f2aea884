/*
 * A View that fills its whole area with a vertical LinearGradient held in its paint; setGradient
 * and onSizeChanged rebuild the shader from the current colour and height, and onDraw only paints
 * one rectangle with it.
 */
package com.talvevex.util.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay that fades from the chosen colour at the bottom to transparent at the top. White until
 * setGradient is called.
 */
public class CustomGradientDrawable extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;

    public CustomGradientDrawable(Context context) {
        super(context);
    }

    public CustomGradientDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGradientDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getColor() {
        return color;
    }

    public void setGradient(int color) {
        this.color = color;
        updateShader();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from y = height to y = 0 in pixels, so it has to be rebuilt whenever
        // the height changes; a shader built by setGradient before layout, with height 0, is
        // replaced here.
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    private void updateShader() {
        // Clears the alpha byte and keeps red, green and blue, so the fade ends in the same hue at
        // zero opacity; for example 0xFF336699 becomes 0x00336699.
        int transparent = color & 0x00FFFFFF;
        paint.setShader(new LinearGradient(0, getHeight(), 0, 0, color, transparent, Shader.TileMode.CLAMP));
    }
}
