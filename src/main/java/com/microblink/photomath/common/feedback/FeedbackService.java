/*
 * Appends each Feedback's JSON as one UTF-8 line to a private file in the app's storage, creating
 * the file on the first write.
 */
package com.microblink.photomath.common.feedback;

import android.content.Context;

import com.microblink.photomath.common.util.Log;

import org.json.JSONException;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the feedback waiting to be sent in the app's storage: one JSON object a line.
 */
public class FeedbackService {

    public static final String QUEUE_FILE = "feedback_queue.jsonl";

    /**
     * Synchronized, so two threads in the app never interleave their lines. A write or JSON
     * failure is only logged, and that item is lost.
     */
    public static synchronized void queue(Context context, Feedback feedback) {
        try (OutputStream out = context.openFileOutput(QUEUE_FILE, Context.MODE_APPEND)) {
            out.write((feedback.toJson().toString() + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Log.d(context, "Feedback not queued: " + e);
        }
    }
}
