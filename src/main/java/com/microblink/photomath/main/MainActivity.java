package com.microblink.photomath.main;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.microblink.results.photomath.PhotoMathSolverResult;

// SKELETON: to be written.
public class MainActivity extends AppCompatActivity {

    public static void editEquation(Context context, PhotoMathSolverResult result) {
        throw new UnsupportedOperationException("TODO");
    }
}
