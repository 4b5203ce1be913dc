/*
 * Callback through which ApiManager hands each parsed ResponseModel back to its caller.
 */
package com.meldato.encycloglobe.api.manager;

public interface ApiManagerDelegate {
    void onReceiveResponse(Object response);
}
