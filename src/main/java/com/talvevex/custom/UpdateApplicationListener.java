/*
 * Callback with no arguments, signalling that the application needs an update.
 */
package com.talvevex.custom;

public interface UpdateApplicationListener {
    void onApplicationNeedUpdate();
}
