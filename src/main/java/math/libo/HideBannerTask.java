/*
 * Removes AdConfig.bannerLayout from this window manager and clears the field, so a second run, or
 * a run with no banner, does nothing.
 */
package math.libo;

import android.view.WindowManager;

/**
 * Takes the banner that a BannerTask put on the screen off it again.
 */
public class HideBannerTask implements Runnable {

    private final WindowManager wm;

    public HideBannerTask(WindowManager wm) {
        this.wm = wm;
    }

    @Override
    public void run() {
        if (AdConfig.bannerLayout != null) {
            wm.removeView(AdConfig.bannerLayout);
            AdConfig.bannerLayout = null;
        }
    }
}
