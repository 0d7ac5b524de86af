/*
 * Static handlers for result options: one copies the result's LaTeX to the clipboard, and one
 * checks the network state through ConnectivityManager.
 */
package com.microblink.photomath.common.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.microblink.results.photomath.PhotoMathSolverResult;

public class OptionsMenu {

    /**
     * Copies the result's LaTeX to the clipboard; true once done.
     */
    public static boolean actionCopyLatex(Context context, PhotoMathSolverResult result) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("LaTeX", result.getLatex()));
        return true;
    }

    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline; an existing network
        // must also report that it is connected.
        return info != null && info.isConnected();
    }
}
