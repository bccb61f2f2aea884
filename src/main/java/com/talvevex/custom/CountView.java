/*
 * A compound view that inflates a counter layout with plus and minus buttons, a text field showing
 * the current count and an optional quantity label. Button taps change count by one within
 * minCount to maxCount, write the new value to the field and then notify the single registered
 * listener. setCount skips the bounds check but also updates the field and notifies.
 */
package com.talvevex.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talvevex.R;

import ua.at.tsvetkov.util.Log;

public class CountView extends FrameLayout {

    private Button btnPlus;
    private Button btnMinus;
    private EditText field;
    /**
     * Starts at 0, with a default range of 0 to 99; setMinCount and setMaxCount do not clamp the
     * current value.
     */
    private int count = 0;
    private int minCount = 0;
    private int maxCount = 99;
    /**
     * Only one listener is held; setting another replaces it, and null stops notifications.
     */
    private OnCountChangeListener countListener = null;
    private TextView tvQuantity;

    public CountView(Context context) {
        super(context);
        init(null);
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CountView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_passport_count, this, true);

        btnPlus = view.findViewById(R.id.btn_plus);
        btnMinus = view.findViewById(R.id.btn_minus);
        tvQuantity = view.findViewById(R.id.tvQuantity);
        field = view.findViewById(R.id.count_field);
        // Shows the starting value, 0 on a fresh view, before any click.
        field.setText(String.valueOf(count));

        btnPlus.setOnClickListener(v -> {
            // Tests count + 1 against maxCount, so with maxCount 99 a press at 99 does nothing,
            // and the listener fires only when the value actually changes.
            if (count + 1 <= maxCount) {
                field.setText(String.valueOf(++count));

                notifyListener(count);
            }
        });

        btnMinus.setOnClickListener(v -> {
            if (count - 1 >= minCount) {
                field.setText(String.valueOf(--count));

                notifyListener(count);
            }
        });

        // The quantity label is shown unless the attribute turns it off or reading the attribute
        // fails.
        boolean hasQuantity = true;
        // attrs is null for the one-argument constructor; the lookup then returns defaults, so
        // hasQuantity stays true.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CountView, 0, 0);
        if (a != null) {
            try {
                hasQuantity = a.getBoolean(0, true);
            } catch (Exception e) {
                Log.e("Error while creating the view PickerUI", e);
            } finally {
                // recycle runs in finally, so the TypedArray is released even when reading it
                // throws.
                a.recycle();
            }
        }
        tvQuantity.setVisibility(hasQuantity ? VISIBLE : GONE);
    }

    private void notifyListener(int count) {
        if (countListener != null) {
            countListener.onCountChange(count);
        }
    }

    public int getCount() {
        return count;
    }

    /**
     * No bounds check: setCount(150) shows 150 even with maxCount 99, and a later plus press is
     * then refused because 151 > 99.
     */
    public void setCount(int count) {
        this.count = count;
        field.setText(String.valueOf(count));

        notifyListener(count);
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setCountListener(OnCountChangeListener countListener) {
        this.countListener = countListener;
    }

    public interface OnCountChangeListener {

        void onCountChange(int count);
    }
}
