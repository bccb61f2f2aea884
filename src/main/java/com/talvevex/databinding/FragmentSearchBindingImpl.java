/*
 * Binds the search fragment layout: a frame root holding an empty-state image, a recycler list and
 * an included white progress view. The layout has no variables of its own. Construction resolves
 * the views by index, clears the root tag and marks everything dirty. The only tracked change is
 * the included progress binding, watched as local field 0. A rebind only clears the dirty flags
 * and runs the progress binding, so invalidation, pending checks and lifecycle owners are all
 * forwarded to it.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root frame, 1 the included progress binding, and 2 and 3 the views
        // found by id; the include entry says slot 0 contains the view_white_progress layout,
        // whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_white_progress"},
            new int[] {1},
            new int[] {com.talvevex.R.layout.view_white_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvevex.R.id.empty_back, 2);
        sViewsWithIds.put(com.talvevex.R.id.search_list, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-element array by those indices before the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for observing the progress
        // binding; each slot cast must match the indices set up above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.talvevex.databinding.ViewWhiteProgressBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag; assigning instead of OR-ing replaces the all-ones
                // start value.
                mDirtyFlags = 0x2L;
        }
        // Invalidation is forwarded so the included layout also rebinds.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // No variables exist, so any id is reported as accepted and nothing is stored.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.talvevex.databinding.ViewWhiteProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.talvevex.databinding.ViewWhiteProgressBinding ProgressBar, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change sets bit 0x1; other field ids return false and
                    // leave the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change arriving during the
            // pass sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound from data; the pass only runs the included binding.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
