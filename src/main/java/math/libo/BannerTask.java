/*
 * run first removes whatever banner AdConfig.bannerLayout holds. Then, for the facebook network
 * only, it wraps a 50-high AdView in a RelativeLayout, adds it to the window manager with the
 * given params and records it as the current banner before loading. A load error calls failed,
 * which removes the banner only while it is still the current one. loaded records a fill for
 * subclasses to check.
 */
package math.libo;

import android.content.Context;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Puts a banner of the given ad unit in a window of its own, in place of any banner shown before;
 * a banner that fails to load is taken off again. Only the Facebook network serves banners.
 */
public class BannerTask implements Runnable {

    final Context context;
    final WindowManager wm;
    final String placementName;
    final String adUnit;
    final WindowManager.LayoutParams params;
    RelativeLayout layout;
    /**
     * Set only by onAdLoaded; BannerTaskWithTimeout reads it when its timeout fires.
     */
    boolean loaded;

    public BannerTask(Context context, WindowManager wm, String placementName, String adUnit, WindowManager.LayoutParams params) {
        this.context = context;
        this.wm = wm;
        this.placementName = placementName;
        this.adUnit = adUnit;
        this.params = params;
    }

    @Override
    public void run() {
        new HideBannerTask(wm).run();
        if (!placementName.equalsIgnoreCase(AdKeys.get(AdKeys.FACEBOOK))) {
            AdOverlay.log("no banner from " + placementName);
            // At this point layout is still null, so the base failed removes nothing; an
            // overriding failed can still react.
            failed();
            return;
        }
        AdView adView = new AdView(context, adUnit, AdSize.BANNER_HEIGHT_50);
        layout = new RelativeLayout(context);
        layout.addView(adView);
        wm.addView(layout, params);
        // Recorded before the load, so HideBannerTask can remove the banner even while it is still
        // loading.
        AdConfig.bannerLayout = layout;
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                failed();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loaded = true;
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

    void failed() {
        // Compares by identity: if another BannerTask has since replaced the banner, this task
        // leaves the newer one in place.
        if (layout != null && AdConfig.bannerLayout == layout) {
            new HideBannerTask(wm).run();
        }
    }
}
