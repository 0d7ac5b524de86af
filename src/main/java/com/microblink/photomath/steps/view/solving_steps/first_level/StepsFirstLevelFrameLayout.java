package com.microblink.photomath.steps.view.solving_steps.first_level;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.microblink.photomath.steps.view.solving_steps.StepsView;
import com.microblink.results.photomath.PhotoMathSolverSubresult;

// SKELETON: to be written.
public class StepsFirstLevelFrameLayout extends FrameLayout {

    public interface FirstLevelListener {
        void drawOnBoardingExpandBubble(int yPosition);

        void changeScroll(StepsView nested, StepsView expanded);

        void showSnackbar();

        void onBoardingStarted();

        void onBoardingEnded();
    }

    public StepsFirstLevelFrameLayout(Context context) {
        super(context);
    }

    public StepsFirstLevelFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(FirstLevelListener listener) {
    }

    public void bind(PhotoMathSolverSubresult subresult, int width, boolean showSecondLevelExpand) {
    }

    public void onExpand() {
    }

    public void reopenPrevious(int index) {
    }

    public void setTouchableOnBoarding(boolean touchable) {
    }
}
