/*
 * Runs the base banner task, then posts a check to the main looper that calls failed if no ad has
 * loaded after TIMEOUT_MS, which is 10 s. failed first lets the base class remove its own banner
 * and then starts the fallback. fellBack limits that to one fallback, even when both a load error
 * and the timeout call failed.
 */
package math.libo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

/**
 * A BannerTask whose banner, when it fails or has not loaded within the timeout, is taken off and
 * replaced once by the fallback banner (AdConfig.showBannerAd) at the same position.
 */
public class BannerTaskWithTimeout extends BannerTask {

    private static final long TIMEOUT_MS = 10000;

    private final int bannerPosition;
    private boolean fellBack;

    public BannerTaskWithTimeout(Context context, WindowManager wm, String placementName, String adUnit, WindowManager.LayoutParams params, int bannerPosition) {
        super(context, wm, placementName, adUnit, params);
        this.bannerPosition = bannerPosition;
    }

    @Override
    public void run() {
        super.run();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    failed();
                }
            }
        }, TIMEOUT_MS);
    }

    @Override
    void failed() {
        super.failed();
        if (!fellBack) {
            fellBack = true;
            AdConfig.showBannerAd(context, bannerPosition);
        }
    }
}
