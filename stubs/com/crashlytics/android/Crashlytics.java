/*
 * Stand-in for the Crashlytics crash-report kit, which no registry here serves. A plain stand-in
 * that reports nothing.
 */
package com.crashlytics.android;

/**
 * Has no members in this stub, unlike the real Crashlytics kit, which reports crashes.
 */
public class Crashlytics {
}
