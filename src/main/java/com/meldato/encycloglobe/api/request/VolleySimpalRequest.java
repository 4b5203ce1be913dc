/*
 * Wraps a Volley GET request whose URL also serves as its tag, and turns the reply into an
 * ApiResponse.ResponseModel. Volley first calls parseNetworkResponse off the main thread to decode
 * the body as JSON. It then calls deliverResponse, which fills the model with the tag, type code 1
 * and the parsed object and passes the model to the listener. Decoding or JSON failures become
 * ParseError results. Volley routes these to deliverError, which forwards them to the error
 * listener when one was given.
 */
package com.meldato.encycloglobe.api.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.meldato.encycloglobe.api.response.ApiResponse;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleySimpalRequest extends Request
{
    private  HashMap<String,String> requestHeaders;
    private  final Response.Listener responseListener;
    private  final Response.ErrorListener errorListener;
    private String requestTag,requestBodyContentType,requestBody;
    private ApiResponse.ResponseModel responseModel;


    public VolleySimpalRequest(String requestTag, HashMap<String, String> requestHeaders, Response.Listener userCallback, Response.ErrorListener errorListener)
    {
        // The tag is passed as the URL, and the same error listener goes both to Volley's base
        // class and to this class for deliverError.
        super(Method.GET, requestTag, errorListener);
        System.out.println("Your SimpalRepuest is Initializing");
        if (requestHeaders != null)//If provided with custome headers, for some request this is needed
            this.requestHeaders = requestHeaders;

        this.requestTag = requestTag;
        ApiResponse apiResponse=new ApiResponse();
        // There is one model per request object; deliverResponse overwrites its fields instead of
        // building a new model.
        this.responseModel = apiResponse.new ResponseModel();
        this.responseListener = userCallback;
        this.errorListener = errorListener;
        // Form-encoded is the content type until setBodyContentType replaces it.
        requestBodyContentType = "application/x-www-form-urlencoded";
        System.out.println("Your SimpalRepuest had been Initialized");
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // With no custom headers, Volley's base-class headers are sent instead.
        if (requestHeaders != null)
            return requestHeaders;
        else {
            System.out.println("Your SimpalRepuest is Getting its Headers");
            return super.getHeaders();
        }
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The body string is turned into bytes with the platform default charset.
        if (requestBody != null)
            return requestBody.getBytes();
        else {
            System.out.println("Your SimpalRepuest is Getting its Body");
            return super.getBody();
        }

    }

    @Override
    public String getBodyContentType() {
        if (requestBodyContentType != null)
            return requestBodyContentType;
        else
            return super.getBodyContentType();
    }

    public void setBodyContentType(String BodyContentType) {
        // A null argument is ignored, so the current content type stays in place.
        if (BodyContentType != null)
            this.requestBodyContentType = BodyContentType;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response)
    {

        try {
            System.out.println("Your SimpalRepuest had been processed");
            // The bytes are decoded with the charset named in the response's Content-Type header,
            // as read by HttpHeaderParser.
            String jsonString = new String(response.data,HttpHeaderParser.parseCharset(response.headers));
            // The response's cache headers set how long Volley may keep this entry. A reply that
            // is not a JSON object, such as a top-level array, throws JSONException and becomes a
            // ParseError.
            return Response.success(new JSONObject(jsonString),HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    protected void deliverResponse(Object response)
    {
        System.out.println("Delivering Your Response to You");
        // Response is the JSONObject from parseNetworkResponse, and StringResponse is its compact
        // JSON text.
        responseModel.RequestTag = requestTag;
        responseModel.RequestType = ApiRequest.Type.Simple.getValue();
        responseModel.Response = response;
        responseModel.StringResponse = response.toString();
        responseListener.onResponse(responseModel);
    }

    @Override
    public void deliverError(VolleyError error)
    {
        // When no error listener was given, the error is not passed on.
        if (errorListener != null)
        {

            System.out.println("Oops Some Error have been ocure");
            errorListener.onErrorResponse(error);
        }
    }
}
