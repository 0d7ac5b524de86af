/*
 * Binds the views of the steps screen to fields of its activity, attaches two click handlers, and
 * clears those fields again. bind looks up each view by resource id in the given source with
 * findRequiredView, then casts it to the field's type with castView and assigns it. The text
 * passed with each lookup names the field or method that needs the view, for use in the error
 * raised when a required view is missing. bind has to run after the activity's content view is
 * set, because the lookups search that content. unbind nulls the same twelve fields that bind
 * sets.
 */
package com.microblink.photomath.steps;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.microblink.photomath.R;
import com.microblink.photomath.steps.view.solving_steps.StepsPromptView;
import com.microblink.photomath.steps.view.solving_steps.first_level.StepsFirstLevelFrameLayout;
import com.microblink.photomath.steps.view.util.MathTextView;

/**
 * Generic over the activity type, so a subclass of StepsActivity can be bound as well; the fields
 * it writes are package-private, so it has to stay in the activity's package.
 */
public class StepsActivity$$ViewBinder<T extends StepsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found and then cast in two steps, so a missing view and a view of the wrong type
   * fail separately. Both messages name the field that caused the failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.steps_linear_layout, "field 'mStepsFrameLayout'");
    target.mStepsFrameLayout = finder.castView(view, R.id.steps_linear_layout, "field 'mStepsFrameLayout'");
    view = finder.findRequiredView(source, R.id.steps_scroll, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.steps_scroll, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.steps_description, "field 'mStepsDescription'");
    target.mStepsDescription = finder.castView(view, R.id.steps_description, "field 'mStepsDescription'");
    view = finder.findRequiredView(source, R.id.steps_progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.steps_progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.steps_layout, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.steps_layout, "field 'mLayout'");
    // The dropdown is both stored in a field and given a click handler, so its lookup message
    // names both of them.
    view = finder.findRequiredView(source, R.id.steps_dropdown, "field 'mStepsDropdown' and method 'onMenuClicked'");
    target.mStepsDropdown = finder.castView(view, R.id.steps_dropdown, "field 'mStepsDropdown'");
    // ButterKnife's debouncing listener drops further clicks that arrive in quick succession, so a
    // double tap on the dropdown calls onMenuClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.steps_prompt_view, "field 'mStepsPromptView'");
    target.mStepsPromptView = finder.castView(view, R.id.steps_prompt_view, "field 'mStepsPromptView'");
    view = finder.findRequiredView(source, R.id.steps_container, "field 'mStepsContainer'");
    target.mStepsContainer = finder.castView(view, R.id.steps_container, "field 'mStepsContainer'");
    view = finder.findRequiredView(source, R.id.blocker_view_container, "field 'mBlockerViewContainer'");
    target.mBlockerViewContainer = finder.castView(view, R.id.blocker_view_container, "field 'mBlockerViewContainer'");
    view = finder.findRequiredView(source, R.id.steps_dropdown_triangle, "field 'mDropdownTriangle'");
    target.mDropdownTriangle = finder.castView(view, R.id.steps_dropdown_triangle, "field 'mDropdownTriangle'");
    view = finder.findRequiredView(source, R.id.steps_snackbar, "field 'mSnackbar'");
    target.mSnackbar = finder.castView(view, R.id.steps_snackbar, "field 'mSnackbar'");
    view = finder.findRequiredView(source, R.id.snackbar_text, "field 'mSnackbarText'");
    target.mSnackbarText = finder.castView(view, R.id.snackbar_text, "field 'mSnackbarText'");
    // The close button only gets a click handler and is not kept in a field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.steps_snackbar_close, "method 'onSnackbarCloseClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSnackbarCloseClick(clicked);
      }
    });
  }

  /**
   * Only fields are cleared here; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mStepsFrameLayout = null;
    target.mScrollView = null;
    target.mStepsDescription = null;
    target.mProgressBar = null;
    target.mLayout = null;
    target.mStepsDropdown = null;
    target.mStepsPromptView = null;
    target.mStepsContainer = null;
    target.mBlockerViewContainer = null;
    target.mDropdownTriangle = null;
    target.mSnackbar = null;
    target.mSnackbarText = null;
  }
}
