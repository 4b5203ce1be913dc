/*
 * Fills each row_list_item row with the picture and name found at one position of two parallel
 * arrays. The count comes from names alone, so imageIds must be at least as long as names, or
 * getView throws ArrayIndexOutOfBoundsException.
 */
package com.meldato.encycloglobe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldato.encycloglobe.R;

/**
 * One picture and name per item; names and imageIds are index-aligned.
 */
public class PlacesAdapter extends BaseAdapter {
    private Context mContext;
    private String[] names;
    private int[] imageIds;

    public PlacesAdapter(Context context, String[] names, int[] imageIds) {
        mContext = context;
        this.names = names;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the list adds the returned row itself; parent is still
            // passed so the row's layout params apply.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.row_list_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.list_image)).setImageResource(imageIds[position]);
        ((TextView) convertView.findViewById(R.id.list_name)).setText(names[position]);
        // Both the picture and the name are set on every call, so a recycled row shows nothing
        // left over from its earlier position.
        return convertView;
    }
}
