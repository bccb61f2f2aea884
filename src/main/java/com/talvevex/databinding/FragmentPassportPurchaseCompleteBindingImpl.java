/*
 * Concrete binding for the purchase-complete layout. It maps the root, toolbar, next button,
 * header and included medals binding, then keeps the included binding in step for invalidation,
 * pending checks, lifecycle owner and execution. Dirty bit 0x1L marks a change reported by the
 * medals binding, which is local field 0. Bit 0x2L is set by invalidateAll. executeBindings clears
 * all bits and then runs the medals binding's pending work, since the layout has no expressions of
 * its own.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.R;

public class FragmentPassportPurchaseCompleteBindingImpl extends FragmentPassportPurchaseCompleteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the view_earn_medals include, and 2 to 4 hold the
        // toolbar, next button and header.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_earn_medals"},
            new int[] {1},
            new int[] {R.layout.view_earn_medals});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.next_btn, 3);
        sViewsWithIds.put(R.id.header, 4);
    }
    private final android.widget.RelativeLayout rootLayout;

    public FragmentPassportPurchaseCompleteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPassportPurchaseCompleteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, header
        // comes first but reads slot 4, and medals reads slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.talvevex.databinding.ViewEarnMedalsBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so both bindings are pending when the
        // rebind runs.
        medals.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the medals binding has bindings to run, even after this binding's
        // flags are cleared.
        if (medals.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding.
        medals.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMedals((com.talvevex.databinding.ViewEarnMedalsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedals(ViewEarnMedalsBinding Medals, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled. Example: local field 0 with field id 0 sets bit 0x1L and
            // returns true. Other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing this binding's flags first, then running the child, flushes both in one pass.
        executeBindingsOn(medals);
    }
    /**
     * All bits start set until the constructor's invalidateAll sets the flags to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medals
        flag 1 (0x2L): null
    flag mapping end*/
}
