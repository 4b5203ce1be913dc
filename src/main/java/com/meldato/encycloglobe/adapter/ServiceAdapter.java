/*
 * Behaves exactly like PlacesAdapter, with the same row layout and the same rule that imageIds be
 * at least as long as names.
 */
package com.meldato.encycloglobe.adapter;

import android.content.Context;

/**
 * Country services show the same kind of item as places: one picture and name each.
 */
public class ServiceAdapter extends PlacesAdapter {

    public ServiceAdapter(Context context, String[] names, int[] imageIds) {
        super(context, names, imageIds);
    }
}
