/*
 * Copies the required momentId intent extra into the activity's field and throws
 * IllegalStateException when the extra is absent, so the screen never starts without a moment id.
 */
package com.talvevex.ui.main.cardpurchase.card.create;

import com.f2prateek.dart.Dart;

public class CreateCardActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final CreateCardActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "momentId");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'momentId' for field 'momentId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.momentId = (String) value;
  }
}
