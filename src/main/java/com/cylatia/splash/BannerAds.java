package com.cylatia.splash;

import com.ModUtils;
import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BannerAds {

    /**
     * nameId is a view id name resolved at runtime. It must name a LinearLayout, or the cast
     * throws. Returns the banner so the activity can destroy it when it is destroyed.
     */
    public static AdView startBanerAds(Activity activity, String nameId) {
        final AdView adView = new AdView(activity, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Requests from the device with this hash receive test ads.
        AdSettings.addTestDevice("a8ac1a8b-018a-4027-9812-7618476450f1");
        final LinearLayout adContainer = (LinearLayout) activity.findViewById(ModUtils.findViewId(activity, nameId));
        adContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Hides the whole container when loading fails, so no empty banner space remains.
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
        adView.loadAd();
        return adView;
    }
}
