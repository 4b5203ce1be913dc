/*
 * Stand-in for the Twitter kit's key and secret holder, which no registry here serves. A plain
 * stand-in: nothing reads the key or secret.
 */
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

    /**
     * The real class keeps both values behind getters; this constructor drops them.
     */
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
