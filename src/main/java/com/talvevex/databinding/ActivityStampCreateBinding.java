/*
 * Gives typed access to the views of the activity_stamp_create layout. Each final field holds one
 * view, which is found when the layout is inflated or bound. The static inflate and bind methods
 * are the only ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in the base
 * bind call. The layout id is therefore what ties this type to its layout. Callers that pass no
 * component get DataBindingUtil.getDefaultComponent().
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lyft.android.scissors.CropView;
import com.talvevex.R;
import com.talvevex.custom.GradientView;
import com.talvevex.custom.fontpicker.PickerUI;
import com.talvevex.util.ui.CustomGradientDrawable;

/**
 * Abstract, so an instance comes only from a concrete subclass that locates the views and hands
 * them to the protected constructor.
 */
public abstract class ActivityStampCreateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bluredBackground;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final ImageView btnFont;
    @NonNull
    public final ImageView btnKeyboard;
    @NonNull
    public final ImageView btnPalette;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final LinearLayout controlContainer;
    @NonNull
    public final LinearLayout controls;
    @NonNull
    public final PickerUI fontPicker;
    @NonNull
    public final FrameLayout fontView;
    @NonNull
    public final CustomGradientDrawable gradient;
    @NonNull
    public final View keyboardView;
    @NonNull
    public final CropView momentPhoto;
    @NonNull
    public final GradientView paletteView;
    @NonNull
    public final FrameLayout photoBackground;
    @NonNull
    public final CardView photoContainer;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final EditText text;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Stores each view reference as passed. Because the fields are final, they point at the same
     * views for the life of the binding. The caller must pass the views in exactly this parameter
     * order.
     */
    protected ActivityStampCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bluredBackground, TextView btnCancel, ImageView btnFont, ImageView btnKeyboard,
        ImageView btnPalette, TextView btnSave, LinearLayout controlContainer,
        LinearLayout controls, PickerUI fontPicker, FrameLayout fontView,
        CustomGradientDrawable gradient, View keyboardView, CropView momentPhoto,
        GradientView paletteView, FrameLayout photoBackground, CardView photoContainer,
        RelativeLayout rootView, EditText text, Toolbar toolbar) {
        // Must run first. The local field count tells the base class how many observable fields it
        // tracks for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bluredBackground = bluredBackground;
        this.btnCancel = btnCancel;
        this.btnFont = btnFont;
        this.btnKeyboard = btnKeyboard;
        this.btnPalette = btnPalette;
        this.btnSave = btnSave;
        this.controlContainer = controlContainer;
        this.controls = controls;
        this.fontPicker = fontPicker;
        this.fontView = fontView;
        this.gradient = gradient;
        this.keyboardView = keyboardView;
        this.momentPhoto = momentPhoto;
        this.paletteView = paletteView;
        this.photoBackground = photoBackground;
        this.photoContainer = photoContainer;
        this.rootView = rootView;
        this.text = text;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityStampCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so a caller that never set one still gets a binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStampCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the given parent, attaching it only when attachToRoot is true,
        // and returns the binding built for the inflated root.
        return ViewDataBinding.<ActivityStampCreateBinding>inflateInternal(inflater, R.layout.activity_stamp_create, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStampCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is not attached and the caller must place
        // it in a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStampCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false means the root view is returned detached.
        return ViewDataBinding.<ActivityStampCreateBinding>inflateInternal(inflater, R.layout.activity_stamp_create, null, false, component);
    }
    public static ActivityStampCreateBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStampCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The base call returns a plain ViewDataBinding, and the cast narrows it to this type.
        return (ActivityStampCreateBinding)bind(component, view, R.layout.activity_stamp_create);
    }
}
