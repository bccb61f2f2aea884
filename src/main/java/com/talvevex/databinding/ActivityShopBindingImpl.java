/*
 * Binds the shop screen layout. mapBindings walks the inflated tree into a 13-slot array, and the
 * constructor hands slots 2 to 12 to the base class as typed fields. Slots 2 and 3 hold bindings
 * of included layouts, which this binding watches as local fields 0 and 1; their changes set dirty
 * bits. invalidateAll, hasPendingBindings and setLifecycleOwner pass on to both included bindings,
 * and executeBindings runs them. No expression of its own is bound, so executeBindings only clears
 * the flags and runs the included bindings.
 */
package com.talvevex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvevex.BR;
import com.talvevex.R;

public class ActivityShopBindingImpl extends ActivityShopBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 13 matches the array read by the constructor, indexes 0 to 12.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root in slot 0 includes the camera menu layout, whose binding goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_camera_menu"},
            new int[] {3},
            new int[] {R.layout.view_camera_menu});
        // The view in slot 1 includes the progress layout, whose binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_progress"},
            new int[] {2},
            new int[] {R.layout.view_progress});
        // Views found by id go to slots 4 to 12. Slots 0 and 1 have no entry here and are kept in
        // the two view fields below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_layout, 4);
        sViewsWithIds.put(R.id.shop_tab_bar, 5);
        sViewsWithIds.put(R.id.shop_menu_button_layout, 6);
        sViewsWithIds.put(R.id.shop_menu_icon, 7);
        sViewsWithIds.put(R.id.showcase_layout, 8);
        sViewsWithIds.put(R.id.showcase_list, 9);
        sViewsWithIds.put(R.id.shop_menu_layout, 10);
        sViewsWithIds.put(R.id.shop_menu_list, 11);
        sViewsWithIds.put(R.id.bottom_navigation, 12);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityShopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched local fields, the two included bindings, which matches cases
        // 0 and 1 of onFieldChange. The arguments follow the base constructor's order, not slot
        // order.
        super(bindingComponent, root, 2
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[12]
            , (com.talvevex.databinding.ViewCameraMenuBinding) bindings[3]
            , (com.talvevex.databinding.ViewProgressBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks root as belonging to this binding.
        setRootTag(root);
        // The field initializer has already run by this point; invalidateAll replaces its value
        // with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 2, the full-rebind bit, rather than OR-ing it in.
                // The included bindings are invalidated separately just below.
                mDirtyFlags = 0x4L;
        }
        progressView.invalidateAll();
        cameraMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each included binding, so a pending change anywhere
            // makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        if (cameraMenu.hasPendingBindings()) {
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
        cameraMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the flag mapping below: 0 is the camera menu and 1 is the
        // progress view. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraMenu((com.talvevex.databinding.ViewCameraMenuBinding) object, fieldId);
            case 1 :
                return onChangeProgressView((com.talvevex.databinding.ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraMenu(com.talvevex.databinding.ViewCameraMenuBinding CameraMenu, int fieldId) {
        // Only a whole-object change of the included binding is tracked. It sets bit 0, and
        // returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressView(com.talvevex.databinding.ViewProgressBinding ProgressView, int fieldId) {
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
        // Reads and clears the flags under the same lock the change handlers use, so a change that
        // arrives during the rebind sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included bindings run from here, the progress view before the camera menu.
        executeBindingsOn(progressView);
        executeBindingsOn(cameraMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraMenu
        flag 1 (0x2L): progressView
        flag 2 (0x4L): null
    flag mapping end*/
}
