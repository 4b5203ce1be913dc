/*
 * Only getters exist, so the temperatures are handed out as text, and callers must parse them
 * before converting.
 */
package com.meldato.encycloglobe.model;

/**
 * The "main" object of a weather reply. Temperatures are in kelvin, kept as the reply's text.
 */
public class Main {
    private String temp, temp_max;

    public String getTemp() {
        return temp;
    }

    public String getTemp_max() {
        return temp_max;
    }
}
