/*
 * Supplies text rows for a font list and pads the fonts with blank rows at both ends, so the first
 * and last fonts can reach the middle. An adapter position is a font index shifted by BLANK_ROWS,
 * and getItem undoes the shift. Rows are TextViews built in code and reused when the list hands
 * one back. Each row is coloured by comparing its position with the one given to
 * handleSelectEvent. Every colour or selection change calls notifyDataSetChanged so visible rows
 * are redrawn.
 */
package com.talvevex.custom.fontpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of PickerUIListView: BLANK_ROWS empty rows, each font's name in its own typeface, then
 * BLANK_ROWS empty rows again. The selected row gets the centre colour, the others the other one.
 */
public class PickerUIAdapter extends BaseAdapter {

    static final int BLANK_ROWS = 2;
    private static final int ROW_HEIGHT_DP = 40;
    private static final int TEXT_SIZE_SP = 20;

    private final Context context;
    private final List<Font> items;
    /**
     * -1 matches no position, so no row is highlighted until handleSelectEvent is called.
     */
    private int selectedPosition = -1;
    private int colorTextCenter = Color.BLACK;
    private int colorTextNoCenter = Color.GRAY;

    PickerUIAdapter(Context context, List<Font> items) {
        this.context = context;
        this.items = items;
    }

    public void setColorTextCenter(int color) {
        colorTextCenter = color;
        notifyDataSetChanged();
    }

    public void setColorTextNoCenter(int color) {
        colorTextNoCenter = color;
        notifyDataSetChanged();
    }

    /**
     * Highlights the row at this adapter position (font index + BLANK_ROWS).
     */
    public void handleSelectEvent(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    int getFontCount() {
        return items.size();
    }

    @Override
    public int getCount() {
        // With 3 fonts this gives 7 rows: 0 and 1 are blank, 2 to 4 are fonts, and 5 and 6 are
        // blank.
        return items.size() + 2 * BLANK_ROWS;
    }

    /**
     * Null for the blank rows.
     */
    @Override
    public Font getItem(int position) {
        int index = position - BLANK_ROWS;
        // With 3 fonts, position 1 gives index -1 and position 5 gives index 3, and both return
        // null.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the size and text settings from createRow, so only text, typeface
        // and colour are set below.
        TextView row = convertView instanceof TextView ? (TextView) convertView : createRow();
        Font font = getItem(position);
        row.setText(font == null ? "" : font.getName());
        // A null typeface on blank rows drops any typeface a recycled font row carried.
        row.setTypeface(font == null ? null : font.getTypeface(context));
        row.setTextColor(position == selectedPosition ? colorTextCenter : colorTextNoCenter);
        return row;
    }

    private TextView createRow() {
        TextView row = new TextView(context);
        // Converts 40 dp to whole pixels for this screen; at density 2 that is 80 px.
        int height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_HEIGHT_DP,
                context.getResources().getDisplayMetrics()));
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        return row;
    }
}
