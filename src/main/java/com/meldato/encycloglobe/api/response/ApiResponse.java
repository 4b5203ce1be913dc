package com.meldato.encycloglobe.api.response;

/**
 * This class is consist of class  to easily parsing the REST response.
 */

public class ApiResponse {

    /**
     * A non-static inner class, so it is created as apiResponse.new ResponseModel().
     */
    public class ResponseModel {
        public Object Response;

        public String RequestTag, StringResponse;

        public int RequestType;
    }
}
