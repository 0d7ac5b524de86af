/*
 * Builds its two children in code: a label above the answer, which is shown through MathTextView
 * in large accent text. setResult fills in the answer, and a touchable flag decides whether
 * touches are passed on.
 */
package com.microblink.photomath.steps.view.solving_steps;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.microblink.photomath.R;
import com.microblink.photomath.common.util.DesignUtils;
import com.microblink.photomath.steps.view.util.MathTextView;
import com.microblink.results.photomath.PhotoMathSolverResult;

/**
 * The result's answer, below the steps.
 */
public class StepsPromptView extends LinearLayout {

    private final MathTextView mAnswer;
    private boolean mTouchable = true;

    public StepsPromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = DesignUtils.dp2px(16);
        setPadding(padding, padding, padding, padding);
        TextView label = new TextView(context);
        label.setText(R.string.steps_answer);
        label.setTextColor(getResources().getColor(R.color.steps_description));
        addView(label);
        mAnswer = new MathTextView(context);
        mAnswer.setTextColor(getResources().getColor(R.color.accent));
        mAnswer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        addView(mAnswer);
    }

    public void setResult(PhotoMathSolverResult result) {
        mAnswer.setText(result.getAnswer());
    }

    public void setTouchable(boolean touchable) {
        mTouchable = touchable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When not touchable, it reports every event as handled without passing it to the
        // children, so taps are swallowed; otherwise dispatch is normal. Touchable is the starting
        // state.
        return !mTouchable || super.dispatchTouchEvent(event);
    }
}
