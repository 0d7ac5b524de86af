package com.daldavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ModUtils;
import com.microblink.photomath.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    private static GuideActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class);
        return Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
    }

    private static View view(GuideActivity a, String name) {
        return a.findViewById(ModUtils.findViewId(a, name));
    }

    private static void assertLeftForMain(GuideActivity guide) {
        Intent started = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void enterOnTheLastPageStoresTheFlagAndLaterStartsGoStraightToMain() {
        GuideActivity guide = start();
        for (String id : new String[]{"banner_guide_background", "banner_guide_foreground"}) {
            BGABanner banner = (BGABanner) view(guide, id);
            assertEquals(4, banner.getItemCount());
            assertEquals(4, banner.getViews().size());
        }
        assertFalse(guide.isFinishing());
        ((BGABanner) view(guide, "banner_guide_foreground")).setCurrentItem(3);
        View enter = view(guide, "btn_guide_enter");
        assertEquals(View.VISIBLE, enter.getVisibility());
        assertEquals(View.GONE, view(guide, "tv_guide_skip").getVisibility());
        enter.performClick();
        assertFalse(guide.getSharedPreferences("DATA", Context.MODE_PRIVATE).getBoolean("IS_SHOW_SPLASH", true));
        assertLeftForMain(guide);

        assertLeftForMain(start());
    }
}
