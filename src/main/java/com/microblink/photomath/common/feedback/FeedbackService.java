package com.microblink.photomath.common.feedback;

import android.content.Context;

// SKELETON: to be written.
public class FeedbackService {

    public static void queue(Context context, Feedback feedback) {
        throw new UnsupportedOperationException("TODO");
    }
}
