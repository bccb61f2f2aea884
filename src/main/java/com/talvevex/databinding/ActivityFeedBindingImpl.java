/*
 * Maps the inflated activity_feed tree into a seven-slot array and casts the slots into the
 * parent's fields. Invalidation, pending checks, lifecycle owner and rebinding all cascade to the
 * two included bindings. A long of dirty flags, guarded by synchronizing on this, uses 0x1 for a
 * camera menu change, 0x2 for a progress view change and 0x4 for a full invalidate. The layout has
 * no variables, so executeBindings only clears the flags and runs the included bindings.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvevex.BR;

public class ActivityFeedBindingImpl extends ActivityFeedBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 for the CoordinatorLayout root, 1 for the inner RelativeLayout, 2 and 3 for
        // the progress and camera menu includes, and 4 to 6 for the views with ids. Each
        // setIncludes call names the slot of the parent view; for example, view_camera_menu inside
        // slot 0 fills slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_camera_menu"},
            new int[] {3},
            new int[] {com.talvevex.R.layout.view_camera_menu});
        sIncludes.setIncludes(1, 
            new String[] {"view_progress"},
            new int[] {2},
            new int[] {com.talvevex.R.layout.view_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvevex.R.id.feed_tabs, 4);
        sViewsWithIds.put(com.talvevex.R.id.feed_viewpager, 5);
        sViewsWithIds.put(com.talvevex.R.id.bottom_navigation, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityFeedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array that the private constructor casts into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange: id 0 is the camera menu and id 1 is the
        // progress view.
        super(bindingComponent, root, 2
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[6]
            , (com.talvevex.databinding.ViewCameraMenuBinding) bindings[3]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[5]
            , (com.talvevex.databinding.ViewProgressBinding) bindings[2]
            );
        this.destinationActRoot.setTag(null);
        // The RelativeLayout that hosts the progress include has no id, so it is kept privately
        // rather than exposed.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, narrowing the flags to 0x4 and
        // requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        progressView.invalidateAll();
        cameraMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock, then each included binding is asked, so a change
        // pending only in the progress view still reports true.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        if (cameraMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
        cameraMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCameraMenu((com.talvevex.databinding.ViewCameraMenuBinding) object, fieldId);
            case 1 :
                return onChangeProgressView((com.talvevex.databinding.ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraMenu(com.talvevex.databinding.ViewCameraMenuBinding CameraMenu, int fieldId) {
        // Only BR._all marks the binding dirty; any narrower field id returns false and sets no
        // bit.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressView);
        executeBindingsOn(cameraMenu);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
