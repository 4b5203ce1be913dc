/*
 * Builds web requests for weather, local time and currency rates, and turns their JSON replies
 * into model objects for a caller. Each of Weather, Time and Currency runs in two modes. In
 * request mode it builds a URL and sends it through a new ApiRequest that has this manager as its
 * delegate. In response mode it parses the reply held in a ResponseModel, puts the Gson-mapped
 * model into its Response field and passes it to the ApiManagerDelegate given at construction.
 * handlingResponse picks which method gets a reply by matching its RequestTag against the base
 * URLs in ApiUrl.
 */
package com.meldato.encycloglobe.api.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.meldato.encycloglobe.api.request.ApiRequest;
import com.meldato.encycloglobe.api.request.ApiRequestDelegate;
import com.meldato.encycloglobe.api.response.ApiResponse;
import com.meldato.encycloglobe.model.Currency;
import com.meldato.encycloglobe.model.Main;
import com.meldato.encycloglobe.model.Time;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiManager implements ApiRequestDelegate {
    ApiManagerDelegate apiManagerDelegate;
    ApiRequest apiRequest;
    ApiResponse apiResponse;
    JSONObject jsonObject;
    Gson gson;
    private static Context mContext;

    /**
     * The delegate is kept for the object's lifetime and receives every parsed reply; one Gson
     * instance is reused by all three parsers.
     */
    public ApiManager(ApiManagerDelegate apiManagerDelegate) {
        this.apiManagerDelegate = apiManagerDelegate;
        gson = new Gson();
    }

    public void Weather(String Country,
                        String City,
                        int mode, Object response){

        try {
            // mode is compared with the Mode values, so a value other than 1 or 2 does nothing.
            if(mode==Mode.Request.getValue()) {
                System.out.print("You are Requesting Weather");
                ApiRequest apiRequest = new ApiRequest(this);

                String location = "australia";

                String url = ApiUrl.URL_WEATHER + location + "&appid=" + "YOUR_OPENWEATHERMAP_APP_ID";
                apiRequest.volleySimpalRequest(url, null, null);
                System.out.println("Your is Created");
            }
            else if(mode==Mode.Responce.getValue()){

                ApiResponse.ResponseModel responseModel = (ApiResponse.ResponseModel)response;

                Main weather=new Main();
                try {
                    JSONObject reader = new JSONObject(responseModel.StringResponse);
                    // Only the "main" object of the reply is mapped to Main; if it is missing,
                    // getJSONObject throws, the catch below logs it and the delegate is not
                    // called.
                    JSONObject main = reader.getJSONObject("main");
                    weather = gson.fromJson(main.toString(), Main.class);
                    responseModel.Response = weather;
                    apiManagerDelegate.onReceiveResponse(responseModel);
                } catch (JSONException ex) {
                    System.out.println(" Weather Error:" + ex.toString());
                }
                // These logs run whether or not parsing succeeded; on failure weather is still the
                // empty Main built above.
                System.out.println("Weather Responce:" + response.toString());

                System.out.println("Weather:" + weather.getTemp());
                System.out.println("Weather:" + weather.getTemp_max());

            }

        } catch (Exception e) {
            // Any other exception, such as a response that is not a ResponseModel, is logged and
            // swallowed, so the delegate hears nothing.
            System.out.println("Weather Error:"+e.toString());
        }
    }

    public void Time(String Country,
                     String City,
                     int mode, Object response){

        try {
            if(mode==Mode.Request.getValue()) {
                System.out.print("You are Requesting Time");
                ApiRequest apiRequest = new ApiRequest(this);

                String location = "lat=-35.3&lng=149.15";
                String url = ApiUrl.URL_TIME + location + "&format=json&key="+"YOUR_TIMEZONEDB_KEY";
                apiRequest.volleySimpalRequest(url, null, null);
            }
            else if(mode==Mode.Responce.getValue()){
                ApiResponse.ResponseModel responseModel = (ApiResponse.ResponseModel)response;

               Time time=new Time();
                try {
                    JSONObject reader = new JSONObject(responseModel.StringResponse);
                    // The whole reply object is mapped to Time; parsing it into a JSONObject first
                    // routes text that is not a JSON object to the JSONException catch.
                    time = gson.fromJson(reader.toString(), Time.class);
                    responseModel.Response = time;
                    apiManagerDelegate.onReceiveResponse(responseModel);
                } catch (JSONException ex) {
                    System.out.println("Time Error:" + ex.toString());
                }
                System.out.println("Time Responce:" + response.toString());

            }

        } catch (Exception e) {
            System.out.println("Time Error:"+e.toString());
        }
    }

    public void Currency(String Country,
                         int mode, Object response){

        try {
            // The base currency code is used both in the URL and as the first entry of the rate
            // list built from the reply.
            String location = "AUD";
            if(mode==Mode.Request.getValue()) {
                System.out.print("You are Requesting Time");
                ApiRequest apiRequest = new ApiRequest(this);

                String url = ApiUrl.URL_CURRENCY + location;
                apiRequest.volleySimpalRequest(url, null, null);
            }
            else if(mode==Mode.Responce.getValue()){
                ApiResponse.ResponseModel responseModel= (ApiResponse.ResponseModel) response;
                Currency currency=new Currency();

                try {
                    JSONObject reader = new JSONObject(responseModel.StringResponse);
                    JSONObject rates = reader.getJSONObject("rates");
                    Iterator<String> keys = rates.keys();
                    // Turn the "rates" object into an array of Country/Rate pairs, base currency first
                    JSONArray Rates=new JSONArray();
                    JSONObject baseObj=new JSONObject();
                    baseObj.put("Country",location);
                    baseObj.put("Rate","1");
                    Rates.put(baseObj);
                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONObject keyObj=new JSONObject();
                        keyObj.put("Country",key);
                        keyObj.put("Rate",rates.get(key));
                        Rates.put(keyObj);
                    }
                    // Example: {"base":"AUD","rates":{"USD":0.7}} becomes
                    // {"base":"AUD","Rates":[{"Country":"AUD","Rate":"1"},{"Country":"USD","Rate":0.7}]};
                    // the old rates object is then removed so only the array is mapped into
                    // Currency.
                    reader.put("Rates",Rates);
                    reader.remove("rates");
                    System.out.println("Currency :" +  reader.toString());
                    currency = gson.fromJson(reader.toString(), Currency.class);
                    responseModel.Response = currency;
                    apiManagerDelegate.onReceiveResponse(responseModel);
                } catch (JSONException ex) {
                    System.out.println("Currency Error:" + ex.toString());
                }
                System.out.println("Currency Responce:" + response.toString());

            }

        } catch (Exception e) {
            System.out.println("Currency Responce:" + response.toString());
        }
    }


    @Override
    public void handlingResponse(Object response) {
        ApiResponse.ResponseModel responseModel = (ApiResponse.ResponseModel) response;
        // Checks run in order weather, time, currency, by substring match of the tag against each
        // base URL; a tag matching none is dropped.
        if (responseModel.RequestTag.contains(ApiUrl.URL_WEATHER)) {
            Weather(null,null,Mode.Responce.getValue(), responseModel);
        }
        else if(responseModel.RequestTag.contains(ApiUrl.URL_TIME)){
            Time(null,null,Mode.Responce.getValue(), responseModel);
        }
        else if(responseModel.RequestTag.contains(ApiUrl.URL_CURRENCY)) {
            Currency(null,Mode.Responce.getValue(), responseModel);
        }
    }

    @Override
    public void handlingError(Object response) {
        // Errors are only printed; the ApiManagerDelegate is not told of a failed request.
        System.out.println("Handling Error:"+response);
    }

    /**
     * Request is 1 and Responce is 2; the methods compare these values with their int mode
     * argument.
     */
    public enum Mode
    {
        Request(1),Responce(2);

        private final int value;
        Mode(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }
}
