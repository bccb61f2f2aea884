/*
 * Records whether a guide was shown and answers that question later.
 */
package com.talvevex.model;

public interface GuideStorage {
    boolean guideWasShown();
    void setGuideShown(Boolean value);
}
