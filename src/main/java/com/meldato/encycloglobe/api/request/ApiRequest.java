/*
 * Sends HTTP calls through Volley and hands each outcome to an ApiRequestDelegate. A caller builds
 * one ApiRequest with its delegate, then calls a volley...Request method. That method registers
 * this object as both the success and the error listener on the Volley request it queues. Volley
 * later calls onResponse or onErrorResponse, and these forward the result, or the error text, to
 * the delegate.
 */
package com.meldato.encycloglobe.api.request;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.meldato.encycloglobe.Encycloglobe;
import com.meldato.encycloglobe.api.response.ApiResponse;

import java.util.HashMap;

/**
 * Apirequest class is the heart of the API call related. It contains all the function which we required in api calling.
 * Performing simple api calls along with stream api calls.
 */
public class ApiRequest implements Response.Listener, Response.ErrorListener {
    RequestQueue requestQueue;
    Gson gson;
    HashMap<String, String> requestHeader;
    ApiRequestDelegate apiRequestDelegate;
    ApiResponse apiResponse;
    ApiResponse.ResponseModel responseModel;

    public ApiRequest(ApiRequestDelegate apiRequestDelegate) {
        this.apiRequestDelegate = apiRequestDelegate;
        // The queue is taken from the Encycloglobe application instance rather than being created
        // here.
        this.requestQueue = Encycloglobe.getInstance().getRequestQueue();
        requestHeader = new HashMap<String, String>();
        apiResponse = new ApiResponse();
        this.responseModel = apiResponse.new ResponseModel();
    }

    /*Volley Simple Request call*/
    public void volleySimpalRequest(String actionToCall, String requestBody, String apiSecret) {
        try {
            requestHeader = new Headers().getRequestHeaders();
            System.out.println("Welcome To Main Request Area");
            // The action string is used as the request URL, and this object receives both outcomes
            // in onResponse or onErrorResponse.
            VolleySimpalRequest volleySimpalRequest = new VolleySimpalRequest(actionToCall, null, this, this);
            requestQueue.add(volleySimpalRequest);
            System.out.println("Please be patient Your Request is added in Queue");
        } catch (Exception e) {
            System.out.println("volleySimpalRequest Error:" + e.toString());



        }

    }

     public void volleyMultipartRequest(String actionToCall, String requestBody, String apiSecret) {
          try {
             requestHeader = new Headers().getRequestHeaders();
          } catch (Exception e) {
              System.out.println("Error:" + e.toString());

          }
     }

        public void volleyStreamRequest(String actionToCall, String requestBody, String apiSecret) {
             try {
                requestHeader = new Headers().getRequestHeaders();
                 VolleyStreamRequest volleyStreamRequest = new VolleyStreamRequest(Request.Method.POST, actionToCall, requestHeader, requestBody, this, this);
                 // The timeout starts at 7500 ms with up to 3 retries; Volley's backoff adds the
                 // timeout times 1.0 after each failure, so attempts wait 7500, 15000, 30000 and
                 // then 60000 ms.
                 volleyStreamRequest.setRetryPolicy(new DefaultRetryPolicy(7500, 3, 1.0f));
                 requestQueue.add(volleyStreamRequest);
             } catch (Exception e) {
        System.out.println( "Error:" + e.toString());



      }
    }


    /* Handling response from volley Response*/
    @Override
    public void onResponse(Object responseModel) {

       try {
            // For simple requests this object is the ResponseModel filled in by
            // VolleySimpalRequest.deliverResponse; an exception thrown by the delegate is caught
            // and only printed.
            apiRequestDelegate.handlingResponse(responseModel);

        } catch (Exception ex) {
             System.out.println("Error:" + ex.toString());

      }
    }

    /*Handling error if received from server*/
    @Override
    public void onErrorResponse(VolleyError error) {
        System.out.println("Welcome Back To Main Request Area");
        System.out.println("We are very regretful For Error ");
        System.out.println("Error:" + error.toString());
        // The delegate receives only the error's text, not the VolleyError itself.
        apiRequestDelegate.handlingError(error.toString());

    }

    /**
     * Type enum is different types of request helper
     */
    public enum Type {
        /**
         * These numeric codes are what ResponseModel.RequestType carries; VolleySimpalRequest
         * stores Simple's value, 1.
         */
        Simple(1),
        Multipart(2),
        Stream(3);

        private final int value;

        private Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


}
