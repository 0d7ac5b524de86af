/*
 * Menu view inflated from a layout: its edit and report rows are wired in onFinishInflate, and its
 * sub-result rows are built in bind. Rows and the mDescriptions array share indexes, so select can
 * colour row i and getSelectedDescription can read entry i. Every tap goes to one listener, which
 * must be set before the user can tap, since the handlers call it without a check.
 */
package com.microblink.photomath.steps.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.microblink.photomath.R;
import com.microblink.photomath.common.util.DesignUtils;
import com.microblink.results.photomath.PhotoMathSolverResult;
import com.microblink.results.photomath.PhotoMathSolverSubresult;

/**
 * The dropdown menu: one row for each sub-result, the shown one marked, then edit and report.
 */
public class StepsMenuView extends LinearLayout {

    public interface SubResultChangedListener {
        void onSubResultChange(CharSequence description, int index);

        void onMenuClose();

        void onEdit();

        void onReport();
    }

    private LinearLayout mResults;
    private SubResultChangedListener mListener;
    private CharSequence[] mDescriptions = new CharSequence[0];
    private int mSelected;

    public StepsMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static StepsMenuView inflateStepsMenuView(Context context, ViewGroup parent) {
        // The parent only supplies layout params; the caller attaches the view.
        return (StepsMenuView) LayoutInflater.from(context).inflate(R.layout.steps_menu_view, parent, false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These ids must exist in the inflated layout, or setting the listeners throws.
        mResults = (LinearLayout) findViewById(R.id.steps_menu_results);
        findViewById(R.id.steps_menu_edit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onEdit();
            }
        });
        findViewById(R.id.steps_menu_report).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onReport();
            }
        });
    }

    public void setListener(SubResultChangedListener listener) {
        mListener = listener;
    }

    /**
     * Lists the result's sub-results with the first one selected; the menu takes the given width.
     */
    public void bind(PhotoMathSolverResult result, int width) {
        // A width of zero or less keeps the layout's own width; the params exist because the view
        // was inflated with a parent.
        if (width > 0) {
            getLayoutParams().width = width;
            requestLayout();
        }
        PhotoMathSolverSubresult[] subresults = result.getResults();
        mDescriptions = new CharSequence[subresults.length];
        // Old rows are removed so that a rebind does not stack rows from the previous result.
        mResults.removeAllViews();
        for (int i = 0; i < subresults.length; i++) {
            mDescriptions[i] = subresults[i].getDescription();
            TextView row = new TextView(getContext());
            int padding = DesignUtils.dp2px(16);
            row.setPadding(padding, padding, padding, padding);
            row.setText(mDescriptions[i]);
            // Copied to a final variable per row, so each click handler keeps its own index.
            final int index = i;
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection is updated before the listener runs, so getSelectedDescription
                    // already returns the tapped entry inside the callback.
                    select(index);
                    mListener.onSubResultChange(mDescriptions[index], index);
                    mListener.onMenuClose();
                }
            });
            mResults.addView(row);
        }
        // With no sub-results there are no rows to colour, and getSelectedDescription then throws
        // because the array is empty.
        select(0);
    }

    private void select(int index) {
        mSelected = index;
        for (int i = 0; i < mResults.getChildCount(); i++) {
            ((TextView) mResults.getChildAt(i)).setTextColor(getResources().getColor(i == index ? R.color.accent : R.color.photomath_black));
        }
    }

    public CharSequence getSelectedDescription() {
        return mDescriptions[mSelected];
    }
}
