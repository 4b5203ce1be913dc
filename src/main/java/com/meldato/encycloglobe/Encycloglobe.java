/*
 * Application subclass that stores itself in a static field on creation and starts the Fabric kits
 * with a Twitter key pair. It then lazily builds and reuses one Volley request queue and one Utils
 * object. getInstance returns null until onCreate has run.
 */
package com.meldato.encycloglobe;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.crashlytics.android.Crashlytics;
import com.digits.sdk.android.Digits;
import com.meldato.utility.Utils;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import io.fabric.sdk.android.Fabric;

/**
 * Encycloglobe class have global variables
 * which can be used anywhere inside the application.
 */
public class Encycloglobe extends Application {

    private static final String TWITTER_KEY = "YOUR_TWITTER_KEY";
    private static final String TWITTER_SECRET = "YOUR_TWITTER_SECRET";

    public Utils utils;
    private static Encycloglobe encycloglobeInstance;
    private RequestQueue requestQueueInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        encycloglobeInstance = this;
        TwitterAuthConfig authConfig =
                new TwitterAuthConfig(TWITTER_KEY, TWITTER_SECRET);
        Fabric.with(this, new Digits(), new Crashlytics(), new Twitter(authConfig));
    }

    public static synchronized Encycloglobe getInstance() {
        return encycloglobeInstance;
    }
    public RequestQueue getRequestQueue(){
        if (requestQueueInstance == null) {
            // Built on first call and reused; it uses the application context, so the queue does
            // not hold any activity.
            requestQueueInstance = Volley.newRequestQueue(this.getInstance());
        }
        return requestQueueInstance;
    }
    public Utils getUtils(){
        if(utils== null){
            // Created with this application on first call; later calls return the same object.
            utils= new Utils(this);
        }
        return utils;
    }
}
