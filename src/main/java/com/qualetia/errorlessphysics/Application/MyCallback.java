/*
 * Single-method callback that the ad helper runs once an interstitial step ends.
 */
package com.qualetia.errorlessphysics.Application;

public interface MyCallback {
    void callbackCall();
}
