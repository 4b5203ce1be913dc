/*
 * Builds a detail screen for one country from fixed arrays and three network replies. It shows an
 * image gallery that advances on a timer, with a row of dots marking the current image. A toolbar
 * appears once the page is scrolled past the gallery, and two horizontal lists show places and
 * services. Buttons open a map query, open two HTML history pages, and expand or collapse a brief.
 * onCreate calls initView first to find the views, then wires the listeners and sends the weather,
 * time and currency requests through ApiManager. Each reply comes back through onReceiveResponse,
 * which picks a Display method by request tag. DisplayCurrency fills ratesList and
 * otherCurrencyRate, which the spinner listener and the amount watcher then read.
 */
package com.meldato.encycloglobe.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.devsmart.android.ui.HorizontalListView;
import com.meldato.encycloglobe.R;
import com.meldato.encycloglobe.adapter.GalleryImageAdapter;
import com.meldato.encycloglobe.adapter.PlacesAdapter;
import com.meldato.encycloglobe.adapter.ServiceAdapter;
import com.meldato.encycloglobe.api.manager.ApiManager;
import com.meldato.encycloglobe.api.manager.ApiManagerDelegate;
import com.meldato.encycloglobe.api.manager.ApiUrl;
import com.meldato.encycloglobe.api.response.ApiResponse;
import com.meldato.encycloglobe.model.Currency;
import com.meldato.encycloglobe.model.Main;
import com.meldato.encycloglobe.model.Rates;
import com.meldato.encycloglobe.model.Time;
import com.meldato.utility.CustomGallery;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * Acts as the click listener for the map, history, full history and brief views, and as the
 * ApiManagerDelegate that receives API replies. It also implements AbsListView.RecyclerListener,
 * with an empty callback.
 */
public class CountryDetail extends ActionBarActivity implements View.OnClickListener, ApiManagerDelegate, AbsListView.RecyclerListener
{
    /**
     * Starts as GONE from initView and is shown only while scrollY is at least the gallery height,
     * so it never covers the gallery itself.
     */
    private Toolbar toolbar;
    /**
     * The number of items in its adapter sets how many dots are built. It also sets the modulus
     * the ticker wraps around.
     */
    CustomGallery imageGallery;
    /**
     * more_country_brief_layout is the section that the MORE/LESS label in onClick shows and
     * hides.
     */
    LinearLayout mainLinearLayout, more_country_brief_layout;
    /**
     * txtdate, txttime and txtweather stay as laid out until the time and weather replies arrive.
     * history, full_history and more_country_brief act as click targets that onClick tells apart
     * by identity.
     */
    TextView txtdate, txttime, txtweather, more_country_brief, history, full_history;
    ScrollView scroll;
    /**
     * Currency codes in the same order as ratesList, so spinner position i and ratesList index i
     * refer to the same rate. Built fresh on each currency reply.
     */
    ArrayList<String> countryRates;
    /**
     * Null until the first currency reply. The other spinner's listener reads it by position, so
     * it must hold the list that countryRates was built from.
     */
    ArrayList<Rates> ratesList;
    /**
     * Both spinners share one adapter over countryRates. The default spinner has no listener here;
     * only the other spinner reacts to selection.
     */
    Spinner currency_spinner_default, currency_spinner_other;
    /**
     * currency_convert_other_txt shows the selected rate for one unit followed by the currency
     * name.
     */
    TextView currency_convert_default_txt, currency_convert_other_txt;
    /**
     * txtBaseCurrency holds the amount to convert and has a TextWatcher. txtOtherCurrency shows
     * the converted result and is written to from three places.
     */
    EditText txtBaseCurrency, txtOtherCurrency;
    /**
     * Created in onCreate with this activity as its argument. Replies to its requests come back
     * through onReceiveResponse.
     */
    ApiManager apiManager;
    /**
     * Filled once in onCreate from the parallel name and image arrays.
     */
    HorizontalListView placesList, serviceList;
    LinearLayout map_btn;
    CardView history_card;
    /**
     * Boxed Double so that null can mean no rate yet. ChangeCurrencyValueforCompare does nothing
     * while it is null.
     */
    Double otherCurrencyRate;

    /**
     * Six images feed the gallery adapter. This length therefore sets the dot count, and the
     * ticker wraps after position 5.
     */
    Integer[] imageIDs = {
            R.drawable.australia_1, R.drawable.australia_2,
            R.drawable.australia_3, R.drawable.australia_4,
            R.drawable.australia_5, R.drawable.australia_6
    };

    //Initialize Handler
    Handler mainHandler = new Handler();

    // places to visit String and Images...
    String[] placesNames = {"The Great Ocean Road", "The Blue Mountains And Lilianfels", "The Hunter Valley Wine Region", "Sydney Opera House", "Arnhem Land", "Ayers Rock And The Olgas",
            "Kakadu National Park", "Cape Tribulation", "Frasher Island", "The Great Barrier Reef and The Coral Sea", "Hayman Island Resort",
            "Heron Island", "Barossa Valley", "Craddle Mountain National Park And The Overland Track", "Freycinet National Park And Freycinet lodge",
            "Cable Beach", "El Questro Station", "Adelaide", "Darwin"};
    /**
     * Lines up by index with placesNames, nineteen entries each, and both arrays go to
     * PlacesAdapter together. Adding a place means adding to both arrays at the same position.
     */
    int[] placesImgId = {R.drawable.thegreatoceanroad, R.drawable.thebluemountainslilianfels, R.drawable.thehuntervalleywineregion,
            R.drawable.sydneyoperahouse, R.drawable.arnhemland, R.drawable.ayersrock, R.drawable.kakadunationalpark, R.drawable.capetribulation,
            R.drawable.frasherisland, R.drawable.thegreatbarrierreef, R.drawable.haymanislandresort, R.drawable.heronisland, R.drawable.barossavalley,
            R.drawable.craddlemountain, R.drawable.freycinet, R.drawable.cablebeach, R.drawable.elquestrostation, R.drawable.adelaide, R.drawable.darwin};

    // country service String and Images...
    String[] serviceNames = {"Airpots", "Trains", "First aid", "Places to visit", "Socket", "Health", "Calender", "Weather", "World Clothing",
            "Country Distance", "Maps", "Language Conversion", "Unit Conversion", "World Time", "Currency Converter"};
    /**
     * Lines up by index with serviceNames, fifteen entries each. Both arrays are passed together
     * to ServiceAdapter, so they must stay the same length and order.
     */
    int[] serviceImageID = {R.drawable.airport, R.drawable.train, R.drawable.hospital,
            R.drawable.location, R.drawable.socket, R.drawable.health, R.drawable.calander, R.drawable.weather, R.drawable.clothe,
            R.drawable.distance, R.drawable.maps, R.drawable.language, R.drawable.unit_convertion, R.drawable.world_clock, R.drawable.currency_converter};

    // Creating Runnable
    Runnable myRunnable = new Runnable() {
        // Each run advances one image and then schedules itself again on the same Handler. The
        // result is an endless three-second loop on the main thread that stops only when onDestroy
        // removes the callbacks.
        public void run() {
            // Runs before the repost, so the first advance happens as soon as the Handler
            // processes the post from onCreate, not three seconds later.
            tickerAdvance();
            // The field myRunnable already holds this object by the time run executes, so the
            // repost refers to the same instance that onDestroy later removes.
            mainHandler.postDelayed(myRunnable, 3000);
        }
    };

    /**
     * Starts at 1, so a conversion done before the user types anything multiplies the rate by one.
     * The TextWatcher on txtBaseCurrency overwrites it with each non-empty amount.
     */
    double valueToCompareCurrency = 1;

    /**
     * Order matters here: layout, then ApiManager, then views, then ticker, dots, listeners and
     * requests. The action bar comes last and uses the toolbar that initView found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because every findViewById call there searches this layout
        // and would return null without it.
        setContentView(R.layout.activity_country_detail);
        // Made before any request call below. The requests at the end of onCreate all go through
        // this instance.
        apiManager = new ApiManager(this);
        // Fills every view field. All the listener wiring and adapter calls that follow depend on
        // these fields being non-null.
        initView();

        // posting runnable onto Handler...
        mainHandler.post(myRunnable);

        //implement change colur for image_count
        mDotsLayout = (LinearLayout) findViewById(R.id.image_count);
        // getAdapter() is non-null only because initView has already set the gallery adapter. The
        // dot count equals imageIDs.length, six here.
        mDotsCount = imageGallery.getAdapter().getCount();

        // One dot per gallery image.
        mDotsText = new TextView[mDotsCount];

        // Builds one dot per gallery item. With six images this gives six TextViews whose indexes
        // match gallery positions 0 to 5.
        for(int i = 0; i < mDotsCount; i++)
        {
            // Each dot is a plain TextView holding a period, made large and bold so it reads as a
            // round marker.
            mDotsText[i] = new TextView(this);
            mDotsText[i].setText(".");
            mDotsText[i].setTextSize(45);
            mDotsText[i].setTypeface(null, Typeface.BOLD);
            // Every dot starts gray; the selection listener turns one of them white.
            mDotsText[i].setTextColor(Color.GRAY);

            // Added in index order, so the left-to-right order of the dots matches gallery
            // positions.
            mDotsLayout.addView(mDotsText[i]);
            mDotsText[i].setTextColor(Color.GRAY);
        }

        //ScrollView Listener
        scroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            // Runs on every scroll change of the main ScrollView and compares the scroll offset
            // with the gallery's current height. Example: with a 600 px gallery, scrollY 650 shows
            // the toolbar and scrollY 599 hides it.
            @Override
            public void onScrollChanged() {
                // Pixels scrolled from the top of the content. Zero means the gallery is fully in
                // view.
                int scrollY = scroll.getScrollY();
                if (scrollY >= imageGallery.getHeight()) {
                    toolbar.setVisibility(View.VISIBLE);
                    // Starts a decelerating animation to zero vertical offset on each scroll event
                    // past the threshold, not only on the first one.
                    toolbar.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).start();
                } else {
                    // GONE rather than INVISIBLE, so the hidden toolbar takes no layout space.
                    // This matches the initial state set in initView.
                    toolbar.setVisibility(View.GONE);
                }
            }
        });

        // initialize list of palces and serices....
        initPlacestoVisit();
        // Both lists get their adapters once here. The arrays are fixed, so nothing refreshes them
        // later.
        initCountryService();

        //Attach Listener to image gallery...
        imageGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Runs when the gallery selection changes, whether by swipe or by tickerAdvance. It
            // turns every dot gray and then turns the selected one white, so one dot stays white.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Resets all dots rather than only the previous one, so no earlier selection needs
                // to be remembered.
                for (int i = 0; i < mDotsCount; i++) {
                    mDotsText[i].setTextColor(Color.GRAY);
                }
                // position indexes mDotsText directly. This works because the dot array was sized
                // from the same adapter's count.
                mDotsText[position].setTextColor(Color.WHITE);
            }

            // Leaves the dots as they are when nothing is selected.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        //EditText Listener
        txtBaseCurrency.addTextChangedListener(new TextWatcher() {
            // Not used; only afterTextChanged reacts to edits.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // Not used; the finished text is read in afterTextChanged instead.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            // Reacts to every change in the amount field, including the setText that
            // DisplayCurrency makes. Each change updates the stored amount and recomputes the
            // converted field.
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text skips the update, so valueToCompareCurrency keeps its last value
                // after the field is cleared.
                if(!TextUtils.isEmpty(s.toString()) && s.toString() != null && s.toString() != "")
                {
                    // Whole and decimal amounts parse. Example: "25" becomes 25 and "2.5" becomes 2.5.
                    valueToCompareCurrency = Double.parseDouble(s.toString().trim());
                    // Passes the new amount on. The other field changes only if it already has
                    // text and a rate has arrived.
                    ChangeCurrencyValueforCompare(valueToCompareCurrency);
                }
            }
        });

        //Spinner Listener
        currency_spinner_other.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Runs when the user or DisplayCurrency selects a target currency. It reads the rate
            // at the same index in ratesList, because the spinner lists countryRates, which is
            // built in ratesList order.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Rates arrive as text and are parsed here. Example: "70.5" becomes 70.5 and is
                // kept for later amount changes.
                otherCurrencyRate = Double.parseDouble(ratesList.get(position).getRate());
                // Shows the rate for one unit with the currency's display name. Example: rate 70.5
                // for INR gives "70.5 Indian Rupee".
                currency_convert_other_txt.setText(df.format(otherCurrencyRate) + " " + displayCountryFromCurrency(ratesList.get(position).getCountry()));
                // Converts the current amount at the new rate. Example: amount 2 and rate 70.5
                // give 141, shown as "141".
                txtOtherCurrency.setText(df.format(Double.parseDouble(ratesList.get(position).getRate()) * valueToCompareCurrency));
            }

            // Keeps the last rate and texts when nothing is selected.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The three requests go out one after another, but the code here sets no order for the
        // replies. Each reply is routed by its tag in onReceiveResponse.
        apiManager.Weather(null, null, ApiManager.Mode.Request.getValue(), null);    // REQUEST FOR CURRENT WEATHER
        // Time reply is turned into a date and a time string by DisplayTime.
        apiManager.Time(null, null, ApiManager.Mode.Request.getValue(), null);      //REQUEST FOR TIME ZONE
        // Currency reply fills both spinners and the starting amounts in DisplayCurrency.
        apiManager.Currency(null, ApiManager.Mode.Request.getValue(), null);        // REQUEST FOR CURRENCY ...


        // Operation for Button Click
        map_btn.setOnClickListener(this);
        // All four click targets share onClick, which tells them apart by comparing the view with
        // these fields.
        history.setOnClickListener(this);
        full_history.setOnClickListener(this);
        more_country_brief.setOnClickListener(this);

        // The toolbar must already be found by initView before it becomes the action bar.
        setSupportActionBar(toolbar);
        // The title is built from HTML so that the font tag sets it white. Html.fromHtml turns the
        // markup into a styled CharSequence.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#ffffff\">Australia</font>"));
    }

    /**
     * Recomputes the converted amount as rate times amount. Callers pass the field
     * valueToCompareCurrency, which this parameter shadows. Example: rate 70.5 and amount 3 give
     * 211.5.
     */
    private void ChangeCurrencyValueforCompare(double valueToCompareCurrency)
    {
        // txtOtherCurrency is editable, so it can hold text before any currency reply has set
        // otherCurrencyRate. Until then there is no rate to convert with, and the text stays.
        if(otherCurrencyRate != null && !TextUtils.isEmpty(txtOtherCurrency.getText().toString()) && txtOtherCurrency.getText().toString() != null && txtOtherCurrency.getText().toString() != "")
        {
            // df keeps up to four decimals and drops trailing zeros. Example: 211.5 stays "211.5"
            // and 0.123456 becomes "0.1235".
            txtOtherCurrency.setText(df.format((otherCurrencyRate.doubleValue() * valueToCompareCurrency)));
        }
    }

    /**
     * Gives the places list an adapter over the nineteen names and images.
     */
    private void initPlacestoVisit()
    {
        PlacesAdapter adapter = new PlacesAdapter(this, placesNames, placesImgId);
        placesList.setAdapter(adapter);
    }

    /**
     * Gives the service list an adapter over the fifteen names and images.
     */
    private void initCountryService()
    {
        ServiceAdapter adapter = new ServiceAdapter(this, serviceNames, serviceImageID);
        serviceList.setAdapter(adapter);
    }

    // function for get name of the country from currency...
    DecimalFormat df = new DecimalFormat("#.####");
    /**
     * Maps a currency code to a display name for the converter label. Any code not listed is shown
     * as the code itself. A null code throws NullPointerException at the first equals call.
     */
    String displayCountryFromCurrency(String currencyCode) {
        // The default is the code itself, so an unlisted code such as "ISK" is shown unchanged.
        String countryName = currencyCode;
        // Comparisons are exact and case-sensitive, and the first match wins. "aud" therefore
        // falls through and is returned as "aud".
        if (currencyCode.equals("AUD")) {
            countryName = "Australian Dollar";
        } else if (currencyCode.equals("BGN")) {
            countryName = "Bulgarian Lev";
        } else if (currencyCode.equals("BRL")) {
            countryName = "Brazilian Real";
        } else if (currencyCode.equals("CAD")) {
            countryName = "Canadian Dollar";
        } else if (currencyCode.equals("CHF")) {
            countryName = "Swiss Franc";
        } else if (currencyCode.equals("CNY")) {
            countryName = "Chinese Yuan";
        } else if (currencyCode.equals("CZK")) {
            countryName = "Czech Republic Koruna";
        } else if (currencyCode.equals("DKK")) {
            countryName = "Danish Krone";
        } else if (currencyCode.equals("GBP")) {
            countryName = "British Pound";
        } else if (currencyCode.equals("HKD")) {
            countryName = "Hong Kong Dollar";
        } else if (currencyCode.equals("HRK")) {
            countryName = "Croatian Kuna";
        } else if (currencyCode.equals("HUF")) {
            countryName = "Hungarian Forint";
        } else if (currencyCode.equals("IDR")) {
            countryName = "Indonesian Rupiah";
        } else if (currencyCode.equals("ILS")) {
            countryName = "Israeli New Sheqel";
        } else if (currencyCode.equals("INR")) {
            countryName = "Indian Rupee";
        } else if (currencyCode.equals("JPY")) {
            countryName = "Japanese Yen";
        } else if (currencyCode.equals("KRW")) {
            countryName = "South Korean Won";
        } else if (currencyCode.equals("MXN")) {
            countryName = "Mexican Peso";
        } else if (currencyCode.equals("MYR")) {
            countryName = "Malaysian Ringgit";
        } else if (currencyCode.equals("NOK")) {
            countryName = "Norwegian Krone";
        } else if (currencyCode.equals("NZD")) {
            countryName = "New Zealand Dollar";
        } else if (currencyCode.equals("PHP")) {
            countryName = "Philippine Peso";
        } else if (currencyCode.equals("PLN")) {
            countryName = "Polish Zloty";
        } else if (currencyCode.equals("RON")) {
            countryName = "Romanian Leu";
        } else if (currencyCode.equals("RUB")) {
            countryName = "Russian Ruble";
        } else if (currencyCode.equals("SEK")) {
            countryName = "Swedish Krona";
        } else if (currencyCode.equals("SGD")) {
            countryName = "Singapore Dollar";
        } else if (currencyCode.equals("THB")) {
            countryName = "Thai Baht";
        } else if (currencyCode.equals("TRY")) {
            countryName = "Turkish Lira";
        } else if (currencyCode.equals("USD")) {
            countryName = "US Dollar";
        } else if (currencyCode.equals("ZAR")) {
            countryName = "South African Rand";
        } else if (currencyCode.equals("EUR")) {
            countryName = "Euro";
        }
        // Returns either a mapped name or the input code; never null for non-null input.
        return countryName;
    }

    /**
     * Each branch handles one view found in initView. The map and history branches start new
     * activities; the brief branch only toggles visibility in place.
     */
    @Override
    public void onClick(View v)
    {
        // Views are compared by identity against the fields set in initView. A click from any
        // other view falls through with no effect.
        if(v == map_btn)
        {
            // Builds a map search URL whose query is the country name, fixed here as Australia.
            String uri = "http://maps.google.co.in/maps?q=" + "Australia";
            // ACTION_VIEW with a web URI leaves the choice of app to the system. If no app can
            // handle it, startActivity throws ActivityNotFoundException, and nothing here catches
            // it.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent);
        }
        else if(v == history)
        {
            // The short history goes to HistoryWebViewActivity as an HTML string extra under the
            // key "history_string".
            Intent history_intent = new Intent(this, HistoryWebViewActivity.class);
            // A single div holding a flag image, a heading and two paragraphs. The whole markup
            // travels in the Intent, so editing the text means editing this literal.
            history_intent.putExtra("history_string", "<div class=\"pane-block\" id=\"historyDiv\" style=\"display: block;\">\n" +
                    "                    <h1 style=\"text-align: center;\"><img src=\"http://static.example/Content/Images/uploaded/History/Australia_Grungy_Flag_by_think0.jpg\" style=\"vertical-align: middle;\" height=\"45\" width=\"90\" data-pin-nopin=\"true\"></h1>\n" +
                    "<h1 style=\"text-align: center; line-height: 120%;\"><span style=\"line-height: 120%; font-family: 'trebuchet ms', geneva; font-size: medium;\"><strong>Australia</strong></span></h1>\n" +
                    "<p style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small; font-family: verdana, geneva;\">&nbsp;&nbsp;&nbsp; &nbsp;&nbsp; The first known landing in Australia by Europeans was by Dutch navigator Willem Janszoon in 1606. Twenty-nine other Dutch navigators explored the western and southern coasts in the 17th century, and dubbed the continent New Holland. Macassan trepangers visited Australia's northern coasts after 1720, possibly earlier. Other European explorers followed until, in 1770, Lieutenant James Cook charted the East Coast of Australia for Great Britain and returned with accounts favouring colonisation at Botany Bay (now in Sydney), New South Wales.</span></p>\n" +
                    "<p style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small; font-family: verdana, geneva;\"><br></span></p>\n" +
                    "<p style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small; font-family: verdana, geneva;\">&nbsp; &nbsp; &nbsp;&nbsp; A First Fleet of British ships arrived at Botany Bay in January 1788 to establish a penal colony. In the century that followed, the British established other colonies on the continent, and European explorers ventured into its interior. Indigenous Australians were greatly weakened and their numbers diminished by introduced diseases and conflict with the colonists during this period.Gold rushes and agricultural industries&nbsp;</span><span style=\"font-family: verdana, geneva; font-size: small;\">brought prosperity. Autonomous Parliamentary democracies began to be established throughout the six British colonies from the mid-19th century. The colonies voted by referendum to unite in a federation in 1901, and modern Australia came into being. Australia fought on the side of Britain in the two world wars and became a long-standing ally of the United States when threatened by Imperial Japan during World War II. Trade with Asia increased and a post-war immigration program received more than 6.5 million migrants from every continent. Supported by immigration of people from more than 200 countries since the end of World War II, the population increased to more than 23 million by 2014, and sustains the world's 12th largest national economy.</span></p>\n" +
                    "                </div>");
            // Opens the history screen on top of this one; this activity stays in the back stack.
            startActivity(history_intent);
        }
        else if(v == full_history)
        {
            // Opens the same activity as the short history, with a much longer HTML document.
            Intent full_history_intent = new Intent(this, HistoryWebViewActivity.class);
            // Uses the same "history_string" key and the same activity as the short history.
            full_history_intent.putExtra("history_string", "<div class=\"pane-block cn_history_div\" id=\"fullHistoryDiv\" style=\"display: block;\">\n" +
                    "                    <p style=\"text-align: center;\"><span font-family:=\"\" verdana=\"\" geneva=\"\" font-size:=\"\" small=\"\">&nbsp; &nbsp;<img src=\"http://static.example/Content/Images/uploaded/Short History/Australian_Coat_of_Arms.png\" height=\"74\" width=\"97\" data-pin-nopin=\"true\"></span><span style=\"font-family: verdana, geneva; font-size: small;\">&nbsp;</span></p>\n" +
                    "<p style=\"text-align: center;\"><span font-family:=\"\" trebuchet=\"\" ms=\"\" geneva=\"\"><strong>&nbsp; &nbsp; &nbsp;<span style=\"font-size: medium;\"> &nbsp;Australia History&nbsp;</span></strong></span></p>\n" +
                    "<p style=\"text-align: center;\"></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: justify;\"><span><span style=\"color: #000000;\"><span style=\"font-size: small; font-family: verdana, geneva;\">&nbsp; &nbsp; &nbsp; &nbsp; <span font-family:=\"\" verdana=\"\" geneva=\"\" font-size:=\"\" small=\"\"><span style=\"line-height: 120%;\">Australian Prehistory: Humans are thought to have arrived in Australia about 30,000 years ago. The original inhabitants, who have descendants to this day, are known as aborigines. In the eighteenth century, the aboriginal population was about 300,000. The aborigines, who have been described alternately as nomadic hunter-gatherers and fire-stick farmers , settled primarily in the well-watered coastal areas. Some observers believe that poor treatment of the environment by aborigines over many centuries may have led to the barren nature of much of the Australian interior. Higher forms of mammals never reached Australia because the land bridge from Asia ceased to exist about 50 million years ago.</span></span></span></span></span></p>\n" +
                    "<p dir=\"ltr\"><span><span font-family:=\"\" verdana=\"\" geneva=\"\" font-size:=\"\" small=\"\"><img src=\"http://www.gallery.example/Content/Images/uploaded/History/PortArthurPenitentiary.jpg\" title=\"Port Arthur\" style=\"vertical-align: middle; margin: 25px auto; display: block;\" height=\"221\" width=\"640\"></span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: center; line-height: 120%;\"><span><span style=\"font-family: verdana, geneva; font-size: small;\"><strong>Port Arthur - <span style=\"line-height: 120%; color: #808080;\">Australia's largest Prison</span></strong></span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: center; line-height: 120%;\"><span><span style=\"line-height: 120%; font-family: verdana, geneva; font-size: small;\"><strong><span style=\"color: #808080;\"><br></span></strong></span></span></p>\n" +
                    "<p dir=\"ltr\" text-align:=\"\" justify=\"\" style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small; font-family: verdana, geneva;\"></span><span style=\"font-family: verdana, geneva; font-size: small;\">&nbsp; &nbsp;&nbsp;&nbsp; European Discovery and Settlement to 1850: The period of European discovery and settlement began on August 23, 1770, when Captain James Cook of the British Royal Navy took possession of the eastern coast of Australia in the name of George III. His party had spent four months in exploration along eastern Australia, from south to north. Unlike Dutch explorers, who deemed the land of doubtful value and preferred to focus on the rich Indies to the north, Cook and Joseph Banks of the Royal Society, who accompanied Cook for scientific observations, reported that the land was more fertile. Cook's fame in Britain helped to fix the attention of the British government on the area, which had some strategic significance in the European wars of the late eighteenth and early nineteenth centuries.</span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: justify; line-height: 120%;\"><span style=\"font-family: verdana, geneva; font-size: small;\"><br></span></p>\n" +
                    "<p dir=\"ltr\"><span style=\"line-height: 120%; font-size: small;\"><img src=\"http://www.gallery.example/Content/Images/uploaded/History/Parliament_House_Canberra_Dusk_Panorama.jpg\" style=\"vertical-align: middle; display: block; margin: 25px auto;\" height=\"221\" width=\"625\"></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: center; line-height: 120%;\"><span style=\"font-size: small; font-family: verdana, geneva;\"><strong>Yarralumla - <span style=\"color: #808080;\">Parlimentry House, Canberra</span></strong></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: center; line-height: 120%;\"><span style=\"font-size: small; font-family: verdana, geneva;\"><strong><span style=\"color: #808080;\"><br></span></strong></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: justify; line-height: 120%;\"><span style=\"line-height: 120%; font-size: small;\"><span style=\"line-height: 120%; font-family: verdana, geneva;\">&nbsp; &nbsp; &nbsp; &nbsp; In 1779 Joseph Banks recommended Botany Bay, named after the profusion of new plants found there, as a site for a penal settlement. A new outlet was needed for convicts to be transported overseas in continuance of British penal policy after the loss of the 13 North American colonies. In 1786 the British government decided to adopt Bank's recommendation. Considerations other than the pressing need to reduce the convict population may have influenced Lord Sydney, the home minister, in his action. There was, for example, some expression of interest in supplies for the Royal Navy and in the prospects for trade in the future. The first fleet in the series that transported convicts arrived in January 1788, bringing 1,500 people, nearly half of them convicts. On January 26, Captain Arthur Phillip of the Royal Navy raised the British flag at Sydney Cove, which he decided was preferable to Botany Bay, slightly to the south, as a settlement site. The colony of New South Wales was formally proclaimed on February 7, 1788.</span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: justify; line-height: 120%;\"><span style=\"line-height: 120%; font-size: small;\"><span style=\"line-height: 120%; font-family: verdana, geneva;\"><br></span></span></p>\n" +
                    "<p dir=\"ltr\" text-align:=\"\" justify=\"\" style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small;\"><span class=\"kangaroo\"> <img src=\"http://www.gallery.example/Content/Images/uploaded/History/6528e__68429480_lead.jpg\" style=\"float: left; margin: 20px 40px;\" title=\"Kangaroo - The Nation Icon\" height=\"100\" width=\"190\"></span><span style=\"line-height: 120%; font-family: verdana, geneva; font-size: small;\">&nbsp; &nbsp; &nbsp; Transportation of convicts eventually brought a total of about 160,000 prisoners to Australia. The initial character of a penal colony lasted for about 60 years in the areas of major original settlement. It ended in 1840 in New South Wales and in 1852 in Van Diemen's Land (modern Tasmania), which became a colony in 1825. Western Australia, which was founded in 1830 by free immigrants, added convicts to its population by its own choice from 1850 to 1868. Convicts were not sent to South Australia, which became a colony in 1836.</span></span></p>\n" +
                    "<p dir=\"ltr\" text-align:=\"\" justify=\"\" style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small;\"><span style=\"line-height: 120%; font-family: verdana, geneva; font-size: small;\"><br></span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small;\"><img src=\"http://www.gallery.example/Content/Images/uploaded/History/cricket.jpg\" title=\"Cricket - Australia National Sport \" style=\"margin: 20px 40px; float: right;\" height=\"142\" width=\"215\"><span style=\"font-family: verdana, geneva;\">&nbsp; &nbsp; &nbsp;&nbsp; The major continuing problems of the colonies arose from efforts to carry out British policy designed for a penitentiary when other interests--fishing, sealing, farming, and trade--were developing. The economic development begun in the convict phase of settlement included the expansion of agriculture where conditions were favourable, as in Van Diemen's Land, which started in 1815 to export grain to New South Wales. Roads, bridges, and other transportation facilities necessary for commerce were built by convict labour, as were government buildings. In the early nineteenth century, enterprising colonists successfully introduced merino sheep as a source of the fine wool increasingly demanded by the expanding British textile industry.</span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small;\"><span style=\"font-family: verdana, geneva;\"><br></span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small;\"><span style=\"font-family: verdana, geneva;\"></span></span><span style=\"font-family: verdana, geneva; font-size: small;\">&nbsp; &nbsp; &nbsp;&nbsp;&nbsp; Individual immigrants to Australia increased in number in the 1820s. They were mostly people of some means with which to acquire land, which was in general granted only to those of substance. This land policy, favoring the so-called exclusives, or individuals of established position, over the freed convicts, or emancipists, who sought to advance themselves, facilitated the pastoral expansion of the 1820s. The colonies already established--New South Wales and Van Diemen's Land--got most of the early immigrants, but some immigrants went to the newer colonies, Western Australia and South Australia. In the 1830s, the southern part of New South Wales, which later became the colony of Victoria (1851), was occupied by sheepmen from farther north and from Van Diemen's Land. Thus, this portion of Australia was originally settled by migration within Australia.</span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: justify; line-height: 120%;\"><span style=\"font-family: verdana, geneva; font-size: small;\"><br></span></p>\n" +
                    "<p style=\"text-align: center; line-height: 120%;\"><span style=\"font-size: small;\"><img src=\"http://www.gallery.example/Content/Images/uploaded/History/18486-sydney-opera-house-1366x768-world-wallpaper.jpg\" title=\"Opera House \" style=\"margin: 10px 2px; border: 1px solid black; vertical-align: middle;\" height=\"222\" width=\"620\"></span></p>\n" +
                    "<p style=\"text-align: center; line-height: 120%;\"><span style=\"font-family: verdana, geneva;\"><strong> <span style=\"line-height: 120%; font-size: small;\">Opera House - <span style=\"color: #888888;\">The Bestplace of Australia</span></span></strong></span></p>\n" +
                    "<p style=\"text-align: center; line-height: 120%;\"><span style=\"font-family: verdana, geneva;\"><strong><span style=\"font-size: small;\"><span style=\"color: #888888;\"><br></span></span></strong></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small;\"><span style=\"line-height: 120%; font-family: verdana, geneva;\">&nbsp; &nbsp; &nbsp; &nbsp;&nbsp; In 1829, 19 countries around Sydney in the southeast, comprising 8.9 million hectares, were officially designated as the only area of settlement in New South Wales. But sheepmen had already established stations (ranches) and sheep runs beyond the official boundaries before they were so designated. Such individuals were legally trespassers on crown land and, like their counterparts in the United States who occupied land without title or permit, they became known as squatters. Unlike squatters in the United States, however, those in Australia were for the most part men of substance from the middle and upper classes of British society. The term squatter did not carry any invidious meaning. In fact, squatters became the landed gentry of Australia--the so-called squattocracy--and their wealth made them the most powerful economic segment of the population. Sheep were the basis of their wealth, and by 1850 there were more than 15 million head in Australia. Squatting was legitimized in 1836, after the British government recognized the impossibility of enforcing the original settlement restrictions. The expansion of the pastoral industry did not result in new urban centers; the hundreds of sheep stations in New South Wales had an average of only 10 to 12 people each. The established seaport cities continued to be the main centers of population, making relative urbanization a feature of the Australian settlement pattern in the colonial period.</span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small;\"><span style=\"line-height: 120%; font-family: verdana, geneva;\"><br></span></span></p>\n" +
                    "<p style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small;\"><img src=\"http://www.gallery.example/Content/Images/uploaded/History/Government-House-Canberra-IMG4.jpg\" title=\"Government House,Australia\" style=\"float: left; margin: 20px 40px;\" height=\"122\" width=\"200\"></span><span style=\"font-size: small;\"><span style=\"font-family: verdana, geneva;\">&nbsp; &nbsp; Self-Government and Economic Expansion, 1850--1900: The Australian colonies of New South Wales, South Australia, Tasmania (renamed officially from Van Diemen's Land in its constitution), and Victoria achieved self-government during 1855 and 1856. Queensland received a constitution similar to that of New South Wales when it was separated from the latter and established as a new colony in 1859. Western Australia remained under the old system owing to its small population and limited economic growth. Democratic political practices developed rapidly after the new constitutions came into force.&nbsp;</span></span></p>\n" +
                    "<p style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small;\"><span style=\"font-family: verdana, geneva;\"><br></span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small;\"><span style=\"font-family: verdana, geneva;\"><span style=\"font-family: verdana, geneva;\">&nbsp; &nbsp; &nbsp;&nbsp;&nbsp; The Australian colonies became self-governing while undergoing great changes caused by the discovery&nbsp;</span></span><span style=\"font-family: verdana, geneva;\">of gold in 1851. Gold was, in fact, a cause for the change in attitude of the British government, which considered that the increasing wealth as well as the growing population of the colonies justified their assumption of political responsibility. The discovery of gold, first in New South Wales and soon afterward in the new colony of Victoria, led to an influx of newcomers, including professional and skilled people. In the 1850s, Victoria produced more than one-third of the world's gold. Between 1852 and 1870, gold's export value was greater than that of wool. Most Australian gold was exported to Britain, which used it to maintain a gold standard for the pound. </span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small;\"><span style=\"font-family: verdana, geneva;\"><br></span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: center; line-height: 120%;\"><span style=\"font-size: small;\"><img src=\"http://www.gallery.example/Content/Images/uploaded/History/asydneyuni1.jpg\" style=\"vertical-align: middle; margin-top: 10px; margin-bottom: 10px;\" height=\"261\" width=\"640\"></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: center; line-height: 120%;\"><span style=\"font-size: small;\"><br></span></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: center;\"><span style=\"font-size: small; font-family: verdana, geneva;\"><strong>University of&nbsp;<strong>Sydeny</strong></strong> -<strong> <span style=\"color: #888888;\">Australia's Oldest University</span></strong>&nbsp;</span></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: center;\"><span style=\"font-size: small; font-family: verdana, geneva;\"><br></span></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: justify;\"><span style=\"line-height: 100%; font-size: small;\"><span style=\"line-height: 120%; font-family: verdana, geneva;\">&nbsp; &nbsp; &nbsp; &nbsp;&nbsp; Agriculture, transportation, and industry developed from the 1850s to meet the demands of the increasing population. South Australia, largely through its own capital resources, increased wheat output sharply, started the manufacture of agricultural machinery, and pioneered river transport to ship grain to Victoria. The colonial governments of New South Wales and Victoria undertook to build railroads, but the selection of different gauges was the origin of an eventual major problem in transportation. Industries of all sorts--processing, manufacturing, and engineering, including foundries and shipyards--were established in Sydney and Melbourne. Western Australia and Tasmania, however, did not experience similar development.</span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: justify;\"><span style=\"line-height: 100%; font-size: small;\"><span style=\"line-height: 120%; font-family: verdana, geneva;\"><br></span></span></p>\n" +
                    "<p style=\"text-align: justify; line-height: 120%;\"><span style=\"font-family: verdana, geneva; font-size: small;\"><span style=\"line-height: 120%;\">&nbsp; &nbsp; &nbsp; &nbsp; The pastoral industry adapted in part to changing conditions by greatly increasing cattle breeding for&nbsp;</span>both beef and dairy products, which required less labor than sheep, and by slaughtering sheep for mutton. Where capital was available--chiefly in Victoria--station owners started to fence their sheep runs as a means of reducing their need for shepherds. Wool shippers benefited greatly from improved ocean shipping, which increased the frequency and decreased the cost and elapsed time of voyages to and from Britain.</span></p>\n" +
                    "<p style=\"text-align: justify; line-height: 120%;\"><span style=\"font-family: verdana, geneva; font-size: small;\"><br></span></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: justify;\"><span><span size=\"2\" style=\"font-size: small;\">&nbsp; <span style=\"font-size: small; font-family: verdana, geneva;\"></span></span></span><span><span size=\"2\" style=\"font-size: small;\"><span style=\"font-size: small; font-family: verdana, geneva;\">&nbsp; &nbsp; &nbsp;&nbsp; The suddenly increased pressure on the land resources of New South Wales and Victoria beginning</span> i</span></span><span face=\"verdana, geneva\" size=\"2\" style=\"font-family: verdana, geneva; font-size: small;\">&nbsp;<img src=\"http://www.gallery.example/Content/Images/uploaded/History/Emu-wild.jpg\" style=\"float: left; margin: 20px 40px;\" title=\"Emu - National Bird \" height=\"121\" width=\"180\">the <span style=\"line-height: 120%; font-size: small; font-family: verdana, geneva;\">1850 resulted in a popular movement against squatting and squatters; the </span><span style=\"font-size: small; font-family: verdana, geneva;\"><span style=\"line-height: 120%; font-family: verdana, geneva;\">slogan was </span>\"Unlock the Lands\" to permit the formation of new wheat and dairy farms. The colonial governments were powerless to resolve the conflict until 1856, when their newly acquired constitutions gave them control of the disposition of public lands. Land reform laws were finally enacted in the 1860s after bitter political struggles. The elaborate provisions of the laws proved in many cases to be of more benefit to squatters than to would-be settler</span>s.</span></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: justify;\"><span face=\"verdana, geneva\" size=\"2\" style=\"font-family: verdana, geneva; font-size: small;\"><br></span></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: justify;\"><span style=\"font-family: verdana, geneva; font-size: small; line-height: 120%;\">&nbsp; &nbsp; &nbsp;&nbsp; The 1870s and 1880s were decades of great economic development in the Australian colonies. Farming expanded as railroads penetrated the coastal ranges of the southeast and more land became accessible. Irrigation works were extended and improved, specialized machinery was invented (for example, the so-called jump-stump plow), and improved seeds and farming methods contributed to higher yields. By the late 1880s, the volume of investment had led to spiraling speculation, especially in Victoria, where the boom reached its greatest height and where the subsequent collapse was eventually the greatest. Low wool prices and a severe drought brought about a depression in the 1890s.</span></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: justify;\"><span style=\"font-family: verdana, geneva; font-size: small; line-height: 120%;\"><br></span></p>\n" +
                    "<p style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small; line-height: 120%; font-family: verdana, geneva;\">&nbsp; &nbsp; &nbsp;&nbsp; Federation to 1945 : The Commonwealth of Australia was established on January 1, 1901. After approval of a draft constitution by Australian voters, the British Parliament had passed legislation in 1900 to enable the commonwealth to come into existence. The constitution gave the commonwealth, or federal government, certain defined powers; all residual powers were given to the governments of the six colonies, which were renamed states. In this respect and in its separate and independent judiciary, the political system resembled that of the United States. Executive authority was established on the British model, with a cabinet headed by a prime minister responsible to the lower house of the bicameral legislature.</span></p>\n" +
                    "<p style=\"text-align: justify; line-height: 120%;\"><span style=\"font-size: small; line-height: 120%; font-family: verdana, geneva;\"><br></span></p>\n" +
                    "<p><img src=\"http://static.example/Content/Images/uploaded/History/4841827811_b7db9a6251_o.jpg\" style=\"vertical-align: middle; margin: 25px auto; border: 0px; display: block;\" title=\"Royal Exhibition Building \" height=\"245\" width=\"660\"></p>\n" +
                    "<p style=\"text-align: center; line-height: 120%;\"><strong><span style=\"font-family: verdana, geneva; font-size: small;\">Royal Exhibition Building - <span style=\"color: #888888;\">First Heritage Site of Australia</span></span></strong></p>\n" +
                    "<p style=\"text-align: center; line-height: 120%;\"><strong><span style=\"font-family: verdana, geneva; font-size: small;\"><span style=\"color: #888888;\"><br></span></span></strong></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: justify;\"></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: justify;\"><span style=\"font-size: small;\"><span style=\"font-family: verdana, geneva;\"><br></span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: justify;\"><span style=\"font-size: small;\"><span style=\"font-family: verdana, geneva;\">&nbsp; &nbsp; &nbsp; &nbsp; As part of the British Empire, Australia joined forces with Britain in World War I. Australian forces during World War I all volunteers--totaled 416,809, drawn from a population that did not reach 5 million until 1918. Nearly 330,000 served overseas in army, navy, and flying corps units. They incurred 226,000 casualties, including 60,000 killed. Australian forces took part in the naval and landing actions that eliminated the German presence in the South Pacific early in the war. Australian troops also participated in the campaigns in the Middle East that ended with Turkey's surrender. Australia's economy and politics were profoundly affected by the scope of the measures that the government took to support the country's war effort. The pattern of industry and employment changed, in part to provide substitutes for products unobtainable from Britain during the war. Despite the growth of manufacturing and industrial employment, unemployment was high--greater than 6 percent--and the Australian economy was not prosperous during the war years.</span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: justify;\"><span style=\"font-size: small;\"><span style=\"font-family: verdana, geneva;\"><br></span></span></p>\n" +
                    "<p style=\"text-align: justify; line-height: 120%;\"><span style=\"font-family: verdana, geneva; font-size: small;\"><span face=\"verdana, geneva\">&nbsp; &nbsp; &nbsp; &nbsp;&nbsp; In the post-World War II-era, Australia's foreign policy became more closely </span>aligned with the United States than with Britain. Another foreign policy theme has been collective security. Australian forces participated in the Korean War (1950--53) in support of the United Nations (UN)-sponsored <img src=\"http://www.gallery.example/Content/Images/uploaded/History/pit gold.jpg\" title=\"Super Pit Gold Mine - Australia\" style=\"margin: 20px 40px; float: left;\" height=\"133\" width=\"200\">campaign. In 1951 Australia signed the Australia-New Zealand-United States (ANZUS) Security Treaty, which committed the three nations to mutual defense. In 1954 Australia helped found the Southeast Asian Treaty Organization (SEATO), which was the regional equivalent of the North Atlantic Treaty Organization (NATO). From 1965 to 1971, Australia sent troops to Vietnam in support of the United States-led intervention there. In 1990 Australia deployed three ships to support the United States-led naval blockade of Iraq following Iraq's invasion of Kuwait. After the September 11, 2001, terrorist attack on the United States, Australia invoked the ANZUS treaty and dispatched troops to Afghanistan. In 2003 Australia also sent troops to participate in Operation Iraqi Freedom. Australia was rewarded for its unwavering friendship with the United States when the two&nbsp;<span style=\"line-height: 120%;\">nations began to observe a bilateral free-trade agreement in January 2005. At the same time, Australia is developing an increasingly close relationship with China, and the two nations are pursuing a free-trade agreement.</span></span></p>\n" +
                    "<p style=\"text-align: justify; line-height: 120%;\"><span style=\"font-family: verdana, geneva; font-size: small;\"><span style=\"line-height: 120%;\"><br></span></span></p>\n" +
                    "<p><img src=\"http://www.gallery.example/Content/Images/uploaded/History/South Australia barossa.jpg\" title=\" The Barossa Valley\" style=\"vertical-align: middle; display: block; margin: 25px auto;\" height=\"228\" width=\"620\"></p>\n" +
                    "<p style=\"text-align: center; line-height: 120%;\"><span style=\"line-height: 120%; font-family: verdana, geneva;\"><strong><span style=\"font-size: small;\">Australia&nbsp;- <span style=\"color: #888888;\">World's Fourth Largest Wine Exporter &nbsp;</span></span></strong></span></p>\n" +
                    "<p style=\"text-align: center; line-height: 120%;\"><span style=\"font-family: verdana, geneva;\"><strong><span style=\"font-size: small;\"><span style=\"color: #888888;\"><br></span></span></strong></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: justify; line-height: 120%;\"><span style=\"line-height: 120%; font-size: small;\"><span style=\"font-family: verdana, geneva;\">&nbsp; &nbsp; &nbsp; From 1945 to 1965, Australia maintained a restrictive immigration policy, which favored immigrants from the British Isles and Eastern Europe over Asians. This policy, known as the White Australia Policy, was designed to preserve the country's racial and cultural homogeneity and full employment. Although Australia abandoned the White Australia Policy in 1965, opening the door to skilled Asian immigrants, current immigration policy continues to block the uncontrolled influx of poor refugees and asylum seekers from such countries as Iran, Iraq, Pakistan, Malaysia, and Indonesia. Overall, however, Australia's population is considered to be highly multicultural, with nearly one in four Australians having been born overseas.</span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"text-align: justify; line-height: 120%;\"><span style=\"line-height: 120%; font-size: small;\"><span style=\"font-family: verdana, geneva;\"><br></span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: justify;\"><span style=\"line-height: 120%; font-size: small;\"><span style=\"font-family: verdana, geneva;\">&nbsp; &nbsp; &nbsp;&nbsp;&nbsp; Australia's relations with some of its Asian neighbors have suffered from time to time because of Australia's firm positions on immigration, terrorism, and regional security. For example, during the 1980s Malaysian leader Mahathir Mohamad tried to prevent Australia from joining the Asia-Pacific Economic Cooperation (APEC) forum, which ultimately admitted Australia in 1989. Mahathir was able to prevent Australia from joining the Association of Southeast Asian Nations (ASEAN), but Australia has become a dialogue partner of that organization. In 1999 Australia entered into a period of strained relations with Indonesia when Australia joined the UN-sponsored intervention in East Timor, which declared its independence after it was annexed by Indonesia in 1975. However, Australian-Indonesian relations took a notable turn for the better following Australia's generous aid after the tsunami disaster in December 2004.Australia is a developed country and one of the wealthiest in the world, with the world's 12th-largest economy.</span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: justify;\"><span style=\"line-height: 120%; font-size: small;\"><span style=\"font-family: verdana, geneva;\"><br></span></span></p>\n" +
                    "<p dir=\"ltr\" style=\"line-height: 120%; text-align: justify;\"><span style=\"font-size: small;\"><span style=\"line-height: 120%; font-family: verdana, geneva;\">&nbsp; &nbsp;&nbsp;&nbsp; In 2012 Australia had the world's fifth-highest per capita income.Australia's military expenditure is the&nbsp;</span><span style=\"line-height: 120%;\">wor</span><span style=\"font-family: verdana, geneva;\">ld's 13th-largest. With the second-highest human development index globally, Australia ranks highly in many international comparisons of national performance, such as quality of life, health, education, economic freedom, and the protection of civil liberties and political rights.Australia is a member of the United Nations, G20, Commonwealth of Nations, ANZUS, Organisation for Economic Co-operation and Development (OECD), World Trade Organization, Asia-Pacific Economic Cooperation, and the Pacific Islands Forum.</span></span></p>\n" +
                    "<div></div>\n" +
                    "<p style=\"line-height: 120%; text-align: center;\"><span style=\"font-family: verdana, geneva; font-size: small;\"><span style=\"color: #999999;\"><strong><span style=\"font-size: x-small;\"><br></span></strong></span></span></p>\n" +
                    "<p><span style=\"line-height: 120%; font-family: verdana, geneva; font-size: small;\"><span style=\"color: #999999;\"><strong><span style=\"font-size: x-small;\"><br></span></strong></span></span></p>\n" +
                    "<p style=\"line-height: 120%; text-align: center;\"><span style=\"line-height: 120%; font-family: verdana, geneva; font-size: small;\"><span style=\"color: #999999;\"><strong><span style=\"font-size: x-small;\"><sub>Australia &nbsp;</sub></span></strong></span><span style=\"color: #808080;\"><strong><span style=\"font-size: x-small;\"><img src=\"http://static.example/Content/Images/uploaded/History/solid-black-kangaroo-hi.png\" style=\"vertical-align: middle;\" height=\"29\" width=\"30\"></span></strong></span></span></p>\n" +
                    "                </div>");
            // Starts the full history screen with the long HTML extra.
            startActivity(full_history_intent);
        }
        else if(v == more_country_brief)
        {
            // Toggles the extra brief section. The label always names the action the next tap will
            // take: LESS while the section is shown, MORE while it is hidden.
            if(more_country_brief_layout.getVisibility() == View.VISIBLE)
            {
                // Set before hiding, so the label reads MORE once the section is gone.
                more_country_brief.setText("MORE");
                // GONE frees the layout space, so the content below moves up.
                more_country_brief_layout.setVisibility(View.GONE);
            }
            else
            {
                // Set to LESS because the next tap will collapse the section.
                more_country_brief.setText("LESS");
                // Shows the extra brief text below the label.
                more_country_brief_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The ticker reposts itself, so it is removed here or it outlives the screen.
        mainHandler.removeCallbacks(myRunnable);
        // Called after removing the callbacks, so no ticker run is left queued for a destroyed
        // activity.
        super.onDestroy();
    }

    /**
     * Returns true without inflating any menu, so this code adds no menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // True tells the framework the menu may be shown.
        return true;
    }

    /**
     * Wraps with modulo. Example: with six images and position 5 selected, (5 + 1) % 6 gives 0,
     * the first image. With no selection, the position is -1 and the result is 0.
     */
    private void tickerAdvance() {
        // Moves to the next image, and back to the first after the last.
        imageGallery.setSelection((imageGallery.getSelectedItemPosition() + 1) % imageGallery.getCount());
    }

    /**
     * Equals the gallery adapter's count, set in onCreate after initView.
     */
    private int mDotsCount;
    /**
     * One TextView per gallery image. The selection listener recolors these by gallery position.
     */
    public TextView[] mDotsText;
    /**
     * Container in the layout that holds the dots, found in onCreate rather than in initView.
     */
    LinearLayout mDotsLayout;
    /**
     * Looks up every view field once and sets the gallery adapter. It must run after
     * setContentView and before any code in onCreate touches these fields.
     */
    private void initView() {
        imageGallery = (CustomGallery) findViewById(R.id.imageGallery);
        // Setting the adapter here is what lets onCreate read the gallery count for the dots
        // straight after this method returns.
        imageGallery.setAdapter(new GalleryImageAdapter(this, imageIDs));
        // The scroll listener in onCreate reads this view's offset to decide the toolbar's
        // visibility.
        scroll = (ScrollView)findViewById(R.id.main_scroll);
        // Found before the line that hides it and before onCreate makes it the support action bar.
        toolbar = (Toolbar)findViewById(R.id.tool_bar);
        // Outer layout of the screen.
        mainLinearLayout = (LinearLayout)findViewById(R.id.main_parent_layout);

        //places list
        placesList = (HorizontalListView)findViewById(R.id.places_list);
        // The section that the brief label shows and hides in onClick.
        more_country_brief_layout = (LinearLayout)findViewById(R.id.more_country_brief_layout);
        // Label that acts as the MORE/LESS toggle.
        more_country_brief = (TextView)findViewById(R.id.more_country_brief);

        // Bottom Layout....
        txtweather = (TextView)findViewById(R.id.txtweather);
        // Receive text from DisplayTime once the time reply arrives.
        txttime = (TextView)findViewById(R.id.txttime);
        txtdate = (TextView)findViewById(R.id.txtdate);
        // Both spinners get the same currency adapter in DisplayCurrency.
        currency_spinner_default = (Spinner)findViewById(R.id.default_country_currency_convert_spinner);
        currency_spinner_other = (Spinner)findViewById(R.id.other_country_currency_convert_spinner);
        // Only currency_convert_other_txt is written to in the code shown.
        currency_convert_default_txt = (TextView)findViewById(R.id.default_country_currency_covert_txt);
        currency_convert_other_txt = (TextView)findViewById(R.id.other_country_currency_covert_txt);
        // The base amount field, watched by the TextWatcher set in onCreate.
        txtBaseCurrency = (EditText)findViewById(R.id.txtBaseCurrency);
        // The converted amount field, written to by the watcher path, the spinner listener and
        // DisplayCurrency.
        txtOtherCurrency = (EditText)findViewById(R.id.txtOtherCurrency);

        //country service list
        serviceList = (HorizontalListView)findViewById(R.id.service_list);

        // A LinearLayout used as a button; clicks open the map query.
        map_btn = (LinearLayout)findViewById(R.id.map_btn);
        // Found here; no listener or other use of it appears in this class.
        history_card = (CardView)findViewById(R.id.history_card);
        // Opens the short history on tap.
        history = (TextView)findViewById(R.id.history_btn);
        // Opens the full history on tap.
        full_history = (TextView)findViewById(R.id.full_history_btn);

        //Make visibilty gone for ToolBar
        toolbar.setVisibility(View.GONE);
    }

    /**
     * Consumes the settings item and does nothing with it. Every other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Returning true marks the event as handled, so nothing else processes the settings item.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        // Lets the framework handle items this class does not know.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Single entry point for all ApiManager replies. It casts the reply and sends it to the
     * matching Display method by searching the request tag for each endpoint URL.
     */
    @Override
    public void onReceiveResponse(Object Response) {
        // A reply of any other type throws ClassCastException here. That exception is outside
        // every try block in this class.
        ApiResponse.ResponseModel responseModel = ((ApiResponse.ResponseModel) Response);

        // Matches by substring. Weather is checked before time in one else-if chain, so a tag
        // containing both URLs would reach only DisplayWeather.
        if (responseModel.RequestTag.contains(ApiUrl.URL_WEATHER)) {

            DisplayWeather(responseModel);  //Display Current Weather

        }else if(responseModel.RequestTag.contains(ApiUrl.URL_TIME)){

            // Reached only when the tag does not contain the weather URL.
            DisplayTime(responseModel); //Display Time
        }

        // A separate if, not part of the chain above, so a tag can reach DisplayCurrency even
        // after matching weather or time.
        if (responseModel.RequestTag.contains(ApiUrl.URL_CURRENCY)){

            DisplayCurrency(responseModel);
        }
    }

    // Display Currency with List
    public void DisplayCurrency(ApiResponse.ResponseModel responseModel){

        // Every step sits in one try block. A failure at any step prints the error and skips the
        // remaining steps, which can leave the spinners set but the amount fields unfilled.
        try{

            // The reply object is cast to Currency; a reply of the wrong type throws
            // ClassCastException, which the catch below handles.
            Currency currency = ((Currency)responseModel.Response);

            // Replaces the shared list that the other spinner's listener reads by position.
            ratesList = currency.getRates();
            countryRates = new ArrayList<String>();
            // Copies the codes in list order, so countryRates index i names ratesList index i.
            for (int i = 0; i < ratesList.size(); i++) {
                countryRates.add(ratesList.get(i).getCountry());
            }
            // Reads element 0, so an empty rates list throws IndexOutOfBoundsException here and
            // lands in the catch.
            System.out.print("\n List Of Country Rates:" + ratesList.get(0).getCountry());
            System.out.print(ratesList.get(0).getRate());

            // One adapter serves both spinners, so both show the same codes in the same order.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, countryRates);
            currency_spinner_default.setAdapter(adapter);
            // indexOf returns -1 when "AUD" is missing, and then the ratesList.get below throws
            // and ends the method through the catch.
            currency_spinner_default.setSelection(countryRates.indexOf("AUD"));
            // setText here runs the TextWatcher on txtBaseCurrency at once, before the next line.
            // The rate text goes through Double.parseDouble and ChangeCurrencyValueforCompare inside
            // this try block, so anything thrown there also lands in the catch below.
            txtBaseCurrency.setText(ratesList.get(countryRates.indexOf("AUD")).getRate());

            // Set before any selection on this spinner, so its listener indexes a ratesList that
            // matches the list just given to the adapter.
            currency_spinner_other.setAdapter(adapter);
            // Set before the selection call below, so otherCurrencyRate is no longer null when the
            // watcher path runs.
            otherCurrencyRate = Double.parseDouble(ratesList.get(countryRates.indexOf("INR")).getRate());
            // Selecting INR can fire the spinner listener. That listener then recomputes both
            // texts from the same rate and the current amount.
            currency_spinner_other.setSelection(countryRates.indexOf("INR"));
            // Shows the INR rate for one unit. Example: "70.5" for a rate of 70.5.
            txtOtherCurrency.setText(df.format(otherCurrencyRate));
            // Produces a label such as "70.5 Indian Rupee".
            currency_convert_other_txt.setText(df.format(otherCurrencyRate) + " " + displayCountryFromCurrency("INR"));
        }catch (Exception ex)
        {
            // Only prints the error; the screen keeps whatever was set before the failure.
            System.out.println("DisplayCurrency Error:" + ex.toString());
        }

    }

    // Display Weather in Both Format Celsius and Fahrenheit
    public void DisplayWeather(ApiResponse.ResponseModel responseModel){
        // Converts the Kelvin temperature from the reply into Fahrenheit and Celsius text. Any
        // parse or cast failure is printed and leaves the weather text unchanged.
        try{

            // The reply is cast to Main, which holds the temperature as text.
            Main weather = ((Main)responseModel.Response);

            //  Convert using - kelvin is units of temperature (K) measured from absolute zero
            // K − 273.15 = Degress C

            Double Kelvin = Double.parseDouble(weather.getTemp());
            // Example: 300 K gives 26.85, which in double arithmetic prints as 26.850000000000023.
            Double Celsius = Kelvin - 273.15;
            // At most the first four characters are kept, which truncates rather than rounds.
            // Example: 300 K gives 26.850000000000023, shown as "26.8".
            String Str_Celsius=String.valueOf(Celsius).substring(0,Math.min(4, String.valueOf(Celsius).length()));
            // Example: (300 − 273.15) × 1.8 + 32 = 80.33, so 300 K shows as "80.3".
            Double Fahrenheit = ((Kelvin - 273.15) * (1.8) + 32);
            // Same four-character cut as Celsius. Example: 311 K gives 100.13 F, which becomes
            // "100."; 250 K gives -23.15 C, which becomes "-23.".
            String Str_Fahrenheit =String.valueOf(Fahrenheit).substring(0,Math.min(4, String.valueOf(Fahrenheit).length()));
            // Debug output to standard out only.
            System.out.println("Celsius:" + Str_Celsius );
            System.out.println("Fahrenheit:" + Str_Fahrenheit);
            // Produces text such as "80.3° F (26.8 °C) ", with Fahrenheit first and a trailing
            // space.
            txtweather.setText(Str_Fahrenheit + "\u00B0 F (" + Str_Celsius + " \u00B0C)" + " "  );

        }catch (Exception ex)
        {
            // A parse or cast failure is only printed; the weather text keeps its layout value.
            System.out.println("DisplayWeather Error:" + ex.toString());
        }

    }

    // Display Time
    public void DisplayTime(ApiResponse.ResponseModel responseModel){
        // Formats the timestamp in the reply as a date line and a time line. A non-numeric
        // timestamp throws NumberFormatException, which the catch prints.
        try{

            // The reply is cast to Time; a wrong type is handled by the catch.
            Time time = ((Time)responseModel.Response);

            // Seconds since the epoch, delivered as text.
            String unixTime = time.getTimestamp();
            // Long.parseLong accepts only an optional sign and digits, so "1.5" or an empty string
            // throws.
            long unixSeconds = Long.parseLong(unixTime);
            Date date = new Date(unixSeconds*1000L); // *1000 is to convert seconds to milliseconds
            // Abbreviated weekday, then the day without a leading zero, abbreviated month and
            // four-digit year, in the device's default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC+11")); // give a timezone reference for formatting
            // The date text comes from the same Date as the time text, so the two stay consistent.
            String formattedDate = dateFormat.format(date);
            // 12-hour clock without a leading zero on the hour, plus an AM/PM marker. Example:
            // 13:05 formats as "1:05 PM".
            SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm aaa");
            timeFormat.setTimeZone(TimeZone.getTimeZone("UTC+11")); // give a timezone reference for formatting
            // Uses the same time zone setting as the date format.
            String formattedTime = timeFormat.format(date);
            System.out.println("Date:" + formattedDate);
            System.out.println("Time:" + formattedTime);
            // Writes the time and date into the bottom layout.
            txttime.setText(formattedTime);
            txtdate.setText(formattedDate);

        }catch (Exception ex)
        {
            // A failure only prints; the date and time views keep their previous text.
            System.out.println("DisplayTime Error:" + ex.toString());
        }

    }

    /**
     * Required by AbsListView.RecyclerListener. It does nothing when a view moves to the scrap
     * heap.
     */
    @Override
    public void onMovedToScrapHeap(View view) {

    }
}
