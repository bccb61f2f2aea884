/*
 * Locates each view in an inflated activity_camera hierarchy and wires the two included layouts
 * into rebinding and change tracking. Construction runs mapBindings once over 13 slots using the
 * static tables, then casts each slot and hands it to the parent constructor in parameter order.
 * The long bit mask mDirtyFlags records pending work: change callbacks from the included bindings
 * set bits 0 and 1, and invalidateAll sets bit 2. executeBindings clears the mask and rebinds
 * squareView then netView, with no work of its own beyond that.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.BR;
import com.talvevex.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: index 0 is the root RelativeLayout, 1 and 2 are the included view_square and
        // view_net bindings, and 3 to 12 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both includes are declared on slot 0, so the two layouts sit directly inside the root
        // view.
        sIncludes.setIncludes(0, 
            new String[] {"view_square", "view_net"},
            new int[] {1, 2},
            new int[] {R.layout.view_square, R.layout.view_net});
        // Maps each view id to its slot; for example R.id.record_btn lands in bindings[12], which
        // the constructor casts to ImageView for recordBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
        sViewsWithIds.put(R.id.camera_controls, 6);
        sViewsWithIds.put(R.id.net_btn, 7);
        sViewsWithIds.put(R.id.square_btn, 8);
        sViewsWithIds.put(R.id.flash_btn, 9);
        sViewsWithIds.put(R.id.switch_camera_btn, 10);
        sViewsWithIds.put(R.id.record_container, 11);
        sViewsWithIds.put(R.id.record_btn, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCameraBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of local fields: id 0 tracks netView and id 1 tracks
        // squareView, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.wonderkiln.camerakit.CameraView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.talvevex.databinding.ViewNetBinding) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.talvevex.databinding.ViewSquareBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view after mapping; setRootTag then stores this binding on
        // the root so it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind and replaces the all-ones initial value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so bits 0 and 1 are dropped here; the next two lines
                // invalidate the included bindings directly instead.
                mDirtyFlags = 0x4L;
        }
        squareView.invalidateAll();
        netView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a pending change in either included binding makes the whole
        // screen report pending work.
        if (squareView.hasPendingBindings()) {
            return true;
        }
        if (netView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included bindings observe under the same lifecycle as
        // this one.
        squareView.setLifecycleOwner(lifecycleOwner);
        netView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 falls through and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeNetView((com.talvevex.databinding.ViewNetBinding) object, fieldId);
            case 1 :
                return onChangeSquareView((com.talvevex.databinding.ViewSquareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetView(com.talvevex.databinding.ViewNetBinding NetView, int fieldId) {
        // Only a whole-object change (BR._all) on the included binding sets bit 0 and returns
        // true; a change reported for a single field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSquareView(com.talvevex.databinding.ViewSquareBinding SquareView, int fieldId) {
        // Same rule for squareView, setting bit 1 instead.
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
            // Cleared before the child rebinds run, so a bit set by a change during them stays set
            // for the next pass instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(squareView);
        executeBindingsOn(netView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netView
        flag 1 (0x2L): squareView
        flag 2 (0x4L): null
    flag mapping end*/
}
