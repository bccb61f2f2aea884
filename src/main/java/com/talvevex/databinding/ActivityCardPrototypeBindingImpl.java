/*
 * Concrete binding for the card-prototype layout, which includes the progress layout. Its
 * constructor maps five slots, keeps the root RelativeLayout and wires in the included progress
 * binding. Invalidation, the pending check, the lifecycle owner and each rebind are all passed on
 * to that child binding. A change reported by the child sets bit 0x1 of mDirtyFlags, and since no
 * variables are bound, the rebind only clears flags and runs the child.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.BR;
import com.talvevex.R;

public class ActivityCardPrototypeBindingImpl extends ActivityCardPrototypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots. The include sits in slot 0, the root, and the binding for its
        // view_progress layout is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress"},
            new int[] {1},
            new int[] {com.talvevex.R.layout.view_progress});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 4.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.prototype_card_list, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCardPrototypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCardPrototypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local field 0, which onFieldChange treats as the
        // progress binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.talvevex.databinding.ViewProgressBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // The root is kept in its own field because the superclass has no field for slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding flag, and bit 0x1 is kept for changes the child
                // reports.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the included views.
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding's own flags are clear.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner so that both follow one lifecycle.
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((com.talvevex.databinding.ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(com.talvevex.databinding.ViewProgressBinding ProgressView, int fieldId) {
        switch (fieldId) {
            // Any change reported as BR._all sets bit 0x1 and returns true to ask for a rebind;
            // other field ids are ignored.
            case BR._all: {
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
        // Runs the child's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(progressView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressView
        flag 1 (0x2L): null
    flag mapping end*/
}
