// Stand-in for the Google Mobile Ads SDK: called members only, no ad service reached: a load answers on the main thread with a no-fill error through the listener.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
