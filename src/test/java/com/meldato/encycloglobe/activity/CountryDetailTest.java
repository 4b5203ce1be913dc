/*
 * Drives CountryDetail under Robolectric without answering its network requests, checking what the
 * screen builds from bundled data. That covers the title, the gallery dots, the place and service
 * lists, the three-second gallery ticker, the toolbar shown on scroll, the MORE/LESS brief, and
 * the intents of the map and history buttons. Each test builds a fresh activity with setup(),
 * which runs create, start, resume and a first layout. The main looper is paused, so posted and
 * delayed work runs only when a test calls idle or idleFor.
 */
package com.meldato.encycloglobe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.devsmart.android.ui.HorizontalListView;
import com.meldato.encycloglobe.Encycloglobe;
import com.meldato.encycloglobe.R;
import com.meldato.utility.CustomGallery;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CountryDetailTest {

    private CountryDetail start() {
        return Robolectric.buildActivity(CountryDetail.class).setup().get();
    }

    @Test
    public void startsAsTheHostStartsIt() {
        CountryDetail activity = start();

        // The screen reaches the app through Encycloglobe.getInstance, which must be the
        // Application the test runner created.
        assertSame(RuntimeEnvironment.getApplication(), Encycloglobe.getInstance());
        assertEquals("Australia", activity.getSupportActionBar().getTitle().toString());
        // There are 6 dots, one per gallery image, while the 19 places and 15 services come from
        // the screen's fixed arrays; the list's getAdapter returns what the screen set.
        assertEquals(6, ((LinearLayout) activity.findViewById(R.id.image_count)).getChildCount());
        assertEquals(19, ((HorizontalListView) activity.findViewById(R.id.places_list)).getAdapter().getCount());
        assertEquals(15, ((HorizontalListView) activity.findViewById(R.id.service_list)).getAdapter().getCount());
    }

    @Test
    public void tickerMovesTheGalleryEveryThreeSecondsAndItsDotTurnsWhite() {
        CountryDetail activity = start();
        CustomGallery gallery = (CustomGallery) activity.findViewById(R.id.imageGallery);
        // Runs whatever setup posted, so the starting position is settled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        int position = gallery.getSelectedItemPosition();
        for (int tick = 0; tick < 6; tick++) {
            assertDots(activity, position);
            // Moves the paused clock on 3 s, running one ticker post; the position wraps from 5
            // back to 0, so six ticks make a full cycle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            position = (position + 1) % 6;
            assertEquals(position, gallery.getSelectedItemPosition());
        }
    }

    @Test
    public void leavingTheScreenStopsTheTicker() {
        ActivityController<CountryDetail> controller = Robolectric.buildActivity(CountryDetail.class).setup();
        CountryDetail activity = controller.get();

        controller.pause().stop().destroy();
        // mainHandler and myRunnable are read directly, so they must stay visible to this package;
        // after destroy, no ticker post may remain queued.
        assertFalse(activity.mainHandler.hasCallbacks(activity.myRunnable));
    }

    private static void assertDots(CountryDetail activity, int selected) {
        LinearLayout dots = (LinearLayout) activity.findViewById(R.id.image_count);
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Exactly one dot, the selected one, is white, and every other dot is gray.
            assertEquals("dot " + i, i == selected ? Color.WHITE : Color.GRAY,
                    ((TextView) dots.getChildAt(i)).getCurrentTextColor());
        }
    }

    @Test
    public void toolbarShowsOnlyOnceTheGalleryHasScrolledOff() {
        CountryDetail activity = start();
        ScrollView scroll = (ScrollView) activity.findViewById(R.id.main_scroll);
        View toolbar = activity.findViewById(R.id.tool_bar);
        // This height is measured after setup's first layout and is the scroll offset at which the
        // toolbar appears.
        int galleryHeight = activity.findViewById(R.id.imageGallery).getHeight();

        // One pixel short keeps the toolbar hidden, the exact height shows it, and scrolling back
        // to the top hides it again, so both directions are checked.
        scrollTo(scroll, galleryHeight - 1);
        assertEquals(View.GONE, toolbar.getVisibility());

        scrollTo(scroll, galleryHeight);
        assertEquals(View.VISIBLE, toolbar.getVisibility());

        scrollTo(scroll, 0);
        assertEquals(View.GONE, toolbar.getVisibility());
    }

    /** Scrolls, then tells the scroll listeners as a phone's next drawn frame would. */
    private static void scrollTo(ScrollView scroll, int y) {
        scroll.scrollTo(0, y);
        // ScrollView clamps scrollTo to its content height, so this confirms the offset was really
        // reached before the listener is told.
        assertEquals(y, scroll.getScrollY());
        // dispatchOnScrollChanged is hidden API, so it is called by reflection; the screen's
        // scroll listener runs only when it is dispatched.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    @Test
    public void amountsTypedBeforeAnyRateLeaveTheOtherAmountAsTyped() {
        CountryDetail activity = start();
        EditText other = (EditText) activity.findViewById(R.id.txtOtherCurrency);

        // No rate has arrived, so typing a base amount must leave the other field alone, and the 5
        // typed there stays.
        other.setText("5");
        ((EditText) activity.findViewById(R.id.txtBaseCurrency)).setText("2");
        assertEquals("5", other.getText().toString());
    }

    @Test
    public void moreShowsTheBriefAndLessHidesIt() {
        CountryDetail activity = start();
        TextView more = (TextView) activity.findViewById(R.id.more_country_brief);
        View brief = activity.findViewById(R.id.more_country_brief_layout);

        // Each click flips the label and the brief's visibility, and a second click restores both.
        more.performClick();
        assertEquals("LESS", more.getText().toString());
        assertEquals(View.VISIBLE, brief.getVisibility());

        more.performClick();
        assertEquals("MORE", more.getText().toString());
        assertEquals(View.GONE, brief.getVisibility());
    }

    @Test
    public void mapOpensTheMapsAddressOfAustralia() {
        CountryDetail activity = start();
        activity.findViewById(R.id.map_btn).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://maps.google.co.in/maps?q=Australia", intent.getDataString());
    }

    @Test
    public void historyButtonsOpenTheHistoryPageWithShortAndFullHistory() {
        CountryDetail activity = start();

        activity.findViewById(R.id.history_btn).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryWebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Each button puts its own HTML into history_string, and the div id tells the short
        // history from the full one.
        assertTrue(intent.getStringExtra("history_string").contains("id=\"historyDiv\""));

        activity.findViewById(R.id.full_history_btn).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("history_string").contains("id=\"fullHistoryDiv\""));
    }
}
