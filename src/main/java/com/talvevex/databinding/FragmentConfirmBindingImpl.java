/*
 * Binds a layout that embeds two included sub-bindings, deliveryData and paymentData, plus ten
 * id-mapped views, all handed to the superclass. The root LinearLayout sits in slot 0, the
 * includes in slots 1 and 2, and the other views in slots 3 to 12. Invalidation, pending-binding
 * checks, the lifecycle owner and execution all fan out to both includes. A whole-object change
 * reported by either include sets that include's own dirty bit through onFieldChange.
 */
package com.talvevex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvevex.BR;
import com.talvevex.R;

public class FragmentConfirmBindingImpl extends FragmentConfirmBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total. setIncludes on slot 0, the root, puts the two included layouts
        // into bindings[1] and bindings[2], paired by position with their layout resources.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_delivery_data", "view_payment_data"},
            new int[] {1, 2},
            new int[] {R.layout.view_delivery_data, R.layout.view_payment_data});
        // Each id maps to the bindings index where its view is stored, and the constructor reads
        // exactly these indices. A new view needs a new unique index and a larger count passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_list_title, 3);
        sViewsWithIds.put(R.id.container_partner_item, 4);
        sViewsWithIds.put(R.id.iv_offer_image, 5);
        sViewsWithIds.put(R.id.tv_offer_name, 6);
        sViewsWithIds.put(R.id.tv_offer_price, 7);
        sViewsWithIds.put(R.id.tv_offer_count, 8);
        sViewsWithIds.put(R.id.tv_seller_name, 9);
        sViewsWithIds.put(R.id.tv_seller_description, 10);
        sViewsWithIds.put(R.id.stamp_list, 11);
        sViewsWithIds.put(R.id.confirm_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConfirmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 observes deliveryData and slot 1 observes
        // paymentData, matching the cases in onFieldChange. The arguments follow the superclass
        // parameter order, not index order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (com.talvevex.databinding.ViewDeliveryDataBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.talvevex.databinding.ViewPaymentDataBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the no-variable flag, leaving bits 0x1L and 0x2L for include changes.
                // The includes are invalidated separately so that they rebind their own views.
                mDirtyFlags = 0x4L;
        }
        deliveryData.invalidateAll();
        paymentData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, so a caller checking this binding
        // also sees rebinds still waiting in the includes.
        if (deliveryData.hasPendingBindings()) {
            return true;
        }
        if (paymentData.hasPendingBindings()) {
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
        // Passes the same lifecycle owner to both included bindings so that they match this one.
        super.setLifecycleOwner(lifecycleOwner);
        deliveryData.setLifecycleOwner(lifecycleOwner);
        paymentData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is one of the two slots reserved by the count 2: 0 is deliveryData and 1 is
        // paymentData. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryData((com.talvevex.databinding.ViewDeliveryDataBinding) object, fieldId);
            case 1 :
                return onChangePaymentData((com.talvevex.databinding.ViewPaymentDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryData(com.talvevex.databinding.ViewDeliveryDataBinding DeliveryData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1L and returns true. Any specific field
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentData(com.talvevex.databinding.ViewPaymentDataBinding PaymentData, int fieldId) {
        // Same rule as for deliveryData, using bit 0x2L.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both includes run their own pending bindings on every pass, whichever bits were set.
        executeBindingsOn(deliveryData);
        executeBindingsOn(paymentData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryData
        flag 1 (0x2L): paymentData
        flag 2 (0x4L): null
    flag mapping end*/
}
