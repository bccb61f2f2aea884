/*
 * Concrete binding for the notifications layout. It maps the root, the background view, the list
 * and the included progress binding, then passes invalidation, pending checks, the lifecycle owner
 * and execution down to that included binding. A change reported by the included binding, which is
 * local field 0, sets dirty bit 0x1L. invalidateAll sets bit 0x2L and asks for a rebind.
 * executeBindings clears every bit and then runs the included binding's own pending work, since
 * this layout evaluates no expressions of its own.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the view_progress include, and 2 and 3 are the ids
        // below. The first argument, 0, puts the include inside the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress"},
            new int[] {1},
            new int[] {R.layout.view_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note_list_background, 2);
        sViewsWithIds.put(R.id.notification_list, 3);
    }
    private final android.widget.RelativeLayout rootLayout;

    public FragmentNotificationsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included progress binding, watched as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.talvevex.databinding.ViewProgressBinding) bindings[1]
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
        // The child is invalidated too, so a full rebind also refreshes the included layout.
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
        // A binding is pending while this binding's flags are nonzero or while the child still has
        // bindings to run.
        if (progressView.hasPendingBindings()) {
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
        // Passes the same owner to the included binding, so its observers follow the same
        // lifecycle.
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((com.talvevex.databinding.ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(ViewProgressBinding ProgressView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled. Example: local field 0 with field id 0 ORs 0x1L into the
            // flags and returns true. Any other field id returns false and leaves the flags
            // unchanged.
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
        // The child's bindings run after this binding's flags are cleared, so the parent and its
        // include are flushed in one pass.
        executeBindingsOn(progressView);
    }
    /**
     * All bits start set, so a rebind counts as pending until the constructor's invalidateAll sets
     * the flags to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressView
        flag 1 (0x2L): null
    flag mapping end*/
}
