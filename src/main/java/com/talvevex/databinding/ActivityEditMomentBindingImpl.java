/*
 * Concrete binding for the edit-moment layout, whose root RelativeLayout includes the progress
 * layout. The constructor maps thirteen slots, casts each one into the superclass fields, clears
 * the root's mapping tag and wires in the included progress binding. Invalidation, the pending
 * check, the lifecycle owner and every rebind are forwarded to that child. A change the child
 * reports sets bit 0x1, and since no variables are bound, a rebind only clears the flags and runs
 * the child.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.BR;
import com.talvevex.R;

public class ActivityEditMomentBindingImpl extends ActivityEditMomentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 slots. The include sits in slot 0, the root, and its view_progress
        // binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress"},
            new int[] {1},
            new int[] {com.talvevex.R.layout.view_progress});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 12, in the order the views are listed.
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

    public ActivityEditMomentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 13 must exceed the largest slot, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for progressView. Each cast must match its slot, so
        // btnSave, for example, is bindings[12] because R.id.btn_save maps to 12.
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
        // this.root is the superclass field holding slot 0, whereas the unqualified root on the
        // next line is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind, and bit 0x1 is left for changes the child
                // reports.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included progress binding too, so a full rebind reaches it.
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
        // Hands the same owner to the child so that both follow one lifecycle.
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
            // A BR._all change from the child sets bit 0x1 and returns true to request a rebind;
            // other field ids return false.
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
