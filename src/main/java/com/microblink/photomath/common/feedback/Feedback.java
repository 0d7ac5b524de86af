package com.microblink.photomath.common.feedback;

// SKELETON: to be written.
public class Feedback {

    public enum FeedbackSource {
        FEEDBACK_SOURCE_AUTOMATIC
    }

    public enum FeedbackEvent {
        FEEDBACK_EVENT_STEPS
    }

    public Feedback(FeedbackSource source, FeedbackEvent event) {
    }
}
