/*
 * Reads the unit from AdConfig.getConfig and, when its id is not empty, starts loading a 50-high
 * AdView. The shared AdConfig.exitView is set only on a fill and cleared on an error, so
 * ExitAdDisplayTask only ever gets a view that filled.
 */
package math.libo;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Loads the exit ad that the configuration names; once it fills it is kept in AdConfig.exitView
 * for ExitAdDisplayTask.
 */
public class ExitAdTask implements Runnable {

    private final Activity activity;

    public ExitAdTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdInfo info = AdConfig.getConfig(activity);
        if (TextUtils.isEmpty(info.getId())) {
            return;
        }
        final AdView adView = new AdView(activity, info.getId(), AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // This also drops a view kept from an earlier fill, so after a failed load nothing
                // is shown.
                AdConfig.exitView = null;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AdConfig.exitView = adView;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        adView.loadAd();
    }
}
