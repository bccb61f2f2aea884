/*
 * Concrete binding for the purchase confirmation layout. It maps the root, an inner linear layout,
 * thirteen id views and two included bindings (medals and delivery data). It then keeps both
 * included bindings in step for invalidation, pending checks, lifecycle owner and execution. A
 * change from delivery data sets dirty bit 0x1L, a change from medals sets 0x2L, and invalidateAll
 * sets 0x4L. executeBindings clears every bit and runs the medals binding, then the delivery data
 * binding, because the layout evaluates no expressions of its own.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.R;

public class FragmentPassportPurchaseConfirmBindingImpl extends FragmentPassportPurchaseConfirmBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 is the inner layout, 2 and 3 are the medals and
        // delivery data includes, and 4 to 16 are the ids below. The first argument, 1, places
        // both includes inside the view in slot 1, not inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"view_earn_medals", "view_delivery_data"},
            new int[] {2, 3},
            new int[] {R.layout.view_earn_medals, R.layout.view_delivery_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.passport_count, 5);
        sViewsWithIds.put(R.id.passport_costs, 6);
        sViewsWithIds.put(R.id.biometrics_count, 7);
        sViewsWithIds.put(R.id.biometrics_cost, 8);
        sViewsWithIds.put(R.id.bottom, 9);
        sViewsWithIds.put(R.id.details_title, 10);
        sViewsWithIds.put(R.id.biometrics_cost_title, 11);
        sViewsWithIds.put(R.id.passport_total_cost, 12);
        sViewsWithIds.put(R.id.biometrics_total_cost, 13);
        sViewsWithIds.put(R.id.shipping_cost, 14);
        sViewsWithIds.put(R.id.total_cost, 15);
        sViewsWithIds.put(R.id.confirm_btn, 16);
    }
    private final android.widget.LinearLayout innerLayout;
    private final android.widget.RelativeLayout rootLayout;

    public FragmentPassportPurchaseConfirmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPassportPurchaseConfirmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields. Note that their order differs from slot order: local field 0 is
        // delivery data (slot 3) and local field 1 is medals (slot 2). Constructor arguments
        // follow the superclass parameter order, so for example biometricsCost reads slot 8.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[16]
            , (com.talvevex.databinding.ViewDeliveryDataBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.talvevex.databinding.ViewEarnMedalsBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner layout has no mapped id and is reached only by its slot. Its tag is cleared
        // like the root's.
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is bit 2, the whole-layout flag. Bits 0 and 1 are set only when a child
                // reports a change.
                mDirtyFlags = 0x4L;
        }
        medals.invalidateAll();
        // Both included bindings are invalidated, so each is refreshed by the same rebind.
        deliveryData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while this binding's flags are nonzero or while either child still has bindings
        // to run. Medals is checked first.
        if (medals.hasPendingBindings()) {
            return true;
        }
        if (deliveryData.hasPendingBindings()) {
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
        medals.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same owner.
        deliveryData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch by local field number. Example: local field 1 with field id 0 goes to
        // onChangeMedals, which ORs 0x2L into the flags and returns true. An unknown local field
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryData((com.talvevex.databinding.ViewDeliveryDataBinding) object, fieldId);
            case 1 :
                return onChangeMedals((com.talvevex.databinding.ViewEarnMedalsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryData(ViewDeliveryDataBinding DeliveryData, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change. It sets bit 0x1L; any other field id returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMedals(ViewEarnMedalsBinding Medals, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change. It sets bit 0x2L; any other field id returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        // Flags are cleared first, then medals runs before delivery data, following the order of
        // the includes in the layout.
        executeBindingsOn(medals);
        executeBindingsOn(deliveryData);
    }
    /**
     * All bits start set until the constructor's invalidateAll sets the flags to 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryData
        flag 1 (0x2L): medals
        flag 2 (0x4L): null
    flag mapping end*/
}
