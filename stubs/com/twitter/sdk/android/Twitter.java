/*
 * Stand-in for the Twitter sign-in kit, which no registry here serves. A plain stand-in that signs
 * no one in.
 */
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthConfig;

public class Twitter {

    /**
     * The real kit keeps this config for signing in; here it is dropped.
     */
    public Twitter(TwitterAuthConfig authConfig) {
    }
}
