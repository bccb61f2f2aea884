/*
 * Maps the activity_history view tree into six slots and casts them into the parent's fields; the
 * loading view comes from an included view_progress layout. Invalidation, pending checks,
 * lifecycle owner and rebinding all cascade to that included binding. Dirty bit 0x1 marks a change
 * it reports and bit 0x2 a full invalidate; executeBindings clears both and runs the included
 * binding.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvevex.BR;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 for the root LinearLayout, 1 for the container FrameLayout, 2 for the
        // included progress binding, and 3 to 5 for the views with ids. setIncludes(1, ...)
        // records that the include tag sits inside slot 1 and fills slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_progress"},
            new int[] {2},
            new int[] {com.talvevex.R.layout.view_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvevex.R.id.toolbar, 3);
        sViewsWithIds.put(com.talvevex.R.id.back, 4);
        sViewsWithIds.put(com.talvevex.R.id.historyList, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves one observable id, 0, which onFieldChange maps to the loading
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.talvevex.databinding.ViewProgressBinding) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the included layout rebind everything too.
        historyLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (historyLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        historyLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryLoading((com.talvevex.databinding.ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryLoading(com.talvevex.databinding.ViewProgressBinding HistoryLoading, int fieldId) {
        // For example, a BR._all change from the loading binding sets flag 0x1, so
        // hasPendingBindings returns true until executeBindings resets the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(historyLoading);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
