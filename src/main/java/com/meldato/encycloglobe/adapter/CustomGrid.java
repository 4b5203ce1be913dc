/*
 * Adapter that shows countries in a grid, each cell with a name, a main image and a small icon,
 * and narrows the shown countries by a case-insensitive search on the name. Three lists share the
 * constructor's list at first: countryList is what the grid shows, datafilteralldata keeps the
 * full set for searching and image lookup, and the static datafilter mirrors the latest search
 * result. The filter computes matches, then publishResults swaps countryList and tells the grid to
 * redraw.
 */
package com.meldato.encycloglobe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldato.encycloglobe.R;
import com.meldato.encycloglobe.model.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of countries whose images come from two resource-id arrays read by each country's position
 * in the original country list.
 */
public class CustomGrid extends BaseAdapter {
    private Context mContext;
    /**
     * Static, so it is shared by every CustomGrid and holds whichever list the most recent search
     * produced.
     */
    public static List<Country> datafilter;
    public class ViewHolder{
        TextView textView;
        ImageView imageView;
        ImageView faviconImage;
    }

    Country country;
    CountryFilter filter;
    List<Country> countryList;
    List<Country> datafilteralldata;
    List<Country> data;
    private final int Imageid[];
    int[] FaviconID;
    String [] title;
    /**
     * Imageid and FaviconID need at least as many entries as countryList, since getView indexes
     * them by a country's position in it.
     */
    public CustomGrid(Context c, List<Country> countryList, int Imageid[], int[] FaviconID) {
        mContext = c;
        this.Imageid = Imageid;
        this.countryList = countryList;
        this.FaviconID= FaviconID;
        datafilter=countryList;
        datafilteralldata=countryList;
    }


    @Override
    public int getCount() {
        return countryList.size();
    }

    @Override
    public Object getItem(int position) {
        return countryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }



   @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CustomGrid.ViewHolder holder;
        Country country = countryList.get(position);

        // A recycled cell already carries its ViewHolder in its tag, so the child views are looked
        // up only when a new cell is inflated.
        if(convertView == null){
            holder = new CustomGrid.ViewHolder();
            convertView = inflater.inflate(R.layout.row_grid_item,null);
            holder.textView = (TextView) convertView.findViewById(R.id.grid_name);
            holder.imageView = (ImageView) convertView.findViewById(R.id.grid_logo);
            holder.faviconImage = (ImageView) convertView.findViewById(R.id.country_favicon);
            convertView.setTag(holder);
        }else{
            holder = (CustomGrid.ViewHolder) convertView.getTag();
        }

        // After a search the shown list is a subset, so the images follow the original position.
        int originalPosition = datafilteralldata.indexOf(country);
        // Example: with countries at full-list positions 0, 1 and 2 and a search leaving only the
        // third, cell 0 maps to originalPosition 2 and uses FaviconID[2] and Imageid[2]; indexOf
        // uses equals, and the search lists hold the very objects of the full list.
        holder.faviconImage.setImageResource(FaviconID[originalPosition]);
        holder.textView.setText(country.getName());
        holder.imageView.setImageResource(Imageid[originalPosition]);

        return convertView;
    }


    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public Filter getFilter() {
        // One filter is created on first call and reused afterward.
        if(filter==null) {
            filter = new CountryFilter();
        }
        return filter;
    }

    private class CountryFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Text is trimmed and lowercased, so "  IND " becomes "ind" and matches names such as
            // India and Indonesia.
            String filterString = constraint.toString().trim().toLowerCase();
            FilterResults results = new FilterResults();

            if (filterString != null && filterString.length() > 0) {

                List<Country> datafilterResult = new ArrayList<>();

                // The search always runs over the full list, not the last result, so widening a
                // query brings countries back.
                for (Country wp : datafilteralldata) {
                    if (wp.getName().toLowerCase().contains(filterString)) {
                        datafilterResult.add(wp);
                    }
                }
                // The static field is written here, on the filter's worker thread, before
                // publishResults runs.
                datafilter =datafilterResult;
                results.count = datafilterResult.size();
                results.values = datafilterResult;
            } else {
                // If there is no filter text, return the original dataset
                synchronized (this) {
                    datafilter=datafilteralldata;
                    results.values = datafilteralldata;
                    results.count = datafilteralldata.size();
                }
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constrain, FilterResults results) {
            System.out.println("Please Be patient Result is Publish");
            System.out.println("Result count is:" + results.count);
            // With no matches, countryList becomes empty and the grid is invalidated.
            if (results.count == 0) {
                data = new ArrayList<>();
                countryList = data;
                notifyDataSetInvalidated();

            } else {
                // The values list is taken as is, so countryList and datafilter now refer to the
                // same list.
                data = (List<Country>) results.values;
                countryList = data;
                notifyDataSetChanged();
            }
        }
    }

}
