// Stand-in for the crash-reporting service's entry point: keeps the kits, sends nothing anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Fabric {

    private static List<Kit> kits = Collections.emptyList();

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
        Fabric.kits = Collections.unmodifiableList(Arrays.asList(kits));
    }
}
