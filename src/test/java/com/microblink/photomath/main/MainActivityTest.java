package com.microblink.photomath.main;

import static com.microblink.photomath.steps.StepsActivityTest.feedbackQueue;
import static com.microblink.photomath.steps.StepsActivityTest.idle;
import static com.microblink.photomath.steps.StepsActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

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
    public void solvingOpensTheStepsAndQueuesAutomaticFeedback() throws Exception {
        Intent intent = shadowOf(solve("(+ 2 (* 3 4))")).getNextStartedActivity();
        assertEquals(StepsActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.hasExtra(StepsActivity.EXTRA_RESULT));
        assertTrue(feedbackQueue().contains("\"source\":\"FEEDBACK_SOURCE_AUTOMATIC\",\"event\":\"FEEDBACK_EVENT_STEPS\""));

        StepsActivity steps = StepsActivityTest.start(intent);
        assertEquals(Arrays.asList("Multiply 3 by 4", "2 + 12", "Add 2 and 12", "14"),
                texts(steps.findViewById(R.id.steps_linear_layout)));
        assertEquals(Arrays.asList("Answer", "14"), texts(steps.findViewById(R.id.steps_prompt_view)));
    }

    @Test
    public void emptyMalformedAndDivisionByZeroGetAToast() {
        String[][] cases = {{"  ", "Type an expression first"}, {"(+ 2", "This expression cannot be solved"},
                {"(/ 1 (- 2 2))", "This expression cannot be solved"}};
        for (String[] c : cases) {
            ShadowToast.reset();
            MainActivity main = solve(c[0]);
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            assertNull(c[0], shadowOf(main).getNextStartedActivity());
        }
    }
}
