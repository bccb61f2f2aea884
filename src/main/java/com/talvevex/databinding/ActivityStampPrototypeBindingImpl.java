/*
 * Concrete binding for the prototype layout that nests the progress binding. The static tables
 * tell mapBindings where the included layout and the id'd views go in a six-slot array, and the
 * private constructor passes those slots to the parent. Dirty bits track two things: 0x2 for a
 * full invalidation and 0x1 for a change reported by the nested binding. Invalidation, the pending
 * check, the lifecycle owner and execution are each passed on to progressView as well.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.BR;
import com.talvevex.R;

public class ActivityStampPrototypeBindingImpl extends ActivityStampPrototypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included progress layout at 1, and the four id'd views at
        // 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view_progress include found under the view in slot 0 is bound into slot 1 as a
        // binding for that layout.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress"},
            new int[] {1},
            new int[] {com.talvevex.R.layout.view_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.prototype_list, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootContainer;

    public ActivityStampPrototypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStampPrototypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable field, the nested binding, which onFieldChange handles as
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.talvevex.databinding.ViewProgressBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping. setRootTag then stores this binding on the
        // root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. The nested binding is invalidated too, so both sets of
                // views are refreshed.
                mDirtyFlags = 0x2L;
        }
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
        // Pending if either this binding or the nested one has unexecuted work.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the nested binding so that both follow one lifecycle.
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding. Any other id falls through and returns
                // false.
                return onChangeProgressView((com.talvevex.databinding.ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(ViewProgressBinding ProgressView, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change is handled. It sets bit 0x1 and returns true so that a
            // rebind is requested, while other field ids are ignored.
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
        // Runs the nested binding's pending work after this binding's flags are cleared, outside
        // the lock.
        executeBindingsOn(progressView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
