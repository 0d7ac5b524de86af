/*
 * Builds a height animation on the view Animation framework: each frame sets the captured view's
 * layout height and asks for a new layout.
 */
package com.microblink.photomath.common.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

public class AnimUtil {

    /**
     * Animates the view's layout height from startHeight to startHeight + delta.
     */
    public static Animation getHeightAnimation(final View view, final int startHeight, final int delta, int duration, int startOffset, Interpolator interpolator) {
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // With start 100 and delta 50, halfway through (0.5) the height is 125. The cast
                // truncates, and a negative delta shrinks the view. requestLayout is needed
                // because changing the params alone does not re-measure the view.
                view.getLayoutParams().height = startHeight + (int) (delta * interpolatedTime);
                view.requestLayout();
            }
        };
        animation.setDuration(duration);
        animation.setStartOffset(startOffset);
        animation.setInterpolator(interpolator);
        return animation;
    }
}
