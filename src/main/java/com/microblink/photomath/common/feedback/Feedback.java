/*
 * Immutable value describing one feedback item, which toJson turns into JSON for FeedbackService's
 * queue. The two-argument constructor is for feedback that has no message.
 */
package com.microblink.photomath.common.feedback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One piece of feedback: where it came from, what it is about and, when the user wrote it, the
 * message.
 */
public class Feedback {

    public enum FeedbackSource {
        FEEDBACK_SOURCE_AUTOMATIC,
        FEEDBACK_SOURCE_USER
    }

    public enum FeedbackEvent {
        FEEDBACK_EVENT_STEPS,
        FEEDBACK_EVENT_REPORT
    }

    private final FeedbackSource mSource;
    private final FeedbackEvent mEvent;
    private final String mMessage;

    public Feedback(FeedbackSource source, FeedbackEvent event) {
        this(source, event, null);
    }

    public Feedback(FeedbackSource source, FeedbackEvent event, String message) {
        mSource = source;
        mEvent = event;
        mMessage = message;
    }

    JSONObject toJson() throws JSONException {
        // Enum names are stored, for example
        // {"source":"FEEDBACK_SOURCE_USER","event":"FEEDBACK_EVENT_REPORT","message":"..."}. The
        // message key is left out when there is no message.
        JSONObject json = new JSONObject().put("source", mSource.name()).put("event", mEvent.name());
        if (mMessage != null) {
            json.put("message", mMessage);
        }
        return json;
    }
}
