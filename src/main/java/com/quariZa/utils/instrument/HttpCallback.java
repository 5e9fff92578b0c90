/*
 * Outcome callback whose success receives a String response and whose failure receives no data.
 */
package com.quariZa.utils.instrument;

public interface HttpCallback {


    void successCallBack(String response);

    void failureCallBack();
}
