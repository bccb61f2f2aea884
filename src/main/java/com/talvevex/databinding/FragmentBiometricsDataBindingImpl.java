/*
 * Concrete binding for the biometrics form. The constructor maps the inflated ScrollView tree into
 * twenty slots in one pass, passes nineteen of them to the parent as its typed fields and keeps
 * slot 0 as the root. There are no variables or expressions here, so the dirty-flag cycle only
 * tracks whether a first bind is still owed.
 */
package com.talvevex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvevex.R;

public class FragmentBiometricsDataBindingImpl extends FragmentBiometricsDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.photoContainer, 2);
        sViewsWithIds.put(R.id.biometricsPhoto, 3);
        sViewsWithIds.put(R.id.surname_back, 4);
        sViewsWithIds.put(R.id.surname, 5);
        sViewsWithIds.put(R.id.given_name_back, 6);
        sViewsWithIds.put(R.id.given_name, 7);
        sViewsWithIds.put(R.id.nationality_back, 8);
        sViewsWithIds.put(R.id.nationality, 9);
        sViewsWithIds.put(R.id.sex_back, 10);
        sViewsWithIds.put(R.id.sex, 11);
        sViewsWithIds.put(R.id.sexChooser, 12);
        sViewsWithIds.put(R.id.birthday_back, 13);
        sViewsWithIds.put(R.id.birthday, 14);
        sViewsWithIds.put(R.id.passportTitle, 15);
        sViewsWithIds.put(R.id.passport_id_back, 16);
        sViewsWithIds.put(R.id.passport_id, 17);
        sViewsWithIds.put(R.id.passportDescription, 18);
        sViewsWithIds.put(R.id.btn_proceed, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentBiometricsDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBiometricsDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, so the slots appear out of
        // order. For example, surname sits in slot 5 but is the seventeenth view argument, and
        // toolbar (slot 1) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.support.design.widget.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing else to invalidate; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; this returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll uses, which keeps them
            // consistent across threads; no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
