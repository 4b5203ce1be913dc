package com.meldato.encycloglobe.api.request;

/**
 *
 * ApiRequestDelegate  is handler for api request which help Requester(one who call for api) to get Api response more
 * efficiently.
 */

/**
 * Interfaces for getting Api response.
 *
 */
public interface ApiRequestDelegate  {

     /**
      * For simple requests the object is an ApiResponse.ResponseModel.
      */
     void handlingResponse(Object apiResponse);
     void handlingError(Object apiError);
}
