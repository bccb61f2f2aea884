/*
 * Concrete binding for the delivery layout. It collects seventeen id-mapped views plus the root
 * LinearLayout into an eighteen-slot array and hands the seventeen to FragmentDeliveryBinding.
 * With no variables, includes or observed fields, a binding pass only clears the dirty mask, so
 * the class serves for typed view access.
 */
package com.talvevex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvevex.R;

public class FragmentDeliveryBindingImpl extends FragmentDeliveryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 stays free for the root, so the highest index, 17, plus one gives the count of
        // 18 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.first_name_back, 2);
        sViewsWithIds.put(R.id.first_name_edt, 3);
        sViewsWithIds.put(R.id.last_name_back, 4);
        sViewsWithIds.put(R.id.last_name_edt, 5);
        sViewsWithIds.put(R.id.country_back, 6);
        sViewsWithIds.put(R.id.country_edt, 7);
        sViewsWithIds.put(R.id.street_back, 8);
        sViewsWithIds.put(R.id.street_edt, 9);
        sViewsWithIds.put(R.id.city_back, 10);
        sViewsWithIds.put(R.id.city_edt, 11);
        sViewsWithIds.put(R.id.postcode_back, 12);
        sViewsWithIds.put(R.id.postcode_edt, 13);
        sViewsWithIds.put(R.id.phone_back, 14);
        sViewsWithIds.put(R.id.phone_edt, 15);
        sViewsWithIds.put(R.id.card_input_widget, 16);
        sViewsWithIds.put(R.id.next_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDeliveryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts pick indices from the id
        // map above; for example card_input_widget at index 16 comes first, because the superclass
        // takes its fields in alphabetical order.
        super(bindingComponent, root, 0
            , (com.stripe.android.view.CardInputWidget) bindings[16]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.support.design.widget.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root once it has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the single bit 0x1L and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below, so any nonzero mask means a full
                // pass that writes nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the mask
            // starts all ones and invalidateAll sets it to 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no slot id is ever matched and every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the mask under the lock is the pass's only effect, and it makes
            // hasPendingBindings return false again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
