/*
 * Copies the required photo URI extra from the source into ShareActivity.photoFileUri through
 * Dart's finder, throwing IllegalStateException when it is absent, so the field is non-null
 * afterwards.
 */
package com.talvevex.ui.main.camera.sharemoment;

import android.net.Uri;

import com.f2prateek.dart.Dart;

public class ShareActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ShareActivity target, Object source) {
    Object temp;

    temp = finder.getExtra(source, "photoFileUri3449");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'photoFileUri3449' for field 'photoFileUri' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.photoFileUri = (Uri) temp;
  }
}
