/*
 * Concrete binding for the cards-purchase layout. Its root LinearLayout holds a container
 * FrameLayout, and that container includes the progress layout. The constructor maps fifteen
 * slots, keeps the root, clears the mapping tags and wires in the included progress binding as
 * passportLoading. Invalidation, the pending check, the lifecycle owner and every rebind are
 * passed on to that child. A change the child reports sets bit 0x1, and since no variables are
 * bound, a rebind only clears the flags and runs the child.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.BR;
import com.talvevex.R;

public class ActivityCardsPurchaseBindingImpl extends ActivityCardsPurchaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 slots. The include lives inside slot 1, the container FrameLayout, and
        // its view_progress binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_progress"},
            new int[] {2},
            new int[] {com.talvevex.R.layout.view_progress});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 14; slot 0 is the root, and slots 1 and 2 come from the include.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_add, 4);
        sViewsWithIds.put(R.id.listContainer, 5);
        sViewsWithIds.put(R.id.ll_cards_caption, 6);
        sViewsWithIds.put(R.id.cardsCount, 7);
        sViewsWithIds.put(R.id.cardList, 8);
        sViewsWithIds.put(R.id.btnOrder, 9);
        sViewsWithIds.put(R.id.btnText, 10);
        sViewsWithIds.put(R.id.costValue, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
        sViewsWithIds.put(R.id.imageView5, 13);
        sViewsWithIds.put(R.id.button, 14);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCardsPurchaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 15 must exceed the largest slot, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCardsPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for passportLoading. Each cast must match its slot, so
        // btnOrder, for example, comes from bindings[9] because R.id.btnOrder maps to 9.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.talvevex.databinding.ViewProgressBinding) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        // container has no entry in the id table, so mapBindings found it by its tag; that tag is
        // cleared here, just as the root's is.
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Invalidates the included layout's binding too, so a full rebind covers it.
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
        // Reports pending work if the child is dirty even when this binding's own flags are clear.
        if (passportLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so that both follow one lifecycle.
        passportLoading.setLifecycleOwner(lifecycleOwner);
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
                return onChangePassportLoading((com.talvevex.databinding.ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassportLoading(com.talvevex.databinding.ViewProgressBinding PassportLoading, int fieldId) {
        switch (fieldId) {
            // A BR._all change from the child sets bit 0x1 and returns true to request a rebind;
            // any other field id returns false.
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
        // The child's pending bindings run after this binding's own flags are cleared.
        executeBindingsOn(passportLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passportLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
