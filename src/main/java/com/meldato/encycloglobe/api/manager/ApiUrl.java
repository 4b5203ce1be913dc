/*
 * Base URLs that end where a query value is appended; ApiManager also matches reply tags against
 * them.
 */
package com.meldato.encycloglobe.api.manager;

public class ApiUrl {

    public static final String URL_WEATHER= "http://api.openweathermap.org/data/2.5/weather?q=";
    public static final String URL_TIME= "http://api.timezonedb.com/?";
    public static final String URL_CURRENCY= "http://api.fixer.io/latest?base=";
}
