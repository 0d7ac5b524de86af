/*
 * Gives startBanerAds a container whose id matches the given resource name. The call must add
 * exactly one child and leave the container visible, and once the main looper has run its queued
 * work the container must be GONE.
 */
package com.cylatia.splash;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.photomath.smart.study.learn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {

    @Test
    public void containerTakesTheBannerAndHidesAfterNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        // startBanerAds finds the container by this resource name, so the id must match the string
        // passed below.
        container.setId(R.id.lnl_main_activity__ads_two);
        activity.setContentView(container);
        BannerAds.startBanerAds(activity, "lnl_main_activity__ads_two");
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
        // Runs every task queued on the main looper, including any posted while the banner loads.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
    }
}
