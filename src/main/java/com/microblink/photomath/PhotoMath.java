/*
 * Application object that keeps a single solver engine and a reference to itself in statics, so
 * activities reach both without a context. It also wraps the "photomath" preferences behind static
 * getters and setters. On start it restores the end of a free period from preferences into
 * PhotomathPlusManager, where shouldShowSnackbar later compares it with the current time. Every
 * static settings method goes through prefs(), which needs onCreate to have run first.
 */
package com.microblink.photomath;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.microblink.photomath.common.util.PhotomathPlusManager;
import com.microblink.recognition.photomath.PhotoMathEngine;

import java.util.Calendar;
import java.util.UUID;

/**
 * The application: it holds the solver engine and the settings the screens share, kept in the
 * "photomath" preferences.
 */
public class PhotoMath extends Application {

    public enum OnBoardingTooltip {
        STEPS_EXPAND_FIRST
    }

    static final String PREFS = "photomath";
    static final String KEY_SHARING_USER_ID = "sharing_user_id";
    static final String KEY_FEEDBACK_ENABLED = "feedback_enabled";
    static final String KEY_ONBOARDING_SHOWN = "onboarding_shown_";
    static final String KEY_FREE_UNTIL = "free_until";

    private static PhotoMath sInstance;
    private static PhotoMathEngine sEngine;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        sEngine = new PhotoMathEngine();
        // 0 is both the default and the value meaning no free period, so only a positive time
        // creates the calendar.
        long freeUntil = prefs().getLong(KEY_FREE_UNTIL, 0);
        if (freeUntil > 0) {
            PhotomathPlusManager.sCalendar = Calendar.getInstance();
            PhotomathPlusManager.sCalendar.setTimeInMillis(freeUntil);
        }
    }

    public static PhotoMath getInstance() {
        return sInstance;
    }

    public static PhotoMathEngine getPhotoMathEngine() {
        return sEngine;
    }

    private static SharedPreferences prefs() {
        return sInstance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Made once, then kept.
     */
    public static String getSharingUserId() {
        String id = prefs().getString(KEY_SHARING_USER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs().edit().putString(KEY_SHARING_USER_ID, id).apply();
        }
        return id;
    }

    public static boolean isFeedbackEnabled() {
        // An absent setting counts as enabled.
        return prefs().getBoolean(KEY_FEEDBACK_ENABLED, true);
    }

    public static boolean shouldShowOnBoarding(OnBoardingTooltip tooltip) {
        // Each tooltip gets its own key, the prefix plus the enum name, for example
        // onboarding_shown_STEPS_EXPAND_FIRST; a missing key means the tooltip has not been shown
        // yet.
        return !prefs().getBoolean(KEY_ONBOARDING_SHOWN + tooltip.name(), false);
    }

    public static void setOnBoardingShown(OnBoardingTooltip tooltip) {
        prefs().edit().putBoolean(KEY_ONBOARDING_SHOWN + tooltip.name(), true).apply();
    }

    /**
     * True while a free period is set and its end lies ahead.
     */
    public static boolean shouldShowSnackbar() {
        Calendar end = PhotomathPlusManager.sCalendar;
        return end != null && end.after(Calendar.getInstance());
    }
}
