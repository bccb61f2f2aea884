/*
 * Typed handle to the biometrics data form layout, with one public final field for each view that
 * has an id; the constructor fills them once and they are never reassigned. The static inflate and
 * bind overloads are the entry points. Each non-deprecated overload passes the default binding
 * component to its deprecated counterpart, which calls the data binding runtime with this layout's
 * id. The runtime builds the concrete subclass, and that subclass supplies the views.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class FragmentBiometricsDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView biometricsPhoto;
    @NonNull
    public final EditText birthday;
    @NonNull
    public final TextInputLayout birthdayBack;
    @NonNull
    public final Button btnProceed;
    @NonNull
    public final EditText givenName;
    @NonNull
    public final TextInputLayout givenNameBack;
    @NonNull
    public final EditText nationality;
    @NonNull
    public final TextInputLayout nationalityBack;
    @NonNull
    public final TextView passportDescription;
    @NonNull
    public final EditText passportId;
    @NonNull
    public final TextInputLayout passportIdBack;
    @NonNull
    public final TextView passportTitle;
    @NonNull
    public final FrameLayout photoContainer;
    @NonNull
    public final EditText sex;
    @NonNull
    public final TextInputLayout sexBack;
    @NonNull
    public final Spinner sexChooser;
    @NonNull
    public final EditText surname;
    @NonNull
    public final TextInputLayout surnameBack;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow the fields in alphabetical order of name, and the Impl subclass passes its
     * views in exactly this order. Adding a view therefore means updating this list, the field
     * assignments and the subclass's argument list together.
     */
    protected FragmentBiometricsDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView biometricsPhoto
        , EditText birthday
        , TextInputLayout birthdayBack
        , Button btnProceed
        , EditText givenName
        , TextInputLayout givenNameBack
        , EditText nationality
        , TextInputLayout nationalityBack
        , TextView passportDescription
        , EditText passportId
        , TextInputLayout passportIdBack
        , TextView passportTitle
        , FrameLayout photoContainer
        , EditText sex
        , TextInputLayout sexBack
        , Spinner sexChooser
        , EditText surname
        , TextInputLayout surnameBack
        , Toolbar toolbar
    ) {
        // Records the binding component, the root and how many observable fields the subclass
        // tracks; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.biometricsPhoto = biometricsPhoto;
        this.birthday = birthday;
        this.birthdayBack = birthdayBack;
        this.btnProceed = btnProceed;
        this.givenName = givenName;
        this.givenNameBack = givenNameBack;
        this.nationality = nationality;
        this.nationalityBack = nationalityBack;
        this.passportDescription = passportDescription;
        this.passportId = passportId;
        this.passportIdBack = passportIdBack;
        this.passportTitle = passportTitle;
        this.photoContainer = photoContainer;
        this.sex = sex;
        this.sexBack = sexBack;
        this.sexChooser = sexChooser;
        this.surname = surname;
        this.surnameBack = surnameBack;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentBiometricsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. With attachToRoot true the inflated tree is
        // added to root; with false, root is only used to build the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBiometricsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_biometrics_data and returns the binding the runtime
        // created for it, typed as this class.
        return ViewDataBinding.<FragmentBiometricsDataBinding>inflateInternal(inflater, com.talvevex.R.layout.fragment_biometrics_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBiometricsDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload; the
        // caller must add the returned root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBiometricsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBiometricsDataBinding>inflateInternal(inflater, com.talvevex.R.layout.fragment_biometrics_data, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBiometricsDataBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_biometrics_data, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBiometricsDataBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The runtime looks up the binding by layout id, so the cast only holds for a view
        // inflated from this layout.
        return (FragmentBiometricsDataBinding)bind(bindingComponent, view, com.talvevex.R.layout.fragment_biometrics_data);
    }
}
