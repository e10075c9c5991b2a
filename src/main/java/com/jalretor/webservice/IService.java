/*
 * Callback pair through which a request reports its parsed result or its error text, tagged with
 * the service URL.
 */
package com.jalretor.webservice;

public interface IService {

    void onSuccess(String responce,String service);

    void onError(String message,String service);
}
