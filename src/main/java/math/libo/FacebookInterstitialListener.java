/*
 * Keeps the interstitial it was made for, so onAdLoaded can show that same ad at once. An error is
 * only logged, and only under AdOverlay.debugMode; clicks and impressions are ignored.
 */
package math.libo;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows a Facebook interstitial as soon as it has loaded.
 */
public class FacebookInterstitialListener implements InterstitialAdListener {

    private final InterstitialAd interstitialAd;

    public FacebookInterstitialListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdOverlay.log("facebook interstitial failed");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
