/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves and which is not rebuilt.
 * Only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /** The stand-in has no service to start. */
    public static void initialize(Context context, String applicationId) {
    }
}
