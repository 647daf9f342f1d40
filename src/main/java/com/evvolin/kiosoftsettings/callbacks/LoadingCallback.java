/*
 * Two no-argument hooks; SetupPreloader calls onBefore as a request starts and onComplete when it
 * finishes.
 */
package com.evvolin.kiosoftsettings.callbacks;

public interface LoadingCallback {

    void onBefore();

    void onComplete();

}
