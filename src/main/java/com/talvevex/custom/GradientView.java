/*
 * Draws a horizontal colour strip and turns touches into a colour. onSizeChanged builds a gradient
 * across the current width from COLORS, and onDraw fills the view with it. onTouchEvent maps the
 * finger's x position to a fraction of the width, and colorAt turns that fraction into a colour by
 * mixing the two neighbouring stops. setColor stores the colour, redraws, and reports it to the
 * listener.
 */
package com.talvevex.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour palette: a horizontal strip of colours. Touching it picks the colour under the finger;
 * setColor picks one from code. Both report the colour to the listener.
 */
public class GradientView extends View {

    /**
     * Eight stops are spread evenly, both in the drawn gradient and in colorAt, so the colour
     * picked matches the colour shown under the finger.
     */
    private static final int[] COLORS = {Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.BLACK};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangedListener listener;
    private int color = COLORS[0];

    public GradientView(Context context) {
        super(context);
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
        if (listener != null) listener.onColorChanged(this, color);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Null positions space the colours evenly. The shader depends on the width, so it is
        // rebuilt on each size change.
        paint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The width check avoids dividing by zero before layout. Returning true on down
                // keeps the move and up events coming to this view.
                if (getWidth() > 0) setColor(colorAt(event.getX() / getWidth()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The colour at a fraction of the width, mixed from the two nearest colours of the strip.
     */
    private static int colorAt(float fraction) {
        // Clamps the fraction to 0..1 and scales it to the 7 gaps between stops; for example, 0.5
        // gives 3.5.
        float f = Math.max(0f, Math.min(1f, fraction)) * (COLORS.length - 1);
        // At fraction 1, f is 7, which would read past the last pair, so i is held at 6 and t
        // becomes 1, giving BLACK.
        int i = Math.min((int) f, COLORS.length - 2);
        float t = f - i;
        int from = COLORS[i];
        int to = COLORS[i + 1];
        // Mixes each channel linearly. For fraction 0.5, i is 3 and t is 0.5, so GREEN (0,255,0)
        // toward CYAN (0,255,255) gives (0,255,128).
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    public interface OnColorChangedListener {
        void onColorChanged(GradientView view, int color);
    }
}
