package com.microblink.photomath.steps.view.solving_steps;

import android.content.Context;
import android.widget.LinearLayout;

// SKELETON: to be written.
public class StepsView extends LinearLayout {

    public StepsView(Context context) {
        super(context);
    }

    public float getTopMarginGlobal() {
        throw new UnsupportedOperationException("TODO");
    }
}
