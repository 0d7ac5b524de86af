/*
 * Decides whether to offer a rating prompt and shows it. isShowRate reads one boolean from the
 * "rate_app" preferences, and only showRateBackPressed sets it. Once the user taps rate, the
 * prompt is no longer offered. Tapping not now closes the activity and leaves the flag unset, so
 * the prompt comes back the next time.
 */
package com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.photomath.smart.study.learn.R;

/**
 * Asks the user to rate the app when leaving a screen with back, until the user has rated it.
 */
public class DialogRateApp {

    private static final String PREFS = "rate_app";
    private static final String KEY_RATED = "rated";

    public static boolean isShowRate(Context context) {
        // A missing key counts as not rated, so a fresh install gets the prompt.
        return !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_RATED, false);
    }

    /**
     * Rate opens the store page and is remembered; not now leaves the screen.
     */
    public static void showRateBackPressed(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is saved before the store opens, so it holds even if no store
                        // can be started; apply writes it in the background. The activity stays
                        // open on this path.
                        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_RATED, true).apply();
                        openStorePage(activity);
                    }
                })
                .setNegativeButton(R.string.rate_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }

    private static void openStorePage(Context context) {
        // Tries the store app first; when no app handles the market scheme, the same package's
        // store page opens in a browser instead.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                    + context.getPackageName())));
        }
    }
}
