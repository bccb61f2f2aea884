/*
 * Copies the required "momentId" extra from the source into the activity's momentId field, and
 * throws IllegalStateException when that extra is absent.
 */
package com.talvevex.ui.main.stamppurchase.stamp.create;

import com.f2prateek.dart.Dart;

@SuppressWarnings("ALL")
public class CreateStampActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final CreateStampActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "momentId");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'momentId' for field 'momentId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast fails if the extra under that key holds anything but a String.
    target.momentId = (String) object;
  }
}
