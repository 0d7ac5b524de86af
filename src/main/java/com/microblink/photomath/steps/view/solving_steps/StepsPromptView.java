package com.microblink.photomath.steps.view.solving_steps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.microblink.results.photomath.PhotoMathSolverResult;

// SKELETON: to be written.
public class StepsPromptView extends LinearLayout {

    public StepsPromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResult(PhotoMathSolverResult result) {
    }

    public void setTouchable(boolean touchable) {
    }
}
