// Stand-in for the crash-reporting service's kit base class (no reporting is done).
package io.fabric.sdk.android;

public abstract class Kit {
}
