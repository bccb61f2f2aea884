/*
 * Concrete binding for the market offer purchase layout, whose root FrameLayout contains one
 * included view_progress layout. The constructor maps 27 slots, hands 26 of them to the
 * ActivityMarketOfferPurchaseBinding constructor, keeps the root, and invalidates. Two dirty bits
 * share mDirtyFlags: 0x2 marks a full invalidate, and 0x1 marks a change in the observed progress
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on progress, so the include is refreshed and reported together with its parent.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvevex.R;
import com.talvevex.custom.CountView;

public class ActivityMarketOfferPurchaseBindingImpl extends ActivityMarketOfferPurchaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 27 is the bindings array length. setIncludes at index 0 records that the include sits
        // inside the view in slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        String[] _includes0 = new String[]{"view_progress"};
        // index of the included layout inside the bindings array
        int[] _includeIndexes0 = new int[]{1};
        // The layout name view_progress pairs with R.layout.view_progress, so slot 1 holds a
        // ViewProgressBinding rather than a view.
        sIncludes.setIncludes(0, _includes0, _includeIndexes0, new int[]{R.layout.view_progress});
        // Id-mapped views take slots 2 to 26; slot 0 is the root and slot 1 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.mainImage, 4);
        sViewsWithIds.put(R.id.item_showcase_medal_layout, 5);
        sViewsWithIds.put(R.id.item_medal_text, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.rvImages, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
        sViewsWithIds.put(R.id.sellerCaption, 12);
        sViewsWithIds.put(R.id.sellerDescription, 13);
        sViewsWithIds.put(R.id.tvInStock, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.cost, 16);
        sViewsWithIds.put(R.id.itemBuyName, 17);
        sViewsWithIds.put(R.id.offer_count, 18);
        sViewsWithIds.put(R.id.offer_price, 19);
        sViewsWithIds.put(R.id.details_title, 20);
        sViewsWithIds.put(R.id.shipping_cost, 21);
        sViewsWithIds.put(R.id.bottom_divider, 22);
        sViewsWithIds.put(R.id.total_cost, 23);
        sViewsWithIds.put(R.id.medalsCountContainer, 24);
        sViewsWithIds.put(R.id.medalsCount, 25);
        sViewsWithIds.put(R.id.btn_proceed, 26);
    }

    /**
     * Root FrameLayout from slot 0, kept only here and not exposed on the base type.
     */
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMarketOfferPurchaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityMarketOfferPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the progress binding is observed as local field 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[15]
                , (View) bindings[22]
                , (Button) bindings[26]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[20]
                , (ImageView) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[25]
                , (LinearLayout) bindings[24]
                , (CountView) bindings[18]
                , (TextView) bindings[19]
                , (ViewProgressBinding) bindings[1]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[21]
                , (Toolbar) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[23]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit, kept distinct from the 0x1 bit that onChangeProgress
            // sets.
            mDirtyFlags = 0x2L;
        }
        // The include has its own dirty state, so it is invalidated directly as well.
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here. For example, if this binding's own
        // flags are 0 but progress is dirty, the method still returns true.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the include observes the same lifecycle as this binding.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress include, is tracked; other ids return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0:
                return onChangeProgress((ViewProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgress(ViewProgressBinding binding, int fieldId) {
        switch (fieldId) {
            // Any change reported with fieldId 0 sets bit 0x1 and returns true, which makes the
            // base class request a rebind; flags of 0 become 0x1.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include's pending bindings run here, after this binding has cleared its own flags.
        executeBindingsOn(progress);
    }
}
