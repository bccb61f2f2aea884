/*
 * Binds the email sign-up layout to its views and keeps one dirty-flag word that tracks whether a
 * rebind is pending. The public constructor has mapBindings walk the inflated tree into a six-slot
 * array. The private constructor casts those slots into the base-class fields. The layout declares
 * no variables or observed fields, so executeBindings only clears the flag that invalidateAll set.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.R;

public class ViewSignupActEmailBindingImpl extends ViewSignupActEmailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the outer
        // layout. For example, next_btn lands in slot 5, which the constructor casts to
        // ActionProcessButton.
        sViewsWithIds.put(R.id.email_back, 1);
        sViewsWithIds.put(R.id.email_edt, 2);
        sViewsWithIds.put(R.id.password_back, 3);
        sViewsWithIds.put(R.id.password_edt, 4);
        sViewsWithIds.put(R.id.next_btn, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public ViewSignupActEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array size: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSignupActEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.TextInputLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.dd.processbutton.iml.ActionProcessButton) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
     * The initializer runs after super returns and starts the word as all ones. The constructor's
     * invalidateAll then sets it to 1, and executeBindings resets it to 0, which is the value
     * hasPendingBindings tests for.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
