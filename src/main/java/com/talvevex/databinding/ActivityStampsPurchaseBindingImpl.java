/*
 * Concrete binding for the stamps-purchase layout. mapBindings fills a fourteen-slot array using
 * the include table and the id table, and the private constructor hands those slots to the
 * parent's fields. Bit 0x2 of the dirty flags marks a full invalidation, and bit 0x1 marks a
 * change reported by the nested passportLoading binding. Invalidation, the pending check, the
 * lifecycle owner and execution are each forwarded to that nested binding as well.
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

public class ActivityStampsPurchaseBindingImpl extends ActivityStampsPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root at 0, the container at 1, the included progress layout at 2,
        // and the id'd views at 3 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view_progress include found under the view in slot 1 is bound into slot 2. Slot 1
        // has no id entry below, yet it is still mapped, which is why it can be passed as
        // container.
        sIncludes.setIncludes(1, 
            new String[] {"view_progress"},
            new int[] {2},
            new int[] {com.talvevex.R.layout.view_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_add, 4);
        sViewsWithIds.put(R.id.listContainer, 5);
        sViewsWithIds.put(R.id.ll_stamps_caption, 6);
        sViewsWithIds.put(R.id.stampCount, 7);
        sViewsWithIds.put(R.id.stampList, 8);
        sViewsWithIds.put(R.id.btnOrder, 9);
        sViewsWithIds.put(R.id.btnText, 10);
        sViewsWithIds.put(R.id.costValue, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
        sViewsWithIds.put(R.id.imageView5, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootContainer;

    public ActivityStampsPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array that the private constructor
        // reads. 14 matches the slot count above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStampsPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable field, the nested binding, which is handled as local
        // field 0. For example, bindings[1] becomes container and bindings[2] becomes
        // passportLoading.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.talvevex.databinding.ViewProgressBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        // Clears the layout tags on the container and on the root after mapping. setRootTag then
        // stores this binding on the root.
        this.container.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and the nested binding is invalidated too so that its
                // views are refreshed.
                mDirtyFlags = 0x2L;
        }
        passportLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding or passportLoading has unexecuted work.
        if (passportLoading.hasPendingBindings()) {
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
        // Gives the nested binding the same owner so that both follow one lifecycle.
        passportLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the nested binding, is handled. Any other id returns false.
                return onChangePassportLoading((com.talvevex.databinding.ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassportLoading(ViewProgressBinding PassportLoading, int fieldId) {
        switch (fieldId) {
            // A whole-binding change sets bit 0x1 and returns true so that a rebind is requested.
            // Other field ids are ignored.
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
        // Clears this binding's flags first, then runs the nested binding's pending work outside
        // the lock.
        executeBindingsOn(passportLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
