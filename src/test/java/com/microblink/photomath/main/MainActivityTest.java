package com.microblink.photomath.main;

import static com.microblink.photomath.steps.StepsActivityTest.feedbackQueue;
import static com.microblink.photomath.steps.StepsActivityTest.idle;
import static com.microblink.photomath.steps.StepsActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.microblink.photomath.R;
import com.microblink.photomath.steps.StepsActivity;
import com.microblink.photomath.steps.StepsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity solve(String expression) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.main_expression)).setText(expression);
        main.findViewById(R.id.main_solve).performClick();
        idle();
        return main;
    }

    @Test
    public void solvingShowsStepsThatExpandAndASecondWay() throws Exception {
        Intent intent = shadowOf(solve("(* (+ 1 (* 2 3)) (- 10 4))")).getNextStartedActivity();
        assertEquals(StepsActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(feedbackQueue().contains("\"source\":\"FEEDBACK_SOURCE_AUTOMATIC\",\"event\":\"FEEDBACK_EVENT_STEPS\""));

        StepsActivity steps = StepsActivityTest.start(intent);
        ViewGroup container = (ViewGroup) steps.findViewById(R.id.blocker_view_container);
        assertEquals(Arrays.asList("Work out 1 + 2 * 3", "7 * (10 - 4)", "Subtract 4 from 10", "7 * 6", "Multiply 7 by 6", "42"),
                texts(container.getChildAt(0)));
        assertEquals(Arrays.asList("Answer", "42"), texts(steps.findViewById(R.id.steps_prompt_view)));
        ViewGroup blocker = (ViewGroup) container.getChildAt(container.getChildCount() - 1);
        assertEquals(Arrays.asList(steps.getString(R.string.onboarding_expand_first)), texts(blocker));
        blocker.getChildAt(1).performClick();
        idle();
        assertEquals(Arrays.asList("Work out 1 + 2 * 3", "7 * (10 - 4)", "Multiply 2 by 3",
                "(1 + 6) * (10 - 4)", "Add 1 and 6", "7 * (10 - 4)", "Subtract 4 from 10", "7 * 6", "Multiply 7 by 6", "42"),
                texts(container.getChildAt(0)));

        steps.findViewById(R.id.steps_dropdown).performClick();
        idle();
        ViewGroup menu = (ViewGroup) steps.findViewById(R.id.steps_menu_results);
        assertEquals(Arrays.asList("Calculate step by step", "Calculate from the right"), texts(menu));
        menu.getChildAt(1).performClick();
        idle();
        assertEquals("Calculate from the right", ((TextView) steps.findViewById(R.id.steps_description)).getText().toString());
        assertEquals(Arrays.asList("Subtract 4 from 10", "(1 + 2 * 3) * 6", "Work out 1 + 2 * 3", "7 * 6", "Multiply 7 by 6", "42"),
                texts(container.getChildAt(0)));
        assertEquals(View.INVISIBLE, ((View) menu.getParent()).getVisibility());

        container = (ViewGroup) StepsActivityTest.start(intent).findViewById(R.id.blocker_view_container);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void emptyAndMalformedGetAToast() {
        String[][] cases = {{"  ", "Type an expression first"}, {"(+ 2", "This expression cannot be solved"}};
        for (String[] c : cases) {
            ShadowToast.reset();
            MainActivity main = solve(c[0]);
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            assertNull(c[0], shadowOf(main).getNextStartedActivity());
        }
    }
}
