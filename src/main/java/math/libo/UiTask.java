/*
 * Holds the activity and the model name, so that AdConfig.loadAndShowAds can run later as a
 * Runnable, for example posted to the UI thread.
 */
package math.libo;

import android.app.Activity;

/**
 * Loads and shows the ads of the ad model named by value, on the UI thread.
 */
public class UiTask implements Runnable {

    private final Activity activity;
    private final String value;

    public UiTask(Activity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        AdConfig.loadAndShowAds(value, activity);
    }
}
