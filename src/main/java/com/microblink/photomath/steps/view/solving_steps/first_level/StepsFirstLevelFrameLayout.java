/*
 * Builds one StepsView per step of a sub-result inside a vertical LinearLayout and keeps the same
 * views, in the same order, in mStepViews, so an index into that list is a step's position in the
 * sub-result. Taps on expandable steps toggle them. Every expansion, whether by tap, onExpand or
 * reopenPrevious, goes through expand, which asks the listener to scroll and show a snackbar once
 * the animation ends. bind defers the first-run onboarding check with post, so a listener set
 * after bind is still seen. While touches are switched off, every touch is consumed before the
 * children see it.
 */
package com.microblink.photomath.steps.view.solving_steps.first_level;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.microblink.android.support.extensions.animation.AnimatorListenerAdapter;
import com.microblink.photomath.PhotoMath;
import com.microblink.photomath.common.util.ViewUtils;
import com.microblink.photomath.steps.view.solving_steps.StepsView;
import com.microblink.results.photomath.PhotoMathSolverStep;
import com.microblink.results.photomath.PhotoMathSolverSubresult;

import java.util.ArrayList;
import java.util.List;

/**
 * The first-level steps of one sub-result, one StepsView each. A tap on a step that has
 * second-level steps expands it, or folds it again.
 */
public class StepsFirstLevelFrameLayout extends FrameLayout {

    public interface FirstLevelListener {
        /**
         * Gets the vertical centre of the first expandable step, measured from the top of the step
         * list.
         */
        void drawOnBoardingExpandBubble(int yPosition);

        /**
         * Called after an expansion finishes, with the expanded step and its last sub-step.
         */
        void changeScroll(StepsView nested, StepsView expanded);

        void showSnackbar();

        void onBoardingStarted();

        void onBoardingEnded();
    }

    private final LinearLayout mStepsList;
    /**
     * Mirrors the children of mStepsList one to one; reopenPrevious indexes into it.
     */
    private final List<StepsView> mStepViews = new ArrayList<>();
    private FirstLevelListener mListener;
    /**
     * While false, dispatchTouchEvent consumes every event, so no step reacts.
     */
    private boolean mTouchable = true;

    public StepsFirstLevelFrameLayout(Context context) {
        this(context, null);
    }

    public StepsFirstLevelFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStepsList = new LinearLayout(context);
        mStepsList.setOrientation(LinearLayout.VERTICAL);
        addView(mStepsList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(FirstLevelListener listener) {
        mListener = listener;
    }

    /**
     * Shows the sub-result's steps at the given width. On a first run the listener is then asked,
     * once the caller has set it, to point the onboarding bubble at the first expandable step.
     */
    public void bind(PhotoMathSolverSubresult subresult, final int width, boolean showSecondLevelExpand) {
        // Clearing both lists first keeps a rebind from duplicating rows and keeps the two lists
        // aligned.
        mStepsList.removeAllViews();
        mStepViews.clear();
        for (PhotoMathSolverStep step : subresult.getSteps()) {
            final StepsView view = new StepsView(getContext());
            view.bind(step, showSecondLevelExpand);
            // Only steps with second-level steps get a click listener; taps on the others do
            // nothing here.
            if (view.isExpandable()) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (view.isExpanded()) {
                            view.collapse();
                        } else {
                            expand(view);
                        }
                    }
                });
            }
            mStepsList.addView(view);
            mStepViews.add(view);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null && PhotoMath.shouldShowOnBoarding(PhotoMath.OnBoardingTooltip.STEPS_EXPAND_FIRST)) {
                    showOnBoarding(width);
                }
            }
        });
    }

    private void showOnBoarding(int width) {
        int top = 0;
        for (StepsView view : mStepViews) {
            // Heights come from ViewUtils.getViewHeight at the given width and are summed into
            // top. Example: heights 120 and 80, with only the second step expandable, give top 120
            // and a bubble at 120 + 80 / 2 = 160.
            int height = ViewUtils.getViewHeight(width, view);
            if (view.isExpandable()) {
                mListener.drawOnBoardingExpandBubble(top + height / 2);
                // Marked as shown only when a bubble was drawn; with no expandable step the
                // tooltip stays pending for a later bind.
                PhotoMath.setOnBoardingShown(PhotoMath.OnBoardingTooltip.STEPS_EXPAND_FIRST);
                return;
            }
            top += height;
        }
    }

    private void expand(final StepsView view) {
        view.expand(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationFinish(Animator animation) {
                if (mListener != null) {
                    // Runs only once the expand animation has finished; with no listener the step
                    // still expands.
                    mListener.changeScroll(view, view.getLastSubStep());
                    mListener.showSnackbar();
                }
            }
        });
    }

    /**
     * Expands the first step that has second-level steps.
     */
    public void onExpand() {
        for (StepsView view : mStepViews) {
            if (view.isExpandable()) {
                // An already expanded first expandable step is left open, and later steps are
                // never looked at.
                if (!view.isExpanded()) {
                    expand(view);
                }
                return;
            }
        }
    }

    public void reopenPrevious(int index) {
        // index must lie in 0..size-1, or List.get throws IndexOutOfBoundsException; a step that
        // is already expanded or has no second level is left as it is.
        StepsView view = mStepViews.get(index);
        if (view.isExpandable() && !view.isExpanded()) {
            expand(view);
        }
    }

    public void setTouchableOnBoarding(boolean touchable) {
        mTouchable = touchable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When mTouchable is false this returns true without calling super, so the event counts as
        // handled and no child receives it.
        return !mTouchable || super.dispatchTouchEvent(event);
    }
}
