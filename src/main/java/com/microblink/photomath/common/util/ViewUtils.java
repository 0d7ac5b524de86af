/*
 * Small helpers that measure a view's natural height and set its margins.
 */
package com.microblink.photomath.common.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    /**
     * The height the view takes when measured at the given width, with no limit on its height.
     */
    public static int getViewHeight(int width, View view) {
        // Fixing the width and leaving the height unbounded gives the height the content wants,
        // and this works even before the view has been laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        // The parent must give the view margin layout params, or this cast throws; setting the
        // params back triggers a new layout.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }
}
