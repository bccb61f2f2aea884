/*
 * Concrete binding for activity_print. Two static tables map view slots to an include or to an id.
 * The public constructor runs mapBindings over 6 slots and hands the array to the private
 * constructor, which casts each slot into the parent's fields by position. The layout declares no
 * variables, so the dirty bits only track the included progress binding and a full rebind, and
 * executeBindings only clears them and forwards to the child.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.BR;

public class ActivityPrintBindingImpl extends ActivityPrintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root RelativeLayout at 0, the included progress layout at 1 and four
        // views with ids at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Inside the view at slot 0, the "view_progress" include is stored in slot 1 and is
        // inflated from R.layout.view_progress.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress"},
            new int[] {1},
            new int[] {com.talvevex.R.layout.view_progress});
        // Each entry maps a view id to the slot where mapBindings stores that view, for example
        // toolbar to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvevex.R.id.toolbar, 2);
        sViewsWithIds.put(com.talvevex.R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(com.talvevex.R.id.next_btn, 4);
        sViewsWithIds.put(com.talvevex.R.id.fragment, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPrintBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 6-entry array from the two static
        // tables; the private constructor then reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrintBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the progress binding, which onFieldChange sees
        // as id 0. The slots go in parent parameter order: 5, 4, 1, 2, 3.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.talvevex.databinding.ViewProgressBinding) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to locate the root during mapping, and setRootTag then stores this
        // binding on the root so that bind() on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: it keeps only flag 1 (0x2), the full-rebind marker, and
                // drops a pending progress bit because the child is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if the included progress binding
        // has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so that it observes the same lifecycle.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.talvevex.databinding.ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.talvevex.databinding.ViewProgressBinding ProgressBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; any other field id
        // is ignored.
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
            // There are no expressions to evaluate, so the flags are only cleared before the
            // included binding runs its own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId without storing anything.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
