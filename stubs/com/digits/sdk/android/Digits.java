/*
 * Stand-in for the Digits sign-in kit, which no registry here serves. A plain stand-in that signs
 * no one in.
 */
package com.digits.sdk.android;

/**
 * Empty here, unlike the real kit class, which offers phone-number sign-in.
 */
public class Digits {
}
