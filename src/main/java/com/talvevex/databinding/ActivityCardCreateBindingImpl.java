/*
 * Gives the card-creation screen typed access to its views, with no data bound to them. A static
 * table maps each view id to a slot in a 28-entry array. The public constructor has mapBindings
 * fill that array from the inflated tree, and the private constructor casts each slot to its view
 * type and passes it to the superclass fields. No variables or observed fields exist, so the
 * dirty-flag methods only set, report and clear one bit, and a rebind writes nothing to any view.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.R;

public class ActivityCardCreateBindingImpl extends ActivityCardCreateBinding  {

    /**
     * Null because the layout has no included sublayouts, so mapBindings finds every slot by id,
     * or as the root for slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table is keyed by view id, so the order of the puts does not matter: title, bg_lines
        // and the travel entries are added last yet still land at slots 10, 7, 16 and 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
        sViewsWithIds.put(R.id.blured_background, 4);
        sViewsWithIds.put(R.id.photo_background, 5);
        sViewsWithIds.put(R.id.photo_container, 6);
        sViewsWithIds.put(R.id.card_photo, 8);
        sViewsWithIds.put(R.id.card_photo_bg, 9);
        sViewsWithIds.put(R.id.text, 11);
        sViewsWithIds.put(R.id.travel_photo_background, 12);
        sViewsWithIds.put(R.id.travel_photo_container, 13);
        sViewsWithIds.put(R.id.travel_card_photo, 14);
        sViewsWithIds.put(R.id.travel_card_photo_bg, 15);
        sViewsWithIds.put(R.id.travel_text, 17);
        sViewsWithIds.put(R.id.control_container, 19);
        sViewsWithIds.put(R.id.controls, 20);
        sViewsWithIds.put(R.id.btn_crop, 21);
        sViewsWithIds.put(R.id.btn_keyboard, 22);
        sViewsWithIds.put(R.id.btn_palette, 23);
        sViewsWithIds.put(R.id.palette_view, 24);
        sViewsWithIds.put(R.id.font_view, 25);
        sViewsWithIds.put(R.id.font_picker, 26);
        sViewsWithIds.put(R.id.keyboard_view, 27);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.bg_lines, 7);
        sViewsWithIds.put(R.id.travel_bg_lines, 16);
        sViewsWithIds.put(R.id.travel_title, 18);
    }

    public ActivityCardCreateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 28 must exceed the highest slot in the table, which is 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCardCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given in the table. For example, R.id.btn_save maps to 3,
        // and bindings[3] is taken as a TextView; a mismatch throws ClassCastException here. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (com.lyft.android.scissors.CropView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.talvevex.custom.fontpicker.PickerUI) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (android.view.View) bindings[27]
            , (com.talvevex.custom.GradientView) bindings[24]
            , (android.widget.FrameLayout) bindings[5]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (com.lyft.android.scissors.CropView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.support.v7.widget.CardView) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            );
        // Clears the root's tag now that mapping has found it; setRootTag then records this
        // binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this object's lock because invalidation and the rebind may run
        // on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any id even though nothing is stored, so a caller never sees a variable
        // rejected.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, and hasPendingBindings reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
