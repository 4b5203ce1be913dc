/*
 * The field names are capitalised like the entry keys they mirror; both values stay strings, which
 * callers parse before working out a conversion.
 */
package com.meldato.encycloglobe.model;

/**
 * One entry of the "Rates" array that ApiManager.Currency builds: a currency code and its rate
 * against the base, kept as text.
 */
public class Rates {
    private String Country, Rate;

    public String getCountry() {
        return Country;
    }

    public String getRate() {
        return Rate;
    }
}
