// Stand-in for an outside support library: an Animator listener whose one callback,
// onAnimationFinish, runs when the animation ends, whether it ran out or was cancelled.
package com.microblink.android.support.extensions.animation;

import android.animation.Animator;

public abstract class AnimatorListenerAdapter implements Animator.AnimatorListener {
    private boolean mFinished;

    public abstract void onAnimationFinish(Animator animation);

    @Override
    public void onAnimationStart(Animator animation) {
        mFinished = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!mFinished) {
            mFinished = true;
            onAnimationFinish(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
