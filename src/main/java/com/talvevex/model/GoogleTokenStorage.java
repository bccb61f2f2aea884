/*
 * Declares how a GoogleCloudToken is stored and how it is read back later.
 */
package com.talvevex.model;

import com.talvevex.entity.GoogleCloudToken;

public interface GoogleTokenStorage {
    void putToken(GoogleCloudToken token);
    GoogleCloudToken getToken();
}
