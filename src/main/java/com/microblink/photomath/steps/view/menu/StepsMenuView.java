package com.microblink.photomath.steps.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.microblink.results.photomath.PhotoMathSolverResult;

// SKELETON: to be written.
public class StepsMenuView extends LinearLayout {

    public interface SubResultChangedListener {
        void onSubResultChange(CharSequence description, int index);

        void onMenuClose();

        void onEdit();

        void onReport();
    }

    public StepsMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static StepsMenuView inflateStepsMenuView(Context context, ViewGroup parent) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setListener(SubResultChangedListener listener) {
    }

    public void bind(PhotoMathSolverResult result, int width) {
    }

    public CharSequence getSelectedDescription() {
        throw new UnsupportedOperationException("TODO");
    }
}
