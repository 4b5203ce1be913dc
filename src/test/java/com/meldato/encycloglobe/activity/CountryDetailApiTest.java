/*
 * Launches CountryDetail under Robolectric with the JVM's http.proxyHost and http.proxyPort
 * pointed at a local ApiServer, so the screen's plain-HTTP requests are answered from a Properties
 * map of keys to replies. Each test builds that map with data(), launches, and waits on the app's
 * shared request queue until three requests have finished (weather, time zone and currency rates)
 * before it reads the views. stopServer stops the server and puts the proxy properties back. The
 * server field is set by launchAgainst, which every test calls first.
 */
package com.meldato.encycloglobe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.meldato.encycloglobe.Encycloglobe;
import com.meldato.encycloglobe.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

/** The weather, time and currency requests of CountryDetail, answered by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CountryDetailApiTest {
    private ApiServer server;
    /**
     * Both values are read when the test instance is created, before any test changes them, so
     * stopServer can restore what the JVM had, including no value at all.
     */
    private final String oldHost = System.getProperty("http.proxyHost"), oldPort = System.getProperty("http.proxyPort");

    @After
    public void stopServer() {
        // server is never null here, because every test calls launchAgainst before reaching this
        // point.
        server.stop();
        restore("http.proxyHost", oldHost);
        restore("http.proxyPort", oldPort);
    }

    private static void restore(String key, String value) {
        // A property that had no value before must be cleared, because setProperty throws on a
        // null value.
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    /**
     * Treats consecutive arguments as a key followed by its value; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key. Calling data() with no arguments gives an
     * empty map.
     */
    private static Properties data(String... keysAndValues) {
        Properties data = new Properties();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return data;
    }

    /** Serves data, launches the screen and waits until its three requests have finished. */
    private CountryDetail launchAgainst(Properties data) throws Exception {
        server = new ApiServer(data, 0);
        // The proxy is set before launch, since the screen sends its requests while setup() runs;
        // start returns the port to use.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.start()));
        return launchAndWait();
    }

    private static CountryDetail launchAndWait() throws Exception {
        final AtomicInteger finished = new AtomicInteger();
        // The listener is added before the activity exists, so no finish event is missed, and it
        // counts requests that finish with success or with an error alike. Listeners added by
        // earlier calls stay on the shared queue, but each has its own counter.
        Encycloglobe.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                finished.incrementAndGet();
            }
        });
        CountryDetail activity = Robolectric.buildActivity(CountryDetail.class).setup().get();
        long deadline = System.currentTimeMillis() + 10_000;
        // Volley posts its deliveries to the main looper, so idling runs them, and the sleep gives
        // the network threads time. After 10 s the assert below fails instead of hanging.
        while (finished.get() < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("requests finished", 3, finished.get());
        // One more idle runs anything the last delivery posted, so the views hold their final
        // text.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(CountryDetail activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void weatherShowsTheCityTemperatureInFahrenheitAndCelsius() throws Exception {
        // The shown text matches 300 K: 300 − 273.15 = 26.85 °C, shown as 26.8, and 26.85 × 9/5 +
        // 32 = 80.33 °F, shown as 80.3.
        CountryDetail activity = launchAgainst(data("weather.australia", "300,305"));

        assertEquals("80.3\u00B0 F (26.8 \u00B0C) ", text(activity, R.id.txtweather));
    }

    @Test
    public void timeShowsTheZonesLocalTimeAndDate() throws Exception {
        // The clock can cross a minute boundary while the screen loads, so the shown pair may
        // match either the reading taken before the launch or the one taken after.
        String[] before = localTimeAndDate();
        CountryDetail activity = launchAgainst(data("zone.-35.3,149.15", "Australia/Sydney"));
        String[] after = localTimeAndDate();

        String[] shown = {text(activity, R.id.txttime), text(activity, R.id.txtdate)};
        assertTrue(Arrays.toString(shown), Arrays.equals(before, shown) || Arrays.equals(after, shown));
    }

    private static String[] localTimeAndDate() {
        // Both formats use the zone the server returns, so the expected text does not depend on
        // the JVM's own time zone.
        SimpleDateFormat time = new SimpleDateFormat("h:mm aaa"), date = new SimpleDateFormat("EEE, d MMM yyyy");
        time.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        date.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        Date now = new Date();
        return new String[] {time.format(now), date.format(now)};
    }

    @Test
    public void currencyConverterListsCodesAndConvertsTheAmount() throws Exception {
        // With rates against EUR, AUD as base and INR as the other give 1 AUD = 100 / 2 = 50 INR.
        // So 2.5 gives 125, and 3000000000 must print as 150000000000, with no exponent and no
        // overflow.
        CountryDetail activity = launchAgainst(data("rate.EUR", "1", "rate.AUD", "2", "rate.INR", "100", "rate.USD", "1.2"));
        Spinner base = (Spinner) activity.findViewById(R.id.default_country_currency_convert_spinner);
        Spinner other = (Spinner) activity.findViewById(R.id.other_country_currency_convert_spinner);
        EditText amount = (EditText) activity.findViewById(R.id.txtBaseCurrency);

        assertEquals(4, base.getCount());
        assertEquals(4, other.getCount());
        assertEquals("AUD", base.getSelectedItem());
        assertEquals("INR", other.getSelectedItem());
        assertEquals("1", amount.getText().toString());
        assertEquals("50", text(activity, R.id.txtOtherCurrency));
        assertEquals("50 Indian Rupee", text(activity, R.id.other_country_currency_covert_txt));

        amount.setText("2.5");
        assertEquals("125", text(activity, R.id.txtOtherCurrency));
        amount.setText("3000000000");
        assertEquals("150000000000", text(activity, R.id.txtOtherCurrency));
        amount.setText("3");
        assertEquals("150", text(activity, R.id.txtOtherCurrency));

        other.setSelection(3);
        // The spinner's selection callback runs only once the main looper is idled. For US Dollar,
        // 1.2 / 2 = 0.6 per AUD, so an amount of 3 gives 1.8.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.6 US Dollar", text(activity, R.id.other_country_currency_covert_txt));
        assertEquals("1.8", text(activity, R.id.txtOtherCurrency));

        other.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Converting AUD into AUD gives a rate of 1, so the amount 3 carries over unchanged.
        assertEquals("1 Australian Dollar", text(activity, R.id.other_country_currency_covert_txt));
        assertEquals("3", text(activity, R.id.txtOtherCurrency));

        // An empty amount leaves the last result in place rather than clearing it or failing.
        amount.setText("");
        assertEquals("3", text(activity, R.id.txtOtherCurrency));
    }

    @Test
    public void failedRequestsLeaveTheScreenAsItWas() throws Exception {
        // An error status for each of the three requests, then no server at all.
        CountryDetail answeredWithErrors = launchAgainst(data());
        // The proxy properties still point at the stopped server's port, so the second launch's
        // requests fail to connect; a connection failure also counts as a finished request for
        // launchAndWait.
        server.stop();
        CountryDetail unreachable = launchAndWait();

        for (CountryDetail activity : new CountryDetail[] {answeredWithErrors, unreachable}) {
            assertEquals("", text(activity, R.id.txtweather));
            assertEquals("", text(activity, R.id.txttime));
            assertEquals("", text(activity, R.id.txtdate));
            assertEquals("", text(activity, R.id.txtOtherCurrency));
            // With no rates delivered, the other currency spinner is never given an adapter.
            assertNull(((Spinner) activity.findViewById(R.id.other_country_currency_convert_spinner)).getAdapter());
        }
    }
}
