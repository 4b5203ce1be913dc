/*
 * Returns the timestamp unparsed; callers turn it into a number before formatting a time.
 */
package com.meldato.encycloglobe.model;

/**
 * A time zone reply; timestamp is the zone's local time in whole seconds, kept as text.
 */
public class Time {
    private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }
}
