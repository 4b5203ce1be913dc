/*
 * Holds one public static string, "isencycloglobeuser", readable from any class.
 */
package com.meldato;

public class GlobalArea {

    public static String isEncycloglobeUser = "isencycloglobeuser";

}
