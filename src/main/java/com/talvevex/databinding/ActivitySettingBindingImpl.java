/*
 * Maps the settings screen's view tree into an array and passes the views to the abstract settings
 * binding; it binds no expressions and observes nothing. The constructor fills eighteen slots,
 * clears the root's mapping tag, registers itself on the root and requests a first rebind.
 * mDirtyFlags has one bit, which invalidateAll sets and executeBindings clears, and
 * executeBindings does nothing else.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so sIncludes is null and mapBindings only matches the ids
        // below. Slot 0 is the root ScrollView and the seventeen ids take slots 1 to 17, which is
        // why the array size below is 18.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.profile_img, 2);
        sViewsWithIds.put(R.id.first_name_back, 3);
        sViewsWithIds.put(R.id.first_name_edt, 4);
        sViewsWithIds.put(R.id.last_name_back, 5);
        sViewsWithIds.put(R.id.last_name_edt, 6);
        sViewsWithIds.put(R.id.username_back, 7);
        sViewsWithIds.put(R.id.username_edt, 8);
        sViewsWithIds.put(R.id.email_back, 9);
        sViewsWithIds.put(R.id.email_edt, 10);
        sViewsWithIds.put(R.id.description_back, 11);
        sViewsWithIds.put(R.id.description_edt, 12);
        sViewsWithIds.put(R.id.country_input, 13);
        sViewsWithIds.put(R.id.country_auto_copmlete, 14);
        sViewsWithIds.put(R.id.sports, 15);
        sViewsWithIds.put(R.id.add_sport_btn, 16);
        sViewsWithIds.put(R.id.btn_save, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the empty switch in onFieldChange, so nothing is observed.
        // Each cast must agree with the view type in the layout; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (com.dd.processbutton.iml.ActionProcessButton) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and asks for a rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every callback falls through and reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
