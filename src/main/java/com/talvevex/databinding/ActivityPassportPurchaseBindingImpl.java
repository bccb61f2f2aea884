/*
 * Drives the passport purchase layout. It maps its view tree into 17 slots, assigns the four
 * included bindings to their fields and watches them for changes. There are no bound expressions,
 * so a rebind only clears its dirty bits and runs the four children. The children are invalidated,
 * checked, given the lifecycle owner and executed in the same fixed order: passportItem,
 * biometricPassport, biometricPassportFirstTime, progress.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvevex.R;

public class ActivityPassportPurchaseBindingImpl extends ActivityPassportPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 17 must equal the count given to mapBindings, because the constructor casts
        // slots 0 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root at slot 0 includes view_progress at slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress"},
            new int[] {5},
            new int[] {R.layout.view_progress});
        // The LinearLayout at slot 1 includes three layouts. Names, slots and layout ids pair by
        // position, so the two view_passport_item includes take slots 2 and 3 and the details view
        // takes slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_passport_item", "view_passport_item", "view_biometric_passport_details"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_passport_item, R.layout.view_passport_item, R.layout.view_biometric_passport_details});
        // Views found by id fill slots 6 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
        sViewsWithIds.put(R.id.bottom, 8);
        sViewsWithIds.put(R.id.details_title, 9);
        sViewsWithIds.put(R.id.biometrics_cost_title, 10);
        sViewsWithIds.put(R.id.passport_cost, 11);
        sViewsWithIds.put(R.id.biometrics_cost, 12);
        sViewsWithIds.put(R.id.shipping_cost, 13);
        sViewsWithIds.put(R.id.total_cost, 14);
        sViewsWithIds.put(R.id.btn_proceed, 15);
        sViewsWithIds.put(R.id.fragmentContainer, 16);
    }
    /**
     * The root RelativeLayout from slot 0 is kept here to reset its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The LinearLayout at slot 1 holds the three included views and is kept here to reset its tag.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityPassportPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPassportPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 covers local field ids 0 to 3 in onFieldChange. Slot 3 goes to biometricPassport
        // and slot 2 goes to passportItem, so the first view_passport_item include becomes
        // passportItem.
        super(bindingComponent, root, 4
            , (ViewPassportItemBinding) bindings[3]
            , (ViewBiometricPassportDetailsBinding) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[8]
            , (View) bindings[7]
            , (Button) bindings[15]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[16]
            , (TextView) bindings[11]
            , (ViewPassportItemBinding) bindings[2]
            , (ViewProgressBinding) bindings[5]
            , (TextView) bindings[13]
            , (Toolbar) bindings[6]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the full-invalidate bit. It sits above the four bits used by the
                // children.
                mDirtyFlags = 0x10l;
        }
        // Invalidating each child as well means the pass triggered by requestRebind refreshes them
        // too.
        passportItem.invalidateAll();
        biometricPassport.invalidateAll();
        biometricPassportFirstTime.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each child in turn, stopping at the first one with
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (passportItem.hasPendingBindings()) {
            return true;
        }
        if (biometricPassport.hasPendingBindings()) {
            return true;
        }
        if (biometricPassportFirstTime.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this binding has no variable
        // setters.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        passportItem.setLifecycleOwner(lifecycleOwner);
        biometricPassport.setLifecycleOwner(lifecycleOwner);
        biometricPassportFirstTime.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id n sets bit 1 << n. For example, progress has id 1 and sets 0x2, and
        // biometricPassport has id 3 and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeBiometricPassportFirstTime((ViewBiometricPassportDetailsBinding) object, fieldId);
            case 1 :
                return onChangeProgress((ViewProgressBinding) object, fieldId);
            case 2 :
                return onChangePassportItem((ViewPassportItemBinding) object, fieldId);
            case 3 :
                return onChangeBiometricPassport((ViewPassportItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBiometricPassportFirstTime(ViewBiometricPassportDetailsBinding biometricPassportFirstTime, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, sets bit 0x1. Other field ids return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgress(ViewProgressBinding progress, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePassportItem(ViewPassportItemBinding passportItem, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x4.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBiometricPassport(ViewPassportItemBinding biometricPassport, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x8.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared unread, because the only work of a pass is running the four
            // children. They run in the same order used by invalidateAll.
            mDirtyFlags = 0;
        }
        executeBindingsOn(passportItem);
        executeBindingsOn(biometricPassport);
        executeBindingsOn(biometricPassportFirstTime);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1L): biometricPassportFirstTime
        flag 1 (0x2L): progress
        flag 2 (0x4L): passportItem
        flag 3 (0x8L): biometricPassport
        flag 4 (0x10L): null
    flag mapping end*/
}
