package com.talvevex.custom.fontpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.List;

/**
 * Font list of PickerUI. The adapter adds two blank rows above and below the fonts, so font i sits
 * at adapter position i + 2 and is in the centre row when the list is scrolled to position i.
 */
public class PickerUIListView extends ListView {

    private static final int BLANK_ROWS = PickerUIAdapter.BLANK_ROWS;

    private PickerUIAdapter pickerUIAdapter;
    private PickerUIItemClickListener listener;
    private int which;

    public PickerUIListView(Context context) {
        super(context);
    }

    public PickerUIListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerUIListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param which    reported back as the first argument of each click
     * @param position font shown in the centre and highlighted
     */
    public void setItems(Context context, List<Font> items, int which, int position) {
        this.which = which;
        pickerUIAdapter = new PickerUIAdapter(context, items);
        setAdapter(pickerUIAdapter);
        setOnItemClickListener((parent, view, adapterPosition, id) -> onRowClicked(adapterPosition));
        pickerUIAdapter.handleSelectEvent(position + BLANK_ROWS);
        setSelection(position);
    }

    public PickerUIAdapter getPickerUIAdapter() {
        return pickerUIAdapter;
    }

    /**
     * Index of the font in the centre row, or of the first visible row before the list is laid
     * out.
     */
    public int getItemInListCenter() {
        int adapterPosition = pointToPosition(getWidth() / 2, getHeight() / 2);
        if (adapterPosition == INVALID_POSITION) return getFirstVisiblePosition();
        int count = pickerUIAdapter == null ? 0 : pickerUIAdapter.getFontCount();
        return Math.max(0, Math.min(adapterPosition - BLANK_ROWS, count - 1));
    }

    public void setOnClickItemPickerUIListener(PickerUIItemClickListener listener) {
        this.listener = listener;
    }

    private void onRowClicked(int adapterPosition) {
        Font font = pickerUIAdapter.getItem(adapterPosition);
        // Blank rows are not fonts and pick nothing.
        if (font == null) return;
        int position = adapterPosition - BLANK_ROWS;
        pickerUIAdapter.handleSelectEvent(adapterPosition);
        setSelection(position);
        if (listener != null) listener.onItemClickPickerUI(which, position, font);
    }

    public interface PickerUIItemClickListener {
        void onItemClickPickerUI(int which, int position, Font value);
    }
}
