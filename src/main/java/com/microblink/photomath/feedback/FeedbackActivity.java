package com.microblink.photomath.feedback;

import android.support.v7.app.AppCompatActivity;

// SKELETON: to be written.
public class FeedbackActivity extends AppCompatActivity {
}
