/*
 * Robolectric tests of AdsActivity around the package in PACKAGE. With that package absent, the
 * install button starts a market: view intent for it and leaves the activity open until the close
 * button finishes it. With activity resolution enforced and only a browser resolving the Play web
 * URL, the install button opens that URL instead. With the package installed, create alone
 * finishes the activity before any content view is set.
 */
package com.bramerel.math.suport;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import com.photomath.smart.study.learn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsActivityTest {

    private static final String PACKAGE = "com.step.mathslover.photo.calculator";

    @Test
    public void notInstalledPromptInstallsFromStoreAndCloses() {
        AdsActivity activity = Robolectric.buildActivity(AdsActivity.class).setup().get();
        activity.findViewById(R.id.btn_install_photo_math).performClick();
        // getNextStartedActivity returns the intent the activity tried to start, without running
        // it.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + PACKAGE, store.getDataString());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_close_ads_photo).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAStoreInstallOpensTheWebPage() {
        // Makes startActivity fail for intents that no activity resolves, so the market: intent
        // cannot start and the web URL is used instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        AdsActivity activity = Robolectric.buildActivity(AdsActivity.class).setup().get();
        activity.findViewById(R.id.btn_install_photo_math).performClick();
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void installedFinishesAtOnceWithoutLayout() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // Only create runs, so the decision is made in onCreate, before the activity is started or
        // shown.
        AdsActivity activity = Robolectric.buildActivity(AdsActivity.class).create().get();
        assertTrue(activity.isFinishing());
        // An empty content frame shows that no layout was set.
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
