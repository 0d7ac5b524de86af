/*
 * Screen that collects a written message. onCreate finds the form, the button that reveals it and
 * the text field, may reveal the form at once, and then wires both buttons. send checks the text,
 * wraps it as user-sourced report Feedback and hands it to FeedbackService, which appends it to
 * the queue file.
 */
package com.microblink.photomath.feedback;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.microblink.photomath.R;
import com.microblink.photomath.common.feedback.Feedback;
import com.microblink.photomath.common.feedback.FeedbackService;

/**
 * Lets the user write to us. With "startWithForm" it opens on the form; otherwise a button leads
 * to it. Sending queues the message and closes the screen.
 */
public class FeedbackActivity extends AppCompatActivity {

    public static final String EXTRA_START_WITH_FORM = "startWithForm";

    private View mForm;
    private View mOpenForm;
    private EditText mMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        mForm = findViewById(R.id.feedback_form);
        mOpenForm = findViewById(R.id.feedback_open_form);
        mMessage = (EditText) findViewById(R.id.feedback_message);

        // A missing extra defaults to false, so the screen opens on the button.
        if (getIntent().getBooleanExtra(EXTRA_START_WITH_FORM, false)) {
            showForm();
        }
        mOpenForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showForm();
            }
        });
        findViewById(R.id.feedback_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send();
            }
        });
    }

    private void showForm() {
        mOpenForm.setVisibility(View.GONE);
        mForm.setVisibility(View.VISIBLE);
        // Focus goes to the message field so the user can type at once.
        mMessage.requestFocus();
    }

    private void send() {
        // Trimmed, so a message of only spaces counts as empty, and the trimmed text is what gets
        // queued.
        String message = mMessage.getText().toString().trim();
        if (message.isEmpty()) {
            Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        FeedbackService.queue(this, new Feedback(Feedback.FeedbackSource.FEEDBACK_SOURCE_USER, Feedback.FeedbackEvent.FEEDBACK_EVENT_REPORT, message));
        Toast.makeText(this, R.string.feedback_sent, Toast.LENGTH_SHORT).show();
        finish();
    }
}
