/*
 * Callback for showing or hiding a progress indicator on request.
 */
package com.talvevex.custom;

public interface ProgressView {
    void showProgress(boolean isShow);
}
