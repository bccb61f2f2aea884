/*
 * Binds the profile sign-up layout to its ten id-bearing views and tracks pending rebinds in one
 * dirty-flag word. The public constructor has mapBindings collect the tree into an eleven-slot
 * array. The private constructor casts the slots and forwards them to the base class. No variables
 * or observed fields exist, so a rebind only resets the flag that invalidateAll sets.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.R;

public class ViewSignupActProfileBindingImpl extends ViewSignupActProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order rather than the base constructor's parameter order.
        // profile_img takes slot 1, while the first view passed up is slot 9, the country
        // AutoCompleteTextView.
        sViewsWithIds.put(R.id.profile_img, 1);
        sViewsWithIds.put(R.id.first_name_back, 2);
        sViewsWithIds.put(R.id.first_name_edt, 3);
        sViewsWithIds.put(R.id.last_name_back, 4);
        sViewsWithIds.put(R.id.last_name_edt, 5);
        sViewsWithIds.put(R.id.username_back, 6);
        sViewsWithIds.put(R.id.username_edt, 7);
        sViewsWithIds.put(R.id.country_input, 8);
        sViewsWithIds.put(R.id.country_auto_copmlete, 9);
        sViewsWithIds.put(R.id.sign_up_btn, 10);
    }
    private final android.widget.LinearLayout mboundView0;

    public ViewSignupActProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: slot 0 for the outer LinearLayout plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewSignupActProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.dd.processbutton.iml.ActionProcessButton) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The base class does not hold the outer layout, so it is kept here. Its tag is cleared
        // before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor body runs; invalidateAll then sets it to 1, and
     * executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
