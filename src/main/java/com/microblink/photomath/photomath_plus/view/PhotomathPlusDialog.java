/*
 * Shows an information dialog about the free period. The OK button has no listener, so the dialog
 * simply dismisses when tapped.
 */
package com.microblink.photomath.photomath_plus.view;

import android.app.Activity;
import android.app.AlertDialog;

import com.microblink.photomath.R;

/**
 * Tells what the free period unlocks. It sells nothing: its one button closes it.
 */
public class PhotomathPlusDialog {

    public void showPhotomathPlusDialog(Activity activity, int source) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.plus_dialog_title)
                .setMessage(R.string.plus_dialog_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
