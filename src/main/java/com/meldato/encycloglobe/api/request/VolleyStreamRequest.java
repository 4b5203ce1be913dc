/*
 * Sends one request through Volley with the caller's headers and body. It decodes the reply bytes
 * with the charset named in the reply's headers and hands the text to the caller's listener inside
 * an ApiResponse.ResponseModel tagged with the URL and the Stream type. Volley calls
 * parseNetworkResponse on a worker thread and calls deliverResponse afterwards through its
 * delivery, so only the listener call runs there. If the charset cannot be decoded, the result is
 * a ParseError, which goes to the error listener instead.
 */
package com.meldato.encycloglobe.api.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.meldato.encycloglobe.api.response.ApiResponse;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * A request that sends the given headers and body and hands its listener the reply as text,
 * wrapped in an ApiResponse.ResponseModel of type Stream.
 */
public class VolleyStreamRequest extends Request<String>
{
    private final HashMap<String, String> requestHeaders;
    private final Response.Listener responseListener;
    private final String requestTag, requestBody;

    public VolleyStreamRequest(int method, String requestTag, HashMap<String, String> requestHeaders, String requestBody, Response.Listener userCallback, Response.ErrorListener errorListener)
    {
        // requestTag is both the URL given to Volley and the tag reported back.
        super(method, requestTag, errorListener);
        this.requestTag = requestTag;
        this.requestHeaders = requestHeaders;
        this.requestBody = requestBody;
        this.responseListener = userCallback;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // When the header map is null, this falls back to Volley's default, which is an empty map.
        return requestHeaders != null ? requestHeaders : super.getHeaders();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // getBytes uses the platform's default charset. When the body is null, this falls back to
        // Volley's default body, which is built from getParams.
        return requestBody != null ? requestBody.getBytes() : super.getBody();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response)
    {
        try {
            // parseCharset falls back to ISO-8859-1 when Content-Type names no charset.
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(String response)
    {
        // ResponseModel is an inner class, so an outer ApiResponse is made just to create it.
        ApiResponse.ResponseModel responseModel = new ApiResponse().new ResponseModel();
        responseModel.RequestTag = requestTag;
        responseModel.RequestType = ApiRequest.Type.Stream.getValue();
        responseModel.Response = response;
        responseModel.StringResponse = response;
        responseListener.onResponse(responseModel);
    }
}
