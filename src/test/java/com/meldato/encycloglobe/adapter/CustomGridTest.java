/*
 * Builds CustomGrid from three countries and two parallel drawable-id arrays, then checks each
 * row's name and pictures and that the filter keeps names containing the text in any case.
 * Filtering finishes asynchronously, so filter() waits for its completion callback while idling
 * the main looper, where the results are published.
 */
package com.meldato.encycloglobe.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meldato.encycloglobe.R;
import com.meldato.encycloglobe.model.Country;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomGridTest {
    /**
     * All six ids differ, so a row showing another position's picture would fail.
     */
    private final int[] logos = {R.drawable.australia_1, R.drawable.australia_2, R.drawable.australia_3};
    private final int[] favicons = {R.drawable.adelaide, R.drawable.darwin, R.drawable.maps};

    private static List<Country> countries(String... names) {
        List<Country> countries = new ArrayList<>();
        for (String name : names) {
            // Country has no setter, so Gson fills it; the names are pasted into the JSON
            // unescaped, so they must contain no quotes.
            countries.add(new Gson().fromJson("{\"name\":\"" + name + "\"}", Country.class));
        }
        return countries;
    }

    @Test
    public void fillsOneRowPerCountry() {
        CustomGrid grid = new CustomGrid(RuntimeEnvironment.getApplication(), countries("Australia", "India", "Indonesia"), logos, favicons);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        assertEquals(3, grid.getCount());
        for (int position = 0; position < 3; position++) {
            View row = grid.getView(position, null, parent);
            assertEquals(((Country) grid.getItem(position)).getName(), ((TextView) row.findViewById(R.id.grid_name)).getText().toString());
            // getCreatedFromResId gives the resource id the drawable was loaded from, which ties
            // each row to its own array slot.
            assertEquals(logos[position], shadowOf(((ImageView) row.findViewById(R.id.grid_logo)).getDrawable()).getCreatedFromResId());
            assertEquals(favicons[position], shadowOf(((ImageView) row.findViewById(R.id.country_favicon)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void searchKeepsNamesContainingTheTextInAnyCase() throws Exception {
        CustomGrid grid = new CustomGrid(RuntimeEnvironment.getApplication(), countries("Australia", "India", "Indonesia"), logos, favicons);

        // "IND" matches India and Indonesia but not Australia, because case is ignored.
        filter(grid, "IND");
        assertEquals(Arrays.asList("India", "Indonesia"), names(grid));
        // A found country keeps its own pictures.
        View row = grid.getView(1, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        // After filtering, row 1 is Indonesia, which was position 2, so it must show logos[2] and
        // favicons[2]: the pictures follow the country, not its new position.
        assertEquals(logos[2], shadowOf(((ImageView) row.findViewById(R.id.grid_logo)).getDrawable()).getCreatedFromResId());
        assertEquals(favicons[2], shadowOf(((ImageView) row.findViewById(R.id.country_favicon)).getDrawable()).getCreatedFromResId());

        filter(grid, "zz");
        // No name contains "zz", so the list is empty.
        assertEquals(Arrays.asList(), names(grid));

        filter(grid, "");
        // An empty query brings back every country in the original order.
        assertEquals(Arrays.asList("Australia", "India", "Indonesia"), names(grid));
    }

    private static void filter(CustomGrid grid, String text) throws InterruptedException {
        final AtomicBoolean done = new AtomicBoolean();
        // The callback fires after the results are published, so once done is set, getCount and
        // getItem reflect the new list.
        grid.getFilter().filter(text, count -> done.set(true));
        // A 5 s deadline makes the assert below fail instead of hanging.
        long deadline = System.currentTimeMillis() + 5_000;
        while (!done.get() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("filter finished", done.get());
    }

    private static List<String> names(CustomGrid grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            names.add(((Country) grid.getItem(i)).getName());
        }
        return names;
    }
}
