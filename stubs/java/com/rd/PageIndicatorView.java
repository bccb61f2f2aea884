// Replacement for the unserved page-indicator library's view: a row of dots, one per page; the
// selected dot (dark blue; the others light grey) follows the ViewPager it is given.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.rd.animation.type.AnimationType;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF worm = new RectF();
    private final float radius;
    private final float spacing;
    private int count;
    private int selected;
    private float offset;
    private AnimationType animationType;

    /**
     * Attributes from XML reach only View, so radius, spacing and colours stay fixed here, unlike
     * the library, which reads its own indicator attributes.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 8 * density;
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        selected = pager.getCurrentItem();
        offset = 0f;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                selected = position;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                selected = position;
                offset = 0f;
                invalidate();
            }
        });
        invalidate();
    }

    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        float contentWidth = count * 2 * radius + (count - 1) * spacing;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float step = 2 * radius + spacing;
        paint.setColor(Color.LTGRAY);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + radius + i * step, cy, radius, paint);
        }
        paint.setColor(Color.rgb(21, 101, 192));
        float cx = left + radius + selected * step;
        // Only WORM draws a moving shape here; any other value, null included, shows a plain dot,
        // where the library also animates colour, scale, slide and more.
        if (animationType == AnimationType.WORM && offset > 0f && selected + 1 < count) {
            // The head reaches the next dot in the first half of the scroll, the tail in the second.
            float head = cx + radius + Math.min(1f, offset * 2f) * step;
            float tail = cx - radius + Math.max(0f, offset * 2f - 1f) * step;
            worm.set(tail, cy - radius, head, cy + radius);
            canvas.drawRoundRect(worm, radius, radius, paint);
        } else {
            canvas.drawCircle(left + radius + Math.round(selected + offset) * step, cy, radius, paint);
        }
    }
}
