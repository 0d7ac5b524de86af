/*
 * Decides on each start whether to hand off to a full-screen ad or to promote installing another
 * app. It asks the package manager whether the package named in sUri is installed. If it is
 * installed, adsShow logs an event, calls AIDL.loadAndshow and closes this activity at once. If it
 * is not, adsMore shows a promotion layout with a close button and an install button that opens
 * the store listing for that package. Layouts and view ids are looked up by name through ModUtils
 * at runtime, and every path logs a Flurry event.
 */
package com.bramerel.math.suport;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.permission.com.sdknew.finish.AIDL;

import com.ModUtils;
import com.flurry.android.FlurryAgent;

public class AdsActivity extends Activity {
    private ImageView imageAdsClose;
    private Button btnInstallPhoto;

    /**
     * Although named like a URI, this holds a package name: it is the target of the install check
     * and also the id appended to both store links.
     */
    public static String sUri = "com.step.mathslover.photo.calculator";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // check whether the photo app is installed or not
        final boolean isAppInstalled = appInstalledOrNot(sUri);
        // Logged on every launch before the branch, so its count should equal show_ads_full plus
        // show_more_app.
        FlurryAgent.logEvent("click_ads_and_more_app");



            if (isAppInstalled) {
                adsShow();

            } else {
                adsMore();

            }

    }

    private void adsMore() {
        // log flurry event
        FlurryAgent.logEvent("show_more_app");

        // show view
        setContentView(ModUtils.getIdLayout(AdsActivity.this, "activity_ads_photo_math"));

        // find view
        imageAdsClose = (ImageView) findViewById(ModUtils.findViewId(AdsActivity.this, "btn_close_ads_photo"));
        // The ids resolved here must name an ImageView and a Button in activity_ads_photo_math, or
        // the casts throw.
        btnInstallPhoto = (Button) findViewById(ModUtils.findViewId(AdsActivity.this, "btn_install_photo_math"));

        // set onclick image close
        imageAdsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // set onclick btn install
        btnInstallPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreAppPhoto();
            }
        });
    }

    private void moreAppPhoto(){
        // log flurry event
        FlurryAgent.logEvent("click_install");

        // The market scheme is tried first; if no app handles it, startActivity throws
        // ActivityNotFoundException and the web listing is opened instead.
        Uri uri = Uri.parse("market://details?id=" + sUri);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it;
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + sUri)));
        }
    }

    private void  adsShow(){
        // log flurry event
        FlurryAgent.logEvent("show_ads_full");
        AIDL.loadAndshow(AdsActivity.this, "las_AdsActivity");
        // Runs straight after loadAndshow returns, so in this branch no layout of this activity is
        // ever shown.
        finish();
    }

    // is the app installed?
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            // getPackageInfo throws NameNotFoundException when no package by that name is
            // installed, so reaching the next line proves it exists; the returned info is
            // discarded.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;

        }
        return app_installed;
    }
}
