/*
 * Starts HistoryWebViewActivity with Constants.history_content under history_string, then checks
 * that the exact text reaches the WebView through loadDataWithBaseURL as text/html. It then fills
 * a RoboMenu through onCreateOptionsMenu and checks that the settings item exists and that
 * selecting it reports the event as handled.
 */
package com.meldato.encycloglobe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.meldato.encycloglobe.R;
import com.meldato.utility.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HistoryWebViewActivityTest {

    @Test
    public void showsTheHistoryHtmlItIsGivenAndConsumesSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryWebViewActivity.class)
                .putExtra("history_string", Constants.history_content);
        HistoryWebViewActivity activity = Robolectric.buildActivity(HistoryWebViewActivity.class, intent).setup().get();

        WebView webView = (WebView) activity.findViewById(R.id.history_web_view);
        assertEquals(Constants.history_content, shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertEquals("text/html", shadowOf(webView).getLastLoadDataWithBaseURL().mimeType);

        RoboMenu menu = new RoboMenu(activity);
        // The menu is filled by calling the method directly, so its items can be looked up by id.
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.action_settings));
        // A return of true means the activity consumed the settings click.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
    }
}
