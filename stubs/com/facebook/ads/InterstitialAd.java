// Stand-in for the Facebook Audience Network SDK: called members only, no ad service reached: a load answers on the main thread with a no-fill error through the listener.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.postNoFill(this, listener);
    }

    /** No load ever fills, so there is nothing to show. */
    public void show() {
    }
}
