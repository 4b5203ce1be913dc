/*
 * Holds only a name, which is set from a JSON "name" field, since the class has no setter.
 */
package com.meldato.encycloglobe.model;

public class Country {
    private String name;

    public String getName() {
        return name;
    }
}
