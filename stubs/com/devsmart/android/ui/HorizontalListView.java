/*
 * Stand-in for devsmart's HorizontalListView, an outside widget that no registry here serves. A
 * small working replacement: it shows every item view of its adapter in one horizontal scrolling
 * row.
 */
package com.devsmart.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HorizontalListView extends HorizontalScrollView {
    private final LinearLayout row;
    private ListAdapter adapter;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        row.removeAllViews();
        // Builds every item view at once, unlike devsmart's widget, which recycles views while
        // scrolling.
        for (int i = 0; i < adapter.getCount(); i++) {
            row.addView(adapter.getView(i, null, row));
        }
    }

    public ListAdapter getAdapter() {
        return adapter;
    }
}
