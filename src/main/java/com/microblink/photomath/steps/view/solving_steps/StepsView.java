/*
 * A step row built entirely in code, with children added in the order they stack: description,
 * expression, a hint and a container for second-level steps. bind fills the texts and builds one
 * nested StepsView per sub-step, so the nesting follows the step tree. expand and collapse toggle
 * that container, and getTopMarginGlobal gives the row's position within the scroll content.
 */
package com.microblink.photomath.steps.view.solving_steps;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.microblink.android.support.extensions.animation.AnimatorListenerAdapter;
import com.microblink.photomath.R;
import com.microblink.photomath.common.util.DesignUtils;
import com.microblink.photomath.steps.view.util.MathTextView;
import com.microblink.results.photomath.PhotoMathSolverStep;

/**
 * One step: its description and the expression after it, then its second-level steps, hidden
 * until the step is expanded.
 */
public class StepsView extends LinearLayout {

    private final MathTextView mDescription;
    private final MathTextView mExpression;
    private final TextView mExpandHint;
    private final LinearLayout mSubSteps;

    public StepsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setPadding(DesignUtils.dp2px(16), DesignUtils.dp2px(8), DesignUtils.dp2px(16), DesignUtils.dp2px(8));
        mDescription = new MathTextView(context);
        addText(mDescription, R.color.steps_description, 14);
        mExpression = new MathTextView(context);
        addText(mExpression, R.color.photomath_black, 20);
        mExpandHint = new TextView(context);
        addText(mExpandHint, R.color.accent, 12);
        mExpandHint.setText(R.string.steps_expand_hint);
        // Hidden until bind finds sub-steps and the caller asks for the hint.
        mExpandHint.setVisibility(GONE);
        mSubSteps = new LinearLayout(context);
        mSubSteps.setOrientation(VERTICAL);
        mSubSteps.setBackgroundColor(getResources().getColor(R.color.steps_second_level));
        mSubSteps.setVisibility(GONE);
        addView(mSubSteps, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void addText(TextView view, int color, int sizeSp) {
        view.setTextColor(getResources().getColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void bind(PhotoMathSolverStep step, boolean showExpandHint) {
        mDescription.setText(step.getDescription());
        mExpression.setText(step.getExpression());
        // Sub-steps are added to any already present, so each view is bound only once. Nested
        // views pass false, so only the caller's top-level choice can show a hint.
        for (PhotoMathSolverStep subStep : step.getSubSteps()) {
            StepsView view = new StepsView(getContext());
            view.bind(subStep, false);
            mSubSteps.addView(view);
        }
        // Must come after the loop, since isExpandable counts the children the loop just added.
        mExpandHint.setVisibility(showExpandHint && isExpandable() ? VISIBLE : GONE);
    }

    public boolean isExpandable() {
        return mSubSteps.getChildCount() > 0;
    }

    public boolean isExpanded() {
        return mSubSteps.getVisibility() == VISIBLE;
    }

    /**
     * Fades the second-level steps in; the listener hears when they are in place.
     */
    public void expand(AnimatorListenerAdapter onShown) {
        mSubSteps.setVisibility(VISIBLE);
        // Alpha is reset to 0 so that each expand fades in from transparent, even after an earlier
        // one.
        mSubSteps.setAlpha(0f);
        mSubSteps.animate().alpha(1f).setDuration(200).setListener(onShown);
    }

    public void collapse() {
        // Hides at once with no animation; alpha is left as it was and is reset on the next
        // expand.
        mSubSteps.setVisibility(GONE);
    }

    public StepsView getLastSubStep() {
        // With no sub-steps the index is -1, and getChildAt returns null.
        return (StepsView) mSubSteps.getChildAt(mSubSteps.getChildCount() - 1);
    }

    /**
     * The view's top within the content of the scroll view that holds it.
     */
    public float getTopMarginGlobal() {
        float top = 0;
        View view = this;
        // Sums the top offsets up the parent chain and stops before the ScrollView. For example, a
        // step at 40 inside a list at 200 inside the scroll view's content at 0 gives 240. Without
        // a ScrollView above it, the walk ends where the parent is no longer a View. The values
        // are 0 until layout has run.
        while (view != null && !(view instanceof ScrollView)) {
            top += view.getTop();
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return top;
    }
}
