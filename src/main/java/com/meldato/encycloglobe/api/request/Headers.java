/*
 * Builds the header map that ApiRequest uses: each call to getRequestHeaders puts TIMESTAMP with
 * the value "api" into this instance's map and returns that same map.
 */
package com.meldato.encycloglobe.api.request;

import java.util.HashMap;

/**
 * Headers class is set request and response header for the app.
 */

public class Headers {
    public  static final String TIME_API_KEY="YOUR_TIME_API_KEY";
    public  static final String WEATHER_API_KEY="YOUR_WEATHER_API_KEY";
    public static final String TIMESTAMP="TIMESTAMP";

    HashMap<String,String> hashMap=new HashMap<String, String>();
    public HashMap<String, String> getRequestHeaders(){
        if (hashMap==null){
            return hashMap;
        }else {
            hashMap.put(TIMESTAMP,"api");
            return hashMap;
        }
    }
}
