/*
 * Binds the progress layout. mapBindings fills a two-slot array with the outer LinearLayout in
 * slot 0 and progress_text in slot 1, and the private constructor passes both to the base class.
 * No variables are declared: setVariable ignores its arguments, onFieldChange returns false, and
 * executeBindings just clears the flag set by invalidateAll.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.R;

public class ViewWhiteProgressBindingImpl extends ViewWhiteProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_text, 1);
    }

    public ViewWhiteProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewWhiteProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // this.root is the LinearLayout field, while the bare root in setRootTag is the View
        // parameter, the tree that mapBindings walked.
        this.root.setTag(null);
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
     * Set to 1 by invalidateAll and to 0 by executeBindings; hasPendingBindings reports any
     * nonzero value as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
