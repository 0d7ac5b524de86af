/*
 * Adds no behaviour of its own: both constructors only pass their arguments on to TextView, so it
 * draws and measures like any TextView.
 */
package com.microblink.photomath.steps.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows a maths expression or a step's description.
 */
public class MathTextView extends TextView {

    public MathTextView(Context context) {
        super(context);
    }

    public MathTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
