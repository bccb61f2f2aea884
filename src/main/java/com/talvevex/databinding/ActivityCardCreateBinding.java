/*
 * Holds typed final references to the views of the card creation layout, with static factories
 * that inflate R.layout.activity_card_create or attach to a view already inflated from it. The
 * constructor only copies its 28 view arguments into fields, after handing the binding component,
 * root and local field count to ViewDataBinding. It registers no contained binding, so every field
 * is a plain view. Most views come in two groups, an unprefixed set and a travel-prefixed set.
 * Each group has its own photo background, crop view, card container, background lines, and title
 * and text fields.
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

public abstract class ActivityCardCreateBinding extends ViewDataBinding {
  /**
   * A plain View, whereas its counterpart travelBgLines is a FrameLayout, so code handling both
   * cannot treat them as the same container type.
   */
  @NonNull
  public final View bgLines;
  @NonNull
  public final ImageView bluredBackground;
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final ImageView btnCrop;
  @NonNull
  public final ImageView btnKeyboard;
  @NonNull
  public final ImageView btnPalette;
  @NonNull
  public final TextView btnSave;
  /**
   * CropView from com.lyft.android.scissors; travelCardPhoto has the same type, and each sits
   * beside its own FrameLayout background field.
   */
  @NonNull
  public final CropView cardPhoto;
  @NonNull
  public final FrameLayout cardPhotoBg;
  @NonNull
  public final LinearLayout controlContainer;
  @NonNull
  public final LinearLayout controls;
  @NonNull
  public final PickerUI fontPicker;
  @NonNull
  public final FrameLayout fontView;
  @NonNull
  public final View keyboardView;
  /**
   * App-level GradientView from com.talvevex.custom, stored like any other view; this binding sets
   * nothing on it.
   */
  @NonNull
  public final GradientView paletteView;
  @NonNull
  public final FrameLayout photoBackground;
  @NonNull
  public final CardView photoContainer;
  @NonNull
  public final RelativeLayout rootView;
  /**
   * Both text and title are EditText, so their contents come from getText() rather than a bound
   * variable.
   */
  @NonNull
  public final EditText text;
  @NonNull
  public final EditText title;
  /**
   * Support-library Toolbar from android.support.v7.widget, not the platform
   * android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final FrameLayout travelBgLines;
  @NonNull
  public final CropView travelCardPhoto;
  @NonNull
  public final FrameLayout travelCardPhotoBg;
  @NonNull
  public final FrameLayout travelPhotoBackground;
  @NonNull
  public final CardView travelPhotoContainer;
  @NonNull
  public final EditText travelText;
  @NonNull
  public final EditText travelTitle;
  /**
   * Parameters follow the alphabetical order of the field names and are passed by position.
   * Swapping two of the same type, such as text and title or cardPhoto and travelCardPhoto, still
   * compiles but wires the wrong view.
   */
  protected ActivityCardCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgLines, ImageView bluredBackground, TextView btnCancel, ImageView btnCrop,
      ImageView btnKeyboard, ImageView btnPalette, TextView btnSave, CropView cardPhoto,
      FrameLayout cardPhotoBg, LinearLayout controlContainer, LinearLayout controls,
      PickerUI fontPicker, FrameLayout fontView, View keyboardView, GradientView paletteView,
      FrameLayout photoBackground, CardView photoContainer, RelativeLayout rootView, EditText text,
      EditText title, Toolbar toolbar, FrameLayout travelBgLines, CropView travelCardPhoto,
      FrameLayout travelCardPhotoBg, FrameLayout travelPhotoBackground,
      CardView travelPhotoContainer, EditText travelText, EditText travelTitle) {
    // The local field count is forwarded unchanged; none of these fields is observed for changes
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLines = bgLines;
    this.bluredBackground = bluredBackground;
    this.btnCancel = btnCancel;
    this.btnCrop = btnCrop;
    this.btnKeyboard = btnKeyboard;
    this.btnPalette = btnPalette;
    this.btnSave = btnSave;
    this.cardPhoto = cardPhoto;
    this.cardPhotoBg = cardPhotoBg;
    this.controlContainer = controlContainer;
    this.controls = controls;
    this.fontPicker = fontPicker;
    this.fontView = fontView;
    this.keyboardView = keyboardView;
    this.paletteView = paletteView;
    this.photoBackground = photoBackground;
    this.photoContainer = photoContainer;
    this.rootView = rootView;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
    this.travelBgLines = travelBgLines;
    this.travelCardPhoto = travelCardPhoto;
    this.travelCardPhotoBg = travelCardPhotoBg;
    this.travelPhotoBackground = travelPhotoBackground;
    this.travelPhotoContainer = travelPhotoContainer;
    this.travelText = travelText;
    this.travelTitle = travelTitle;
  }
  @NonNull
  public static ActivityCardCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so the result matches calling the four-argument variant with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCardCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The fixed layout id decides both which layout is inflated and which binding class comes
    // back; the component is typed only as Object here.
    return ViewDataBinding.<ActivityCardCreateBinding>inflateInternal(inflater, R.layout.activity_card_create, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCardCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCardCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no container layout
    // parameters and must be added by the caller.
    return ViewDataBinding.<ActivityCardCreateBinding>inflateInternal(inflater, R.layout.activity_card_create, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityCardCreateBinding bind(@NonNull View view) {
    // For a view already inflated from activity_card_create, returns a binding over that existing
    // hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCardCreateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is needed because the ViewDataBinding bind helper is declared to return the general
    // ViewDataBinding type.
    return (ActivityCardCreateBinding)bind(bindingComponent, view, R.layout.activity_card_create);
  }
}
