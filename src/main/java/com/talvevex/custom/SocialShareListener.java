/*
 * Callback that receives an int picking which share option is used.
 */
package com.talvevex.custom;

public interface SocialShareListener {
    void onShare(int which);
}
