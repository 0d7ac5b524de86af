// Stand-in for the Google Mobile Ads SDK: called members only, no ad service reached: a load answers on the main thread with a no-fill error through the listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
