package com.microblink.photomath.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bramerel.math.suport.AdsActivity;
import com.microblink.photomath.PhotoMath;
import com.microblink.photomath.R;
import com.microblink.photomath.common.feedback.FeedbackService;
import com.microblink.photomath.common.util.PhotomathPlusManager;
import com.microblink.photomath.feedback.FeedbackActivity;
import com.microblink.photomath.main.MainActivity;
import com.microblink.results.photomath.PhotoMathSolverResult;
import com.microblink.results.photomath.PhotoMathSolverStep;
import com.microblink.results.photomath.PhotoMathSolverSubresult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.DateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StepsActivityTest {

    private static final PhotoMathSolverStep[] NONE = new PhotoMathSolverStep[0];
    private static final PhotoMathSolverResult RESULT = new PhotoMathSolverResult("(+ 2 (* 3 4))", "2 + 3 \\cdot 4", "14",
            new PhotoMathSolverSubresult[]{
                    new PhotoMathSolverSubresult("First way", new PhotoMathSolverStep[]{
                            new PhotoMathSolverStep("Multiply 3 by 4", "2 + 12", new PhotoMathSolverStep[]{
                                    new PhotoMathSolverStep("Add 4 three times", "4 + 4 + 4", NONE)}),
                            new PhotoMathSolverStep("Add 2 and 12", "14", NONE)})});

    @After
    public void clearFreePeriod() {
        PhotomathPlusManager.sCalendar = null;
    }

    /** The texts of the shown TextViews under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    public static String feedbackQueue() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), FeedbackService.QUEUE_FILE);
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), "UTF-8") : "";
    }

    public static StepsActivity start(Intent intent) {
        StepsActivity activity = Robolectric.buildActivity(StepsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private StepsActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StepsActivity.class);
        return start(intent.putExtra(StepsActivity.EXTRA_RESULT, PhotoMath.getPhotoMathEngine().serializeSolverResult(RESULT)));
    }

    private static ViewGroup steps(StepsActivity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.blocker_view_container)).getChildAt(0);
    }

    @Test
    public void tapExpandsStepAndFreePeriodSnackbarOpensDialog() {
        PhotoMath.setOnBoardingShown(PhotoMath.OnBoardingTooltip.STEPS_EXPAND_FIRST);
        PhotomathPlusManager.sCalendar = Calendar.getInstance();
        PhotomathPlusManager.sCalendar.add(Calendar.DAY_OF_MONTH, 3);
        StepsActivity activity = start();
        List<String> before = texts(steps(activity));
        assertEquals(Arrays.asList("Multiply 3 by 4", "2 + 12", "Tap for more steps", "Add 2 and 12", "14"), before);

        ((ViewGroup) steps(activity).getChildAt(0)).getChildAt(0).performClick();
        idle();
        assertEquals(Arrays.asList("Multiply 3 by 4", "2 + 12", "Tap for more steps", "Add 4 three times", "4 + 4 + 4",
                "Add 2 and 12", "14"), texts(steps(activity)));
        View snackbar = activity.findViewById(R.id.steps_snackbar);
        assertEquals(View.VISIBLE, snackbar.getVisibility());
        String date = DateFormat.getDateInstance(DateFormat.SHORT).format(PhotomathPlusManager.sCalendar.getTime());
        assertTrue(texts(snackbar).get(0).contains(date));

        snackbar.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.plus_dialog_title), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void optionsMenuCopiesLatexRatesAndOpensMoreApps() {
        StepsActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_copy_latex);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("2 + 3 \\cdot 4", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.photomath.smart.study.learn", store.getDataString());

        shadowOf(activity).clickMenuItem(R.id.more_app_ads_two);
        assertEquals(AdsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuEditsTheExpressionAndReportQueuesTheFormsFeedback() throws Exception {
        StepsActivity activity = start();
        activity.findViewById(R.id.steps_menu_edit).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("(+ 2 (* 3 4))", ((EditText) main.findViewById(R.id.main_expression)).getText().toString());

        activity.findViewById(R.id.steps_menu_report).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), report.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, report).setup().get();
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.feedback_form).getVisibility());
        feedback.findViewById(R.id.feedback_send).performClick();
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertEquals("", feedbackQueue());

        ((EditText) feedback.findViewById(R.id.feedback_message)).setText("Step two is wrong");
        feedback.findViewById(R.id.feedback_send).performClick();
        assertTrue(feedback.isFinishing());
        assertTrue(feedbackQueue().contains("\"message\":\"Step two is wrong\""));
    }

    @Test
    public void backAsksToRateFirstAndLeavesOnceRated() {
        StepsActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=com.photomath.smart.study.learn", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
