package com.microblink.photomath.photomath_plus.view;

import android.app.Activity;

// SKELETON: to be written.
public class PhotomathPlusDialog {

    public void showPhotomathPlusDialog(Activity activity, int source) {
        throw new UnsupportedOperationException("TODO");
    }
}
