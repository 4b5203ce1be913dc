/*
 * Stand-in for Fabric's kit loader, which no registry here serves. A plain stand-in: it takes the
 * kits the app hands it and starts no crash-report or sign-in service.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Object... kits) {
        // The real with() starts the kits and returns one shared instance; this makes a new object
        // on each call.
        return new Fabric();
    }
}
