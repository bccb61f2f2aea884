/*
 * Abstract binding type for the login layout: it keeps final references to eleven of its views and
 * offers static factories that inflate or bind that layout. Each overload without a component
 * forwards to its twin with DataBindingUtil's default component. The twins call the
 * ViewDataBinding helpers with R.layout.activity_login and cast the result to this type, and the
 * concrete subclass fills the fields through the protected constructor.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dd.processbutton.iml.ActionProcessButton;
import com.talvevex.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final TextInputLayout emailBack;
    public final EditText emailEdt;
    public final TextView forgotPassBtn;
    public final ActionProcessButton logInBtn;
    public final ImageView logo;
    public final TextInputLayout passwordBack;
    public final EditText passwordEdt;
    public final TextView resendEmailBtn;
    public final ScrollView scroll;
    public final Button signUpBtn;
    public final TextView whatIsBtn;

    protected ActivityLoginBinding(Object bindingComponent, View root,
                                   int localFieldCount, TextInputLayout emailBack, EditText emailEdt, TextView forgotPassBtn,
                                   ActionProcessButton logInBtn, ImageView logo, TextInputLayout passwordBack, EditText passwordEdt,
                                   TextView resendEmailBtn, ScrollView scroll, Button signUpBtn, TextView whatIsBtn) {
        // localFieldCount is the number of observable fields the base class will track; the login
        // implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        this.emailBack = emailBack;
        this.emailEdt = emailEdt;
        this.forgotPassBtn = forgotPassBtn;
        this.logInBtn = logInBtn;
        this.logo = logo;
        this.passwordBack = passwordBack;
        this.passwordEdt = passwordEdt;
        this.resendEmailBtn = resendEmailBtn;
        this.scroll = scroll;
        this.signUpBtn = signUpBtn;
        this.whatIsBtn = whatIsBtn;
    }

    /**
     * With attachToRoot true, the new layout is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only because the binding created for activity_login is a subclass of this
        // type; any other layout id here would fail with ClassCastException.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(View view, Object bindingComponent) {
        // Wraps a view tree already inflated from activity_login instead of inflating a new one.
        return (ActivityLoginBinding) bind(bindingComponent, view, R.layout.activity_login);
    }
}
