/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves and which is not rebuilt.
 * Only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner that serves a blank ad: the view itself is the placeholder box. loadAd reports
 * onAdLoaded on the main looper, to the listener set by then.
 */
public class AdView extends View {

    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** A blank ad runs and holds nothing, so pausing, resuming and destroying it do nothing. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
