/*
 * Sends one Flurry event per screen, named after the Screen constant, for example SCREEN_STEPS.
 */
package com.microblink.photomath.common.util;

import com.flurry.android.FlurryAgent;

/**
 * Reports each screen the user opens as a Flurry event.
 */
public class AnalyticsReporter {

    public enum Screen {
        SCREEN_STEPS
    }

    public static void reportScreen(Screen screen) {
        FlurryAgent.logEvent(screen.name());
    }
}
