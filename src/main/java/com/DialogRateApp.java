package com;

import android.app.Activity;
import android.content.Context;

// SKELETON: to be written.
public class DialogRateApp {

    public static boolean isShowRate(Context context) {
        throw new UnsupportedOperationException("TODO");
    }

    public static void showRateBackPressed(Activity activity) {
        throw new UnsupportedOperationException("TODO");
    }
}
