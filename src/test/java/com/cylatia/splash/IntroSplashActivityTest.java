/*
 * Robolectric tests of the intro pager. launch starts whatever activity the manifest's launcher
 * intent names, so the tests follow the real entry point, and views and drawables are looked up by
 * resource name through ModUtils. The first run walks the four pages with next and preview, ends
 * with done, stores INTRO_BOOLEAN in DATA_GUIDE and so sends the next launch straight to
 * MainActivity; skip opens MainActivity from page 0. IntroSplashActivityLap shows the same pages
 * but stores nothing, so it starts at page 0 again.
 */
package com.cylatia.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.ModUtils;
import com.microblink.photomath.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroSplashActivityTest {

    private static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName loads the launcher class named in the manifest; asSubclass fails at once
        // if it is not an Activity.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    private static View view(Activity a, String name) {
        return a.findViewById(ModUtils.findViewId(a, name));
    }

    /**
     * Checks the pager position and the controls that depend on it. Page 0 lights dot one, hides
     * preview and done, and shows next and skip; page 3 hides next and skip and shows preview and
     * done.
     */
    private static void assertPage(Activity a, int page) {
        assertEquals(page, ((ViewPager) view(a, "vpg_intro_splash_activity__view_pager")).getCurrentItem());
        String[] dots = {"one", "two", "three", "four"};
        for (int i = 0; i < 4; i++) {
            ImageView dot = (ImageView) view(a, "img_intro_splash_activity__image_" + dots[i]);
            String lit = i == page ? "bga_banner_point_enabled" : "bga_banner_point_disabled";
            // Only the dot at the current page uses the enabled drawable; the other three use the
            // disabled one.
            assertEquals(ModUtils.getIdDrawable(a, lit), shadowOf(dot.getDrawable()).getCreatedFromResId());
        }
        assertEquals(page == 3 ? View.GONE : View.VISIBLE, view(a, "img_intro_splash_activity__next").getVisibility());
        assertEquals(page == 0 ? View.GONE : View.VISIBLE, view(a, "img_intro_splash_activity__preview").getVisibility());
        assertEquals(page == 0 ? View.VISIBLE : View.GONE, view(a, "tv_intro_splash__skip").getVisibility());
        assertEquals(page == 3 ? View.VISIBLE : View.GONE, view(a, "tv_intro_splash__done").getVisibility());
    }

    private static void assertOpenedMain(Activity a) {
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void firstRunWalksThePagesAndDoneIsRemembered() throws Exception {
        Activity intro = launch();
        assertTrue(intro instanceof IntroSplashActivity);
        assertPage(intro, 0);
        // Next from pages 0 to 2 reaches page 3; preview then goes back to 2, and next returns to
        // 3, where done is visible.
        for (int page = 1; page <= 3; page++) {
            view(intro, "img_intro_splash_activity__next").performClick();
            assertPage(intro, page);
        }
        view(intro, "img_intro_splash_activity__preview").performClick();
        assertPage(intro, 2);
        view(intro, "img_intro_splash_activity__next").performClick();
        view(intro, "tv_intro_splash__done").performClick();
        assertOpenedMain(intro);
        // Done stores INTRO_BOOLEAN as true in the DATA_GUIDE preferences.
        assertTrue(intro.getSharedPreferences("DATA_GUIDE", Context.MODE_PRIVATE).getBoolean("INTRO_BOOLEAN", false));

        // With the flag stored, the launcher activity opens MainActivity and finishes at once.
        assertOpenedMain(launch());
    }

    @Test
    public void skipOpensMain() throws Exception {
        Activity intro = launch();
        view(intro, "tv_intro_splash__skip").performClick();
        assertOpenedMain(intro);
    }

    @Test
    public void lapStoresNothingAndShowsTheIntroAgain() {
        Activity lap = Robolectric.buildActivity(IntroSplashActivityLap.class).setup().get();
        ((ViewPager) view(lap, "vpg_intro_splash_activity__view_pager")).setCurrentItem(3);
        assertPage(lap, 3);
        view(lap, "tv_intro_splash__done").performClick();
        assertOpenedMain(lap);
        // Checking contains, rather than reading with a default, shows that the key was never
        // written, not only that it is false.
        assertFalse(lap.getSharedPreferences("DATA_GUIDE", Context.MODE_PRIVATE).contains("INTRO_BOOLEAN"));

        lap = Robolectric.buildActivity(IntroSplashActivityLap.class).setup().get();
        // A fresh Lap activity starts at page 0 and stays open, because the earlier run left
        // nothing stored.
        assertPage(lap, 0);
        assertFalse(lap.isFinishing());
    }
}
