/*
 * Keeps the interstitial it was made for, so onAdLoaded can show that same ad at once; a failed
 * load only logs its error code, and only while AdOverlay.debugMode is set.
 */
package math.libo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows an AdMob interstitial as soon as it has loaded.
 */
public class AdMobInterstitialListener extends AdListener {

    private final InterstitialAd interstitialAd;

    public AdMobInterstitialListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdOverlay.log("admob interstitial failed: " + errorCode);
    }
}
