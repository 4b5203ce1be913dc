/*
 * Adds nothing to Gallery; its only constructor takes an AttributeSet, which is what XML inflation
 * needs.
 */
package com.meldato.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The image gallery of the country screen, inflated from its layout.
 */
public class CustomGallery extends Gallery {

    public CustomGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
