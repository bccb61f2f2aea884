/*
 * Drives the notes layout, which has no bound variables or expressions of its own. It maps the
 * view tree into 8 slots and keeps a dirty bit mask for changes reported by its two included
 * bindings. On each rebind it clears the mask and forwards execution to the camera menu and
 * progress bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to those
 * two children in the same order.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.talvevex.R;

public class ActivityNotesBindingImpl extends ActivityNotesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0 includes view_camera_menu at slot 3, and the RelativeLayout
        // at slot 1 includes view_progress at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_camera_menu"},
            new int[] {3},
            new int[] {R.layout.view_camera_menu});
        sIncludes.setIncludes(1, 
            new String[] {"view_progress"},
            new int[] {2},
            new int[] {R.layout.view_progress});
        // The toolbar, background, list and bottom navigation are found by id and put into slots 4
        // to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.note_list_background, 5);
        sViewsWithIds.put(R.id.notification_list, 6);
        sViewsWithIds.put(R.id.bottom_navigation, 7);
    }
    /**
     * The RelativeLayout at slot 1 holds the progress include. In the shown code it is used only
     * to reset its tag.
     */
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches local field ids 0 (cameraMenu) and 1 (progressView) in onFieldChange.
        super(bindingComponent, root, 2
            , (AHBottomNavigation) bindings[7]
            , (ViewCameraMenuBinding) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (View) bindings[5]
            , (RecyclerView) bindings[6]
            , (ViewProgressBinding) bindings[2]
            , (Toolbar) bindings[4]
            );
        this.destinationActRoot.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. With no bound expressions, it only makes
                // hasPendingBindings report true until the next pass clears it.
                mDirtyFlags = 0x4l;
        }
        progressView.invalidateAll();
        cameraMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if own bits are set or if either child has pending work.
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
        // Accepts any id and value without storing them, since this binding exposes no variable
        // setters.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
        cameraMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Camera menu changes set bit 0x1 and progress changes set bit 0x2. Any other local field
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraMenu((ViewCameraMenuBinding) object, fieldId);
            case 1 :
                return onChangeProgressView((ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraMenu(ViewCameraMenuBinding cameraMenu, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, marks the camera menu dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressView(ViewProgressBinding progressView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the progress view dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because no view here depends on them. Both
            // included bindings run on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressView);
        executeBindingsOn(cameraMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1L): cameraMenu
        flag 1 (0x2L): progressView
        flag 2 (0x4L): null
    flag mapping end*/
}
