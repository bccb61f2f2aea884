/*
 * Builds the concrete binding for the stamp-creation layout. A static table maps each view id to a
 * slot in a bindings array. The public constructor has mapBindings fill that array by walking the
 * view tree, and the private constructor passes the slots up to the parent's final fields. This
 * class observes no fields and holds no variables, so its rebind cycle only sets and clears one
 * dirty flag under the instance lock.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.R;

public class ActivityStampCreateBindingImpl extends ActivityStampCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views come from included layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Id slots run from 1 to 18, and slot 0 is kept for the root view, which is why the array
        // size below is 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
        sViewsWithIds.put(R.id.blured_background, 4);
        sViewsWithIds.put(R.id.photo_background, 5);
        sViewsWithIds.put(R.id.photo_container, 6);
        sViewsWithIds.put(R.id.moment_photo, 7);
        sViewsWithIds.put(R.id.gradient, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.control_container, 10);
        sViewsWithIds.put(R.id.controls, 11);
        sViewsWithIds.put(R.id.btn_keyboard, 12);
        sViewsWithIds.put(R.id.btn_font, 13);
        sViewsWithIds.put(R.id.btn_palette, 14);
        sViewsWithIds.put(R.id.palette_view, 15);
        sViewsWithIds.put(R.id.font_view, 16);
        sViewsWithIds.put(R.id.font_picker, 17);
        sViewsWithIds.put(R.id.keyboard_view, 18);
    }

    public ActivityStampCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any field is assigned and returns the filled 19-entry array that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityStampCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot from the table above, in the parent constructor's parameter
        // order. For example, R.id.blured_background maps to slot 4, so bindings[4] becomes
        // bluredBackground, and slot 0 becomes rootView. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.talvevex.custom.fontpicker.PickerUI) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (com.talvevex.util.ui.CustomGradientDrawable) bindings[8]
            , (android.view.View) bindings[18]
            , (com.lyft.android.scissors.CropView) bindings[7]
            , (com.talvevex.custom.GradientView) bindings[15]
            , (android.widget.FrameLayout) bindings[5]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Clears the tag the root view carried from the layout, now that mapping has used it.
        // setRootTag then stores this binding on the root so later bind calls can find it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding sets. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, since this class declares no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Never reports a change, because the constructor registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. No view values are written, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
