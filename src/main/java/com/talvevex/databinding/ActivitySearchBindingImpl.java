/*
 * Connects the search screen's inflated views to typed fields and keeps two included layouts, a
 * camera menu and a progress view, in step with it. The constructor maps the view tree into a
 * nine-slot array, passes the slots to the superclass, clears the mapping tags and marks
 * everything dirty. A change reported by either included binding sets a bit in mDirtyFlags.
 * hasPendingBindings checks those bits and then asks each child. executeBindings clears the bits
 * and runs only the children's bindings.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.BR;
import com.talvevex.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, one per mapped view: slot 0 is the root, 1 the inner RelativeLayout, 2 and 3
        // the included layouts, and 4 to 8 the views with ids. The first argument of each
        // setIncludes is the slot of the parent view, so the camera menu sits under the root and
        // the progress view under slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_camera_menu"},
            new int[] {3},
            new int[] {R.layout.view_camera_menu});
        sIncludes.setIncludes(1, 
            new String[] {"view_progress"},
            new int[] {2},
            new int[] {R.layout.view_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_tabs, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.search_viewpager, 7);
        sViewsWithIds.put(R.id.bottom_navigation, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves index 0 for the camera menu and index 1 for the progress
        // view, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[8]
            , (com.talvevex.databinding.ViewCameraMenuBinding) bindings[3]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (com.talvevex.databinding.ViewProgressBinding) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (android.support.v7.widget.SearchView) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        // Clears the tag that mapBindings read to place this view in its slot.
        this.destinationActRoot.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so the library can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) stands for a full rebind; it is assigned rather than ORed, so it
                // replaces any pending child bits.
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
        switch (localFieldId) {
            case 0 :
                return onChangeCameraMenu((com.talvevex.databinding.ViewCameraMenuBinding) object, fieldId);
            case 1 :
                return onChangeProgressView((com.talvevex.databinding.ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraMenu(com.talvevex.databinding.ViewCameraMenuBinding CameraMenu, int fieldId) {
        // Only a change to the whole child binding (BR._all) marks it dirty; any other field id
        // returns false and leaves the flags alone.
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
            // Flags are cleared under the lock before the children run, so a bit set while they
            // run survives for the next pass.
            mDirtyFlags = 0;
        }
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
