/*
 * RelativeLayout hosting a picker panel that can be shown or hidden and that holds a
 * PickerUIListView of Font items. The constructors inflate the layout and, outside the layout
 * editor, look up the panel and list and read panel, line and text colours from XML attributes.
 * setItems gives the list to the list view and then applies the text colours to its adapter. slide
 * and slideUp store a position, make the panel visible, paint its background and lines, and select
 * that position. Item clicks go from the list view through setOnClickItemPickerUIListener to the
 * registered listener, and panel visibility plus the centred item survive recreation through a
 * Bundle.
 */
package com.talvevex.custom.fontpicker;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.talvevex.R;

import java.util.List;

import ua.at.tsvetkov.util.Log;

public class PickerUI extends RelativeLayout {

    /**
     * Last list given to setItems; while it is null, slide(true) opens at position 0.
     */
    private List<Font> items;
    private Context mContext;
    private PickerUIItemClickListener mPickerUIListener;

    /**
     * Either a colour value read from XML or whatever the setter received; setBackgroundPanel
     * tries it as a resource id and falls back to the raw value.
     */
    private int backgroundColorPanel;
    private int colorLines;
    /**
     * Stored as resolved colour values and pushed to the adapter's centred and non-centred rows.
     */
    private int mColorTextCenterListView;
    private int mColorTextNoCenterListView;

    private View mHiddenPanelPickerUI;
    private PickerUIListView mPickerUIListView;

    /**
     * Index to select the next time the panel is shown; set only by slideUp.
     */
    private int position;

    public PickerUI(Context context) {
        super(context);
        this.mContext = context;

        // In the layout editor only the layout is inflated; no views are looked up and no
        // attributes are read.
        if (isInEditMode()) {
            createEditModeView();
        } else {
            // With no AttributeSet, getAttributes is skipped, so the colour fields stay 0 until a
            // setter changes them.
            createView(null);
        }

    }

    public PickerUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        if (isInEditMode()) {
            createEditModeView();
        } else {
            createView(attrs);
            getAttributes(attrs);
        }
    }

    public PickerUI(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;

        if (isInEditMode()) {
            createEditModeView();
        } else {
            createView(attrs);
            getAttributes(attrs);
        }
    }

    private void createEditModeView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.pickerui, this, true);
    }

    private void createView(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this layout itself, so findViewById searches the
        // freshly added children.
        View view = inflater.inflate(R.layout.pickerui, this, true);
        mHiddenPanelPickerUI = view.findViewById(R.id.hidden_panel);
        mPickerUIListView = view.findViewById(R.id.picker_ui_listview);
    }

    private void getAttributes(AttributeSet attrs) {
        // The indexes 0, 2, 3 and 4 below are positions in the R.styleable.PickerUI array, so they
        // follow that attribute declaration's order; index 1 is not read.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.PickerUI, 0, 0);
        if (a != null) {
            try {
                backgroundColorPanel = a.getColor(0
                        , getResources().getColor(R.color.background_panel_pickerui));
                colorLines = a.getColor(2
                        , getResources().getColor(R.color.lines_panel_pickerui));
                mColorTextCenterListView = a.getColor(3
                        , getResources().getColor(R.color.text_center_pickerui));
                mColorTextNoCenterListView = a.getColor(4
                        , getResources().getColor(R.color.text_no_center_pickerui));
            } catch (Exception e) {
                Log.e("Error while creating the view PickerUI", e);
            } finally {
                // A TypedArray must be recycled once read; finally does this even after an
                // exception.
                a.recycle();
            }
        }
    }

    /**
     * Show/hide the slide up/down panel
     *
     * @param position item selection
     */
    public void slide(int position) {
        // Toggles the panel: when it is hidden it opens at position, and when it is shown it hides
        // and position is ignored.
        if (!isPanelShown()) {
            slideUp(position);
        } else {
            hidePanelPickerUI();
        }
    }

    public void slide(boolean expand) {
        // true never hides, and an already shown panel keeps its selection; otherwise it opens at
        // the middle index, e.g. 18 for the 36 fonts of Font.getFonts.
        if (expand) {
            if (!isPanelShown()) {
                slideUp(items != null ? items.size() / 2 : 0);
            }
        } else {
            hidePanelPickerUI();
        }
    }

    /**
     * Slides the sliding up panel up from hidden/collapsed state
     *
     * @param position item selection
     */
    public void slideUp(int position) {
        // Not checked against the list size.
        this.position = position;
        showPanelPickerUI();
    }

    private void hidePanelPickerUI() {
        mHiddenPanelPickerUI.setVisibility(GONE);
    }

    /**
     * Takes a resource id or a raw colour; it is applied only the next time the panel is shown.
     */
    public void setBackgroundColorPanel(int backgroundResId) {
        this.backgroundColorPanel = backgroundResId;
    }

    public void setLinesColor(int lineResId) {
        this.colorLines = lineResId;
    }

    /**
     * Sends the stored colours back through the public setters, which try each as a resource id
     * before using it as a colour value.
     */
    private void setTextColorsListView() {
        setColorTextCenter(mColorTextCenterListView);
        setColorTextNoCenter(mColorTextNoCenterListView);
    }

    public boolean isPanelShown() {
        // The hidden panel's visibility is the only record of the shown state; slide and
        // onSaveInstanceState both read it.
        return mHiddenPanelPickerUI.getVisibility() == VISIBLE;
    }

    public void setItems(Context context, List<Font> items) {
        // A null list is ignored; otherwise the overload gets start position 0 and items.size() /
        // 2 as its last argument, e.g. 18 for 36 fonts.
        if (items != null) setItems(context, items, 0, items.size() / 2);
    }

    public void setItems(Context context, List<Font> items, int position, int textHeight) {
        if (items != null) {
            this.items = items;
            mPickerUIListView.setItems(context, items, position, textHeight);
            // Colours are applied after the list view gets the items, since the colour setters do
            // nothing while the list view has no adapter.
            setTextColorsListView();
        }
    }

    /**
     * Set the color of the text of the central element in the ListView
     *
     * @param colorResId color resource id or color value
     */
    public void setColorTextCenter(int colorResId) {
        // Until the list view has an adapter this does nothing, and the colour is not stored
        // either.
        if (mPickerUIListView != null) {
            if (mPickerUIListView.getPickerUIAdapter() != null) {
                int color = colorResId;
                try {
                    // getColor throws NotFoundException when the int is not a colour resource id;
                    // the value is then used directly as a colour.
                    color = getResources().getColor(colorResId);
                } catch (Resources.NotFoundException e) {
                    // not a resource id, use the value as a color
                }
                this.mColorTextCenterListView = color;
                mPickerUIListView.getPickerUIAdapter().setColorTextCenter(color);
            }

        }
    }

    /**
     * Sets the color of the text of the non-central element in the ListView
     *
     * @param colorResId color resource id or color value
     */
    public void setColorTextNoCenter(int colorResId) {
        if (mPickerUIListView != null) {
            if (mPickerUIListView.getPickerUIAdapter() != null) {
                int color = colorResId;
                try {
                    color = getResources().getColor(colorResId);
                } catch (Resources.NotFoundException e) {
                    // not a resource id, use the value as a color
                }
                // The resolved value is stored so that setTextColorsListView can apply it again
                // after later setItems calls.
                this.mColorTextNoCenterListView = color;
                mPickerUIListView.getPickerUIAdapter().setColorTextNoCenter(color);
            }

        }
    }

    private void showPanelPickerUI() {
        // Colours are repainted on each show, so setter changes made while hidden take effect
        // here.
        mHiddenPanelPickerUI.setVisibility(VISIBLE);
        setBackgroundPanel();
        setBackgroundLines();

        if (mPickerUIListView != null) {
            if (mPickerUIListView.getPickerUIAdapter() != null) {
                // The adapter gets position + 2 while the list view selects position itself; e.g.
                // position 18 passes 20 to handleSelectEvent.
                mPickerUIListView.getPickerUIAdapter().handleSelectEvent(position + 2);
                mPickerUIListView.setSelection(position);
            }
        }
    }

    private void setBackgroundPanel() {
        int color;
        try {
            // A raw colour value is usually not a resource id, so the lookup fails and the value
            // is used as is; 0 ends up transparent.
            color = getResources().getColor(backgroundColorPanel);
        } catch (Resources.NotFoundException e) {
            color = backgroundColorPanel;
        }
        mHiddenPanelPickerUI.setBackgroundColor(color);
    }

    private void setBackgroundLines() {
        int color;
        try {
            color = getResources().getColor(colorLines);
        } catch (Resources.NotFoundException e) {
            color = colorLines;
        }
        mHiddenPanelPickerUI.findViewById(R.id.picker_line_top).setBackgroundColor(color);
        mHiddenPanelPickerUI.findViewById(R.id.picker_line_bottom).setBackgroundColor(color);
    }

    public void setOnClickItemPickerUIListener(PickerUIItemClickListener listener) {
        this.mPickerUIListener = listener;

        // The lambda reads the field at click time, so a later call switches the target, and a
        // null listener makes every click throw.
        mPickerUIListView.setOnClickItemPickerUIListener((int row, int column, Font value) -> {
            if (mPickerUIListener != null) {
                mPickerUIListener.onItemClickPickerUI(row, column, value);
            } else {
                throw new IllegalStateException("You must assign a valid PickerUI.PickerUIItemClickListener first!");
            }
        });
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The superclass state is nested under its own key so onRestoreInstanceState can unwrap it
        // before calling super.
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putBoolean("stateIsPanelShown", isPanelShown());
        // Saves the list view's centred item rather than the last slideUp position, so scrolling
        // done by the user is kept.
        bundle.putInt("statePosition", mPickerUIListView.getItemInListCenter());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            if (bundle.getBoolean("stateIsPanelShown")) {
                final int statePosition = bundle.getInt("statePosition");
                ViewTreeObserver observer = getViewTreeObserver();
                // Reopening waits for the next global layout pass instead of happening during
                // restore.
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        slideUp(statePosition);
                        // The listener removes itself after one run so later layouts don't reopen
                        // the panel; the removal method was renamed in API 16.
                        if (Build.VERSION.SDK_INT >= 16) {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
            }
            // Unwraps the superclass state; a state that is not a Bundle goes to super unchanged.
            state = bundle.getParcelable("instanceState");
        }
        super.onRestoreInstanceState(state);
    }

    public interface PickerUIItemClickListener {
        /**
         * Gets the row, column and Font passed on from the list view's click callback; here the
         * row is named which and the column itemIndex.
         */
        void onItemClickPickerUI(int which, int itemIndex, Font value);
    }

}
