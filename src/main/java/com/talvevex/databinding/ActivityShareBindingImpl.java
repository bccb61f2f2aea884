/*
 * Maps the share screen's view tree into thirteen slots, passes them to the abstract share binding
 * and keeps the included progress view's binding in step. One local field, index 0, watches the
 * progress binding, and a whole-binding change there sets bit 0 of mDirtyFlags. invalidateAll sets
 * bit 1 and also invalidates the child. hasPendingBindings reports this binding's bits or the
 * child's. executeBindings clears the bits and runs the child's bindings.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.BR;
import com.talvevex.R;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root RelativeLayout, 1 the included progress view placed under
        // slot 0, and 2 to 12 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress"},
            new int[] {1},
            new int[] {R.layout.view_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.photo, 3);
        sViewsWithIds.put(R.id.title_back, 4);
        sViewsWithIds.put(R.id.title_edt, 5);
        sViewsWithIds.put(R.id.description_back, 6);
        sViewsWithIds.put(R.id.description_edt, 7);
        sViewsWithIds.put(R.id.hashtags_back, 8);
        sViewsWithIds.put(R.id.hashtags_edt, 9);
        sViewsWithIds.put(R.id.location_back, 10);
        sViewsWithIds.put(R.id.location_edt, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
    }

    public ActivityShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves index 0 for the progress binding, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.talvevex.databinding.ViewProgressBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // this.root is the RelativeLayout field. The bare root on the next line is the View
        // parameter, the same view as slot 0 but typed as View.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending child bit is replaced by the full-rebind
                // bit; the child is invalidated next so it rebinds as well.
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
        // Checked after this binding's own bits, so a dirty child on its own still reports pending
        // work.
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeProgressView(com.talvevex.databinding.ViewProgressBinding ProgressView, int fieldId) {
        // Only BR._all counts; any other field id leaves the flags unchanged and returns false.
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
        // Runs the child's pending bindings now instead of waiting for its own scheduled pass.
        executeBindingsOn(progressView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressView
        flag 1 (0x2L): null
    flag mapping end*/
}
