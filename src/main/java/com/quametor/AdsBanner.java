/*
 * Builds a Facebook Audience Network banner 50 dp high, puts it into a LinearLayout of the
 * caller's activity and starts loading it.
 */
package com.quametor;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class AdsBanner {

    /**
     * Returns the banner so the activity can destroy it when it is destroyed.
     */
    public static AdView adsBanner(final Activity activity, int layoutId) {
        AdView adView = new AdView(activity, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        //Tim view
        final LinearLayout adContainer = (LinearLayout) activity.findViewById(layoutId);
        adContainer.addView(adView);

        // Only errors get a response: the whole container is hidden so no empty strip stays on
        // screen.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Loading starts after the listener is attached, so an early failure still reaches
        // onError.
        adView.loadAd();
        return adView;
    }
}
