/*
 * Converts dp to pixels using the system display density.
 */
package com.microblink.photomath.common.util;

import android.content.res.Resources;

public class DesignUtils {

    /**
     * Density-independent pixels to pixels at the screen's density; it needs no context, so a
     * static constant may use it.
     */
    public static int dp2px(int dp) {
        // At density 2.625, 16 dp gives 42 pixels after rounding.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
