package com.meldato.encycloglobe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.LinearLayout;

import com.devsmart.android.ui.HorizontalListView;
import com.meldato.encycloglobe.Encycloglobe;
import com.meldato.encycloglobe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountryDetailTest {

    @Test
    public void startsAsTheHostStartsIt() {
        CountryDetail activity = Robolectric.buildActivity(CountryDetail.class).setup().get();

        assertSame(RuntimeEnvironment.getApplication(), Encycloglobe.getInstance());
        assertEquals("Australia", activity.getSupportActionBar().getTitle().toString());
        assertEquals(6, ((LinearLayout) activity.findViewById(R.id.image_count)).getChildCount());
        assertEquals(19, ((HorizontalListView) activity.findViewById(R.id.places_list)).getAdapter().getCount());
        assertEquals(15, ((HorizontalListView) activity.findViewById(R.id.service_list)).getAdapter().getCount());
    }
}
