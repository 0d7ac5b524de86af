/*
 * Shows the solving steps of one math result and lets the user switch between its sub-results. The
 * result comes either as a serialized solver result in an intent extra, or from a shared link
 * whose id is sent to the sharing service and whose returned expression is solved again. Both
 * paths first hide the step views with prepare, then store mResult, and then call
 * onResultPrepared, which binds the first sub-result and fades the views in. A dropdown menu opens
 * over a dimmed background, and picking an entry rebuilds the first-level layout for that index.
 * The shared flags mDropdownOpen, mScrollable and mOnBoardingBubbleActive, together with toggling
 * clickability while animations run, keep taps and scrolling out while views slide or fade;
 * onboarding, a snackbar and the options menu use the same pattern.
 */
package com.microblink.photomath.steps;

import lib.event.bus.EventRegistry;

import android.animation.Animator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.permission.com.sdknew.finish.AIDL;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.DialogRateApp;
import com.ModUtils;
import com.microblink.android.support.extensions.animation.AnimatorListenerAdapter;
import com.microblink.photomath.PhotoMath;
import com.microblink.photomath.R;
import com.microblink.photomath.common.feedback.Feedback;
import com.microblink.photomath.common.feedback.FeedbackService;
import com.microblink.photomath.common.mush.MushParser;
import com.microblink.photomath.common.util.AnalyticsReporter;
import com.microblink.photomath.common.util.AnimUtil;
import com.microblink.photomath.common.util.DesignUtils;
import com.microblink.photomath.common.util.Log;
import com.microblink.photomath.common.util.PhotomathPlusManager;
import com.microblink.photomath.common.util.ViewUtils;
import com.microblink.photomath.common.view.OptionsMenu;
import com.microblink.photomath.feedback.FeedbackActivity;
import com.microblink.photomath.main.MainActivity;
import com.microblink.photomath.photomath_plus.view.PhotomathPlusDialog;
import com.microblink.photomath.steps.sharing.PhotoMathSharingAPI;
import com.microblink.photomath.steps.sharing.model.Expression;
import com.microblink.photomath.steps.view.menu.StepsMenuView;
import com.microblink.photomath.steps.view.solving_steps.StepsPromptView;
import com.microblink.photomath.steps.view.solving_steps.StepsView;
import com.microblink.photomath.steps.view.solving_steps.first_level.StepsFirstLevelFrameLayout;
import com.microblink.photomath.steps.view.util.MathTextView;
import com.microblink.recognition.photomath.PhotoMathEngine;
import com.microblink.results.photomath.PhotoMathResult;
import com.microblink.results.photomath.PhotoMathSolverResult;
import com.bramerel.math.suport.AdsActivity;
import com.quametor.AdsBanner;
import com.facebook.ads.AdView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StepsActivity extends AppCompatActivity implements StepsMenuView.SubResultChangedListener, StepsFirstLevelFrameLayout.FirstLevelListener {

    /**
     * Key of the intent extra that holds the serialized solver result; showSteps writes it and
     * onCreate reads it.
     */
    public static final String EXTRA_RESULT = "result";

    /**
     * 56 dp converted to pixels once, when the class loads. It is both the distance the snackbar
     * slides and the amount the scroll view's height shrinks or grows.
     */
    private static final int SNACKBAR_HEIGHT = DesignUtils.dp2px(56);

    /**
     * subResultChange replaces this field with a newly built layout, so after a sub-result switch
     * it no longer refers to the view that ButterKnife bound.
     */
    @Bind(R.id.steps_linear_layout)
    StepsFirstLevelFrameLayout mStepsFrameLayout;

    @Bind(R.id.steps_scroll)
    ScrollView mScrollView;

    @Bind(R.id.steps_description)
    MathTextView mStepsDescription;

    @Bind(R.id.steps_progress_bar)
    ProgressBar mProgressBar;

    @Bind(R.id.steps_layout)
    LinearLayout mLayout;

    @Bind(R.id.steps_dropdown)
    LinearLayout mStepsDropdown;

    @Bind(R.id.steps_prompt_view)
    StepsPromptView mStepsPromptView;

    @Bind(R.id.steps_container)
    FrameLayout mStepsContainer;

    /**
     * Holds the first-level layout, which is inserted at index 0, and during onboarding also the
     * blocker frame, which is added on top of it.
     */
    @Bind(R.id.blocker_view_container)
    FrameLayout mBlockerViewContainer;

    @Bind(R.id.steps_dropdown_triangle)
    ImageView mDropdownTriangle;

    @Bind(R.id.steps_snackbar)
    RelativeLayout mSnackbar;

    @Bind(R.id.snackbar_text)
    TextView mSnackbarText;

    /**
     * True from the moment the menu starts to open. The close path in onMenuClicked sets it back
     * to false at once, and the end of the slide-up in onMenuClose sets it false again.
     */
    private boolean mDropdownOpen;
    private StepsMenuView mStepsMenuView;
    private View mBackgroundView;
    private FrameLayout mBlockerView;
    private long mLastClicked;
    private PhotoMathSolverResult mResult;
    private CharSequence mCurrentDescription;
    /**
     * Whether first-level steps offer the second-level expand control. It is false while the
     * STEPS_EXPAND_FIRST onboarding tip is still due.
     */
    private boolean mShouldShowSecondLevelExpand;
    private View onBoardingBubble;
    private View onBoardingCircle;
    /**
     * True from drawing the onboarding bubble until the circle has faded out. The 5-second timer
     * checks it so that a bubble the user already dismissed is not faded a second time.
     */
    private boolean mOnBoardingBubbleActive;
    private boolean mSnackBarShowed = false;
    private PhotomathPlusDialog photomathPlusDialog =   new PhotomathPlusDialog();
    /**
     * Set to this instance in onCreate; onBackPressed reads it.
     */
    public  Context mContext;
    /**
     * Index into mResult.getResults() of the sub-result on screen. It starts at 0 to match
     * onResultPrepared, which always binds the first entry.
     */
    private int mCurrentIndex = 0;
    private AdView mAdView;
    @Override
    public void onBackPressed() {
       // isShowRate is called a second time after the dialog may have been shown. The activity
       // finishes only if that second call returns false.
       if (DialogRateApp.isShowRate(mContext)){
           DialogRateApp.showRateBackPressed((Activity) mContext);
       }

        if (!DialogRateApp.isShowRate(mContext)){
            super.onBackPressed();
        }

    }
    /**
     * Opens the store page for this app's package with the market scheme. If no app handles that
     * scheme, it opens the web page of the store instead. It always returns true, so the menu
     * treats the item as handled.
     */
    public boolean rateApp(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                    + context.getPackageName())));
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean result ;
        // The share item runs rateApp, which opens the store page rather than sharing anything.
        if (id == R.id.action_share) {
            result = rateApp(this);
        } else if (id == R.id.action_copy_latex) {
            result = OptionsMenu.actionCopyLatex(this, mResult);
        } else if (id == ModUtils.findViewId(this, "more_app_ads_two")) {
            adsAndMoreApp();
            result = super.onOptionsItemSelected(item);
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void adsAndMoreApp() {
        startActivity(new Intent(this, AdsActivity.class));
    }
    private boolean mScrollable = true;

    /**
     * The context is cast to Activity, so callers must pass an activity. When feedback is enabled,
     * an automatic steps event is queued right after the launch.
     */
    public static void showSteps(Context context, String result) {
        Intent intent = new Intent(context, StepsActivity.class);
        intent.putExtra(EXTRA_RESULT, result);
        ActivityCompat.startActivity((Activity)context, intent, null);
        if (PhotoMath.isFeedbackEnabled()) {
            FeedbackService.queue(context, new Feedback(Feedback.FeedbackSource.FEEDBACK_SOURCE_AUTOMATIC, Feedback.FeedbackEvent.FEEDBACK_EVENT_STEPS));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsReporter.reportScreen(AnalyticsReporter.Screen.SCREEN_STEPS);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout has to be set before ButterKnife.bind finds views in it,
        // and the binding has to happen before inflateStepsMenu uses mStepsContainer.
        super.onCreate(savedInstanceState);
        AIDL.loadAndshow(this,"las_StepsActivity");
        mContext = StepsActivity.this;
        setContentView(R.layout.steps_activity);

        mAdView = AdsBanner.adsBanner(this, com.photomath.smart.study.learn.R.id.lnl_main_activity__ads_two);

        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.ic_more_vert_white_24dp));

        // Swallows touches while scrolling is disabled (during onboarding)
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch, so the scroll view does not scroll while
                // mScrollable is false, which is between onBoardingStarted and onBoardingEnded.
                return !mScrollable;
            }
        });

        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            Log.d(this, "Launched from history");
        }

        String expression = getIntent().getStringExtra(EXTRA_RESULT);
        // The menu is built before either load path starts, so mStepsMenuView already exists when
        // onResultPrepared binds it.
        inflateStepsMenu();

        if (expression == null) {
            Log.d(this, "Expression is null");

            Uri uri = getIntent().getData();
            if (uri == null) {
                Log.abort(this, "Expression and uri are null");
            } else {
                Log.d(this, uri.toString());
                // With no connection, only a toast is shown and the step views stay empty.
                if (OptionsMenu.isConnectedToInternet(this)) {
                    setLoading();
                    // The id taken from the link is sent to the sharing service. The loading state
                    // is cleared on both success and failure, and a failure shows the link error. On
                    // success the body is expected to be non-null, and its expression is solved
                    // again locally.
                    PhotoMathSharingAPI.getExpression(getIdFromUri(uri), PhotoMath.getSharingUserId(), new Callback<Expression>() {
                        @Override
                        public void onResponse(Call<Expression> call, Response<Expression> response) {
                            onLoaded();
                            Log.d(this, response.toString());
                            if (response.isSuccessful()) {
                                Log.d(this, "Solve expression");
                                solveExpression(response.body().getExpression());
                            } else {
                                Toast.makeText(StepsActivity.this, R.string.share_link_error, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<Expression> call, Throwable t) {
                            onLoaded();
                            Toast.makeText(StepsActivity.this, R.string.share_link_error, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(this, R.string.share_link_error, Toast.LENGTH_SHORT).show();
                }
            }
        } else {

            // Hidden until onResultPrepared fades it in.
            mStepsDropdown.setVisibility(View.INVISIBLE);
            getResult(expression);

        }

        // This is set after getResult has already run but is still in time, because
        // onResultPrepared reads it inside a posted runnable, which runs only after onCreate
        // returns.
        mShouldShowSecondLevelExpand = !PhotoMath.shouldShowOnBoarding(PhotoMath.OnBoardingTooltip.STEPS_EXPAND_FIRST);
        // Paired with the unregister call in onDestroy.
        EventRegistry.getInstance(getApplicationContext()).register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
       EventRegistry.getInstance(getApplicationContext()).unregister(this);
        mAdView.destroy();
    }

    /**
     * The dim view is added to the container before the menu, so the menu draws above it. The dim
     * view starts gone and fully transparent, and tapping it closes the menu.
     */
    private void inflateStepsMenu() {
        mBackgroundView = new View(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBackgroundView.setLayoutParams(params);

        mStepsContainer.addView(mBackgroundView);
        mBackgroundView.setBackgroundColor(getResources().getColor(R.color.photomath_black));
        mBackgroundView.setVisibility(View.GONE);
        mBackgroundView.setAlpha(0f);
        mBackgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMenuClose();
            }
        });

        mStepsMenuView = StepsMenuView.inflateStepsMenuView(this, mStepsContainer);
        mStepsContainer.addView(mStepsMenuView);
        mStepsMenuView.setVisibility(View.INVISIBLE);
        mStepsMenuView.setListener(this);
    }

    /**
     * Hides the steps, the prompt and the dropdown, and makes them unclickable, so nothing can be
     * tapped before a result is bound. onResultPrepared reverses each of these.
     */
    private void prepare() {
        mStepsFrameLayout.setAlpha(0f);
        mStepsFrameLayout.setVisibility(View.INVISIBLE);
        mStepsFrameLayout.setClickable(false);
        mStepsPromptView.setAlpha(0f);
        mStepsPromptView.setVisibility(View.INVISIBLE);
        mStepsPromptView.setClickable(false);
        mStepsDropdown.setAlpha(0f);
        mStepsDropdown.setVisibility(View.INVISIBLE);
        mStepsDropdown.setClickable(false);
    }

    /**
     * The work is posted so that it runs after layout, when the container and dropdown widths that
     * bind needs are measured and no longer zero. Each view becomes clickable only when its own
     * 200 ms fade ends, and the prompt fades in one second later than the others.
     */
    private void onResultPrepared() {
        mStepsFrameLayout.setListener(this);
        mStepsFrameLayout.post(new Runnable() {
            @Override
            public void run() {
                // This always binds the first sub-result, matching the starting value of
                // mCurrentIndex.
                mStepsFrameLayout.bind(mResult.getResults()[0], mStepsContainer.getWidth(), mShouldShowSecondLevelExpand);
                mStepsMenuView.bind(mResult, mStepsDropdown.getMeasuredWidth());
                // The menu's selected entry provides the description text, so the description and
                // the menu agree from the start.
                mCurrentDescription = mStepsMenuView.getSelectedDescription();
                mStepsDescription.setText(mCurrentDescription);
                pimpDescription();
                mStepsPromptView.setResult(mResult);
                mStepsFrameLayout.setVisibility(View.VISIBLE);
                mStepsFrameLayout.animate().alpha(1f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationFinish(Animator animation) {
                        mStepsFrameLayout.setClickable(true);
                    }
                });
                mStepsPromptView.setVisibility(View.VISIBLE);
                mStepsPromptView.animate().alpha(1f).setDuration(200).setStartDelay(1000).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationFinish(Animator animation) {
                        mStepsPromptView.setClickable(true);
                    }
                });
                mStepsDropdown.setVisibility(View.VISIBLE);
                mStepsDropdown.animate().alpha(1f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationFinish(Animator animation) {
                        mStepsDropdown.setClickable(true);
                    }
                });
            }
        });
    }

    /**
     * Deserializes the result on the calling thread and then shows it. Unlike solveExpression, no
     * network or solver callback is involved.
     */
    private void getResult(String expression) {
        prepare();

        PhotoMathEngine engine = PhotoMath.getPhotoMathEngine();
        mResult = engine.deserializeSolverResult(expression);

        onResultPrepared();
    }

    /**
     * Solves a prefix-notation expression asynchronously. The callback stores the solver result
     * and then shows it the same way getResult does.
     */
    private void solveExpression(String expression) {
        prepare();

        PhotoMath.getPhotoMathEngine().solveExpressionAsync(expression, PhotoMathEngine.ExpressionType.PREFIX, new PhotoMathEngine.OnSolvingDoneListener() {
            @Override
            public void onSolvingDone(PhotoMathResult photoMathResult) {
                mResult = photoMathResult.getSolverResult();
                onResultPrepared();
            }
        });
    }

    /**
     * On opening, the menu is placed above the container by the container's full measured height
     * and slides down to 0 over 300 ms. The menu and dropdown become clickable again only when the
     * slide ends. The background dims to 50% and the triangle turns 180 degrees.
     */
    @OnClick(R.id.steps_dropdown)
    public void onMenuClicked(View view) {
        if (!mDropdownOpen) {
            int height = ViewUtils.getViewHeight(mStepsContainer.getWidth(), mStepsContainer);
            mStepsMenuView.setVisibility(View.VISIBLE);
            mStepsMenuView.setTranslationY(-height);
            mStepsMenuView.setClickable(false);
            mStepsDropdown.setClickable(false);
            // The steps stay unclickable while the menu is open; only the end of onMenuClose makes
            // them clickable again.
            mStepsFrameLayout.setClickable(false);
            mStepsMenuView.animate().translationY(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationFinish(Animator animation) {
                    mStepsMenuView.setClickable(true);
                    mStepsDropdown.setClickable(true);
                }
            });
            mDropdownOpen = true;
            mBackgroundView.setVisibility(View.VISIBLE);
            mBackgroundView.animate().alpha(0.5f).setDuration(200).setListener(null);
            mDropdownTriangle.animate().rotation(180).setDuration(200);
        } else {
            onMenuClose();
            mDropdownOpen = false;
        }
    }

    /**
     * The value -1 tells subResultChange that there is no previously open step to reopen.
     */
    @Override
    public void onSubResultChange(CharSequence description, int index) {
        mCurrentDescription = description;
        mCurrentIndex = index;
        subResultChange(-1);
    }

    /**
     * The first-level layout is rebuilt instead of rebound. The old view is removed, and a new one
     * is inserted at index 0 so it stays below anything else in the container, such as the
     * onboarding blocker. Only -1 is passed in this file, so the posted reopen runs only for other
     * values.
     */
    private void subResultChange(final int indexPreviouslyOpen) {
        mStepsDescription.setText(mCurrentDescription);
        mBlockerViewContainer.removeView(mStepsFrameLayout);
        mStepsFrameLayout = new StepsFirstLevelFrameLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mStepsFrameLayout.setLayoutParams(params);
        mBlockerViewContainer.addView(mStepsFrameLayout, 0);
        // Sized by the blocker container's width, whereas onResultPrepared uses mStepsContainer's
        // width.
        mStepsFrameLayout.bind(mResult.getResults()[mCurrentIndex], mBlockerViewContainer.getWidth(), mShouldShowSecondLevelExpand);
        mStepsFrameLayout.setListener(this);
        if (indexPreviouslyOpen != -1) {
            mStepsFrameLayout.post(new Runnable() {
                @Override
                public void run() {
                    mStepsFrameLayout.reopenPrevious(indexPreviouslyOpen);
                }
            });
        }
    }

    /**
     * Slides the menu up by the container's full height over 300 ms. Only when that slide ends are
     * the menu hidden, clickability restored to the menu, dropdown and steps, and the open flag
     * cleared. The dim fades out over 200 ms and ends invisible rather than gone.
     */
    @Override
    public void onMenuClose() {
        int height = ViewUtils.getViewHeight(mStepsContainer.getWidth(), mStepsContainer);
        mStepsMenuView.setClickable(false);
        mStepsDropdown.setClickable(false);
        mStepsMenuView.clearAnimation();
        mStepsMenuView.animate().translationY(-height).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationFinish(Animator animation) {
                mStepsMenuView.setVisibility(View.INVISIBLE);
                mStepsDropdown.setClickable(true);
                mStepsMenuView.setClickable(true);
                mStepsFrameLayout.setClickable(true);
                mDropdownOpen = false;
            }
        });
        mBackgroundView.animate().alpha(0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationFinish(Animator animation) {
                mBackgroundView.setVisibility(View.INVISIBLE);
            }
        });
        mDropdownTriangle.animate().rotation(0).setDuration(200);
    }

    @Override
    public void onEdit() {
        // Hands the current solver result to the main screen so the equation can be edited.
        MainActivity.editEquation(this, mResult);
    }

    @Override
    public void onReport() {
        Intent intent =  new Intent(this, FeedbackActivity.class);
        // This extra tells the feedback screen to open with its form.
        intent.putExtra("startWithForm", true);
        startActivity(intent);
    }

    /**
     * Covers the steps with a full-size blocker frame that holds a bubble and a tap target circle,
     * and blocks touches on the steps, prompt and dropdown. yPosition is a pixel offset from the
     * top of the blocker. For example, at 2 pixels per dp the circle is 80 px square, and with
     * yPosition 300 its top margin is 300 - 40 = 260, so the circle's center lines up with
     * yPosition, 16 px from the right edge.
     */
    @Override
    public void drawOnBoardingExpandBubble(int yPosition) {
        mBlockerView = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBlockerView.setLayoutParams(params);
        mBlockerViewContainer.addView(mBlockerView);

        mStepsFrameLayout.setTouchableOnBoarding(false);
        mStepsPromptView.setTouchable(false);
        mStepsDropdown.setClickable(false);

        onBoardingBubble = LayoutInflater.from(this).inflate(R.layout.onboarding_bubble_view, mBlockerView, false);
        mBlockerView.addView(onBoardingBubble);
        ViewUtils.setViewMargins(onBoardingBubble, 0, yPosition, DesignUtils.dp2px(56), 0);
        onBoardingBubble.setAlpha(0f);

        onBoardingCircle = new View(this);
        mBlockerView.addView(onBoardingCircle);
        FrameLayout.LayoutParams circleParams = new FrameLayout.LayoutParams(DesignUtils.dp2px(40), DesignUtils.dp2px(40));
        circleParams.gravity = Gravity.RIGHT;
        onBoardingCircle.setLayoutParams(circleParams);
        onBoardingCircle.setBackground(getResources().getDrawable(R.drawable.onboarding_circle));
        // The 20 dp subtracted is half of the circle's 40 dp size, which centers the circle
        // vertically on yPosition.
        ViewUtils.setViewMargins(onBoardingCircle, 0, yPosition - DesignUtils.dp2px(20), DesignUtils.dp2px(8), 0);
        onBoardingCircle.setAlpha(0f);
        onBoardingCircle.setScaleX(0.1f);
        onBoardingCircle.setScaleY(0.1f);

        mOnBoardingBubbleActive = true;

        // Turns off scrolling for as long as the bubble is shown.
        onBoardingStarted();

        onBoardingBubble.animate().alpha(1f).setDuration(300).setStartDelay(500);
        // The circle is fully grown after a 500 ms delay plus 750 ms. Five seconds after that, the
        // tip fades out over one second, but only if no tap has dismissed it already.
        onBoardingCircle.animate().scaleX(1).scaleY(1).alpha(0.5f).setDuration(750).setStartDelay(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationFinish(Animator animation) {
                mBlockerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnBoardingBubbleActive) {
                            fadeOutOnBoarding(1000);
                        }
                    }
                }, 5000);
            }
        });

        onBoardingCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the circle does the expand that the tip points to, then quickly fades
                // the tip out.
                mStepsFrameLayout.onExpand();
                fadeOutOnBoarding(200);
            }
        });

        mBlockerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fadeOutOnBoarding(200);
                // The blocker is removed at once. Its removal again at the end of the fade has no
                // further effect.
                mBlockerViewContainer.removeView(mBlockerView);
            }
        });

    }

    @Override
    public void changeScroll(StepsView nested, StepsView expanded) {
        Rect globalDrawingRect = new Rect();
        mScrollView.getDrawingRect(globalDrawingRect);
        float nestedTopGlobal = nested.getTopMarginGlobal();
        float expandedBottomGlobal = expanded.getTopMarginGlobal() + ViewUtils.getViewHeight(mScrollView.getWidth(), expanded);
        if (globalDrawingRect.bottom < expandedBottomGlobal) {
            int difference = (int)expandedBottomGlobal - globalDrawingRect.bottom + DesignUtils.dp2px(3);
            if (globalDrawingRect.top > nestedTopGlobal - difference) {
                mScrollView.smoothScrollTo(0, (int)nestedTopGlobal);
            } else {
                mScrollView.smoothScrollBy(0, difference);
            }
        } else if (globalDrawingRect.top > nestedTopGlobal) {
            mScrollView.smoothScrollTo(0, (int)nestedTopGlobal);
        }
    }

    @Override
    public void showSnackbar() {
        // Shown at most once per activity instance, and only when the app-level check allows it.
        if (!mSnackBarShowed && PhotoMath.shouldShowSnackbar()) {
            mSnackbar.setVisibility(View.VISIBLE);
            // The scroll view's height animation gets the negative snackbar height here and the
            // positive value in closeSnackbar, so opening and closing mirror each other over 300
            // ms.
            mScrollView.startAnimation(AnimUtil.getHeightAnimation(mScrollView, mScrollView.getHeight(), -SNACKBAR_HEIGHT, 300, 0, new DecelerateInterpolator()));
            mSnackbar.setTranslationY(SNACKBAR_HEIGHT);
            mSnackbar.animate().translationY(0).setDuration(300).setInterpolator(new DecelerateInterpolator()).setListener(null);
            mSnackBarShowed = true;

            Calendar sale = PhotomathPlusManager.sCalendar;
            // The date comes from the shared calendar and is formatted in the short style of the
            // default locale.
            String text = getString(R.string.unlocked_for_free_until, DateFormat.getDateInstance(DateFormat.SHORT).format(sale.getTime()));
            MushParser.setMushHtml(mSnackbarText, text);
            mSnackbar.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    photomathPlusDialog.showPhotomathPlusDialog(StepsActivity.this, 0);

                }
            });
        }
    }

    @Override
    public void onBoardingStarted() {
        // Read by the scroll view's touch listener; onBoardingEnded sets it back.
        mScrollable = false;
    }

    @Override
    public void onBoardingEnded() {
        mScrollable = true;
    }

    @OnClick(R.id.steps_snackbar_close)
    public void onSnackbarCloseClick(View view) {

        closeSnackbar();
    }

    /**
     * Reverses showSnackbar: it grows the scroll view back and slides the snackbar down, marking
     * it gone when the slide ends. mSnackBarShowed stays true, so the snackbar is not shown again
     * in this activity.
     */
    private void closeSnackbar() {

        mScrollView.startAnimation(AnimUtil.getHeightAnimation(mScrollView, mScrollView.getHeight(), SNACKBAR_HEIGHT, 300, 0, new AccelerateInterpolator()));
        mSnackbar.animate().translationY(SNACKBAR_HEIGHT).setDuration(300).setInterpolator(new AccelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationFinish(Animator animation) {
                mSnackbar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_steps,menu);
        return true;
    }

    /**
     * Paired with onLoaded; while loading, the layout is dimmed to 30% and the dropdown cannot be
     * clicked.
     */
    private void setLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mLayout.setAlpha(0.3f);
        mStepsDropdown.setClickable(false);
    }

    private void onLoaded() {
        mProgressBar.setVisibility(View.INVISIBLE);
        mLayout.setAlpha(1f);
        mStepsDropdown.setClickable(true);
    }

    private String getIdFromUri(Uri uri) {
        String[] uriSplit = uri.toString().split("/");
        String id = null;
        try {
            id = URLDecoder.decode(uriSplit[4], "UTF-8");
        } catch (UnsupportedEncodingException e) {
            id = null;
        }

        return id;
    }

    /**
     * The start delay is reset because ViewPropertyAnimator keeps the 500ms delay from the fade-in
     * on the same view. Scrolling resumes when the bubble is gone. Taps on the steps, prompt and
     * dropdown resume when the circle and the blocker are gone; both fades use the same duration.
     */
    private void fadeOutOnBoarding(long duration) {
        onBoardingBubble.animate().alpha(0f).setDuration(duration).setStartDelay(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationFinish(Animator animation) {
                mBlockerView.removeView(onBoardingBubble);
                onBoardingEnded();
            }
        });
        onBoardingCircle.animate().alpha(0f).setDuration(duration).setStartDelay(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationFinish(Animator animation) {
                mBlockerView.removeView(onBoardingCircle);
                // The blocker is removed only here, after the circle fade, which brings back
                // touches on the views below it.
                mBlockerViewContainer.removeView(mBlockerView);
                mOnBoardingBubbleActive = false;
                mStepsFrameLayout.setTouchableOnBoarding(true);
                mStepsPromptView.setTouchable(true);
                mStepsDropdown.setClickable(true);
            }
        });
    }

    // Shortens a description that wraps onto several lines to its first word
    private void pimpDescription() {
        // Posted so that the line count is known after layout. A description that wraps is cut to
        // its first word plus an ellipsis, so "Factor the expression" on two lines becomes
        // "Factor…". A first word starting with "ARG" is replaced by the ellipsis alone.
        mStepsDescription.post(new Runnable() {
            @Override
            public void run() {
                if (mStepsDescription.getLineCount() > 1) {
                    String[] words = mStepsDescription.getText().toString().split(" ");
                    if (words[0].startsWith("ARG")) {
                        mStepsDescription.setText("…");
                    } else {
                        mStepsDescription.setText(words[0] + "…");
                    }
                }
            }
        });
    }
}
