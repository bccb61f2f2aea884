/*
 * Concrete binding for the swipe item. It maps six view slots and registers the included
 * moment-profile binding as local field 0; it has no variables or expressions of its own. Rebinds,
 * invalidation, pending checks and the lifecycle owner are passed on to that included binding,
 * while this class only tracks whether anything is dirty.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemBothSideSwipeBindingImpl extends ItemBothSideSwipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the coordinator root, 1 the swipe foreground, 2 the included binding, and 3 to
        // 5 the views looked up by id; the include entry places item_moment_profile inside slot 1
        // with its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_moment_profile"},
            new int[] {2},
            new int[] {com.talvevex.R.layout.item_moment_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvevex.R.id.backgroundView, 3);
        sViewsWithIds.put(com.talvevex.R.id.delete_btn, 4);
        sViewsWithIds.put(com.talvevex.R.id.edit_btn, 5);
    }
    // views
    @NonNull
    private final com.talvevex.custom.BothSideCoordinatorLayout mboundView0;

    public ItemBothSideSwipeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBothSideSwipeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts follow the indices above: background 3, delete 4, edit 5, foreground 1,
        // moment view 2.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (com.xenione.libs.swipemaker.SwipeLayout) bindings[1]
            , (com.talvevex.databinding.ItemMomentProfileBinding) bindings[2]
            );
        // The foreground and the root have no id mapping, so their tags are cleared once they are
        // resolved.
        this.foregroundView.setTag(null);
        this.mboundView0 = (com.talvevex.custom.BothSideCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts a full rebind at the catch-all bit 0x2, overwriting the all-ones initial
                // value.
                mDirtyFlags = 0x2L;
        }
        momentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included moment view counts as pending for this row.
        if (momentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so it follows the same lifecycle.
        momentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Accepts any id because the layout declares no variables; nothing is stored.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMomentView((com.talvevex.databinding.ItemMomentProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentView(com.talvevex.databinding.ItemMomentProfileBinding MomentView, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the included binding changed as a whole; other field
                    // ids are ignored and return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before the pass lets any change made during it raise a new rebind.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now instead of waiting for its own
        // scheduled pass.
        executeBindingsOn(momentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentView
        flag 1 (0x2L): null
    flag mapping end*/
}
