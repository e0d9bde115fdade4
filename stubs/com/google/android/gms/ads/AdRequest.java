/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves and which is not rebuilt.
 * Only the members that the app calls.
 */
package com.google.android.gms.ads;

/** A request for an ad; the stand-in needs nothing from it. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
