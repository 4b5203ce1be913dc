/*
 * Shows an HTML string passed in by the starting Intent inside a WebView, rendered as UTF-8 text
 * with no base URL, with a menu whose only listed item does nothing when picked.
 */
package com.meldato.encycloglobe.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.meldato.encycloglobe.R;

public class HistoryWebViewActivity extends ActionBarActivity {
    String history_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_web_view);
        // The launching Intent must carry a "history_string" extra; the value is read through
        // toString, so any extra type is accepted.
        history_content = getIntent().getExtras().get("history_string").toString();
        ((WebView) findViewById(R.id.history_web_view)).loadDataWithBaseURL(null, history_content, "text/html", "utf-8", null);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_history_web_view, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is reported as handled without any action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
