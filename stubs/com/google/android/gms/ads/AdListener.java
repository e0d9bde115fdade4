/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves and which is not rebuilt.
 * Only the members that the app calls.
 */
package com.google.android.gms.ads;

/** Callbacks of an ad's life; each does nothing unless overridden. */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
