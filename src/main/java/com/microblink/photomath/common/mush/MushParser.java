/*
 * Renders HTML-marked strings into text views through the platform's Html parser.
 */
package com.microblink.photomath.common.mush;

import android.text.Html;
import android.widget.TextView;

public class MushParser {

    /**
     * Shows the string's HTML markup, such as bold text, in the view.
     */
    public static void setMushHtml(TextView textView, String text) {
        textView.setText(Html.fromHtml(text));
    }
}
