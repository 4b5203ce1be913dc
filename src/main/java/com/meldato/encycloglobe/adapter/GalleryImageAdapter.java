/*
 * Feeds a Gallery one ImageView per drawable id, each stretched with FIT_XY to fill the whole
 * gallery item; the position serves as the item id, and getItem returns the drawable id itself.
 */
package com.meldato.encycloglobe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * One full-size image per gallery item, from the drawable ids given.
 */
public class GalleryImageAdapter extends BaseAdapter {
    private Context mContext;
    private Integer[] imageIDs;

    public GalleryImageAdapter(Context context, Integer[] imageIDs) {
        mContext = context;
        this.imageIDs = imageIDs;
    }

    @Override
    public int getCount() {
        return imageIDs.length;
    }

    @Override
    public Object getItem(int position) {
        return imageIDs[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The gallery may hand back an earlier view to reuse, and the cast expects it to be an
        // ImageView made here; only a new view needs its scale type and size set, since a reused
        // view keeps them.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // This is set on every call, new or reused, so a recycled view never keeps the previous
        // position's image.
        imageView.setImageResource(imageIDs[position]);
        return imageView;
    }
}
