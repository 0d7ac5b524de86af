/*
 * Entry screen for solving. The editor may be pre-filled from an intent extra, which lets
 * editEquation send a result's expression back for changes. The solve button hands the trimmed
 * text to the application's shared engine as a prefix expression. The engine answers through a
 * listener: if the result has a solver part, it is serialized and passed to StepsActivity;
 * otherwise a toast says the expression cannot be solved.
 */
package com.microblink.photomath.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.microblink.photomath.PhotoMath;
import com.microblink.photomath.R;
import com.microblink.photomath.steps.StepsActivity;
import com.microblink.recognition.photomath.PhotoMathEngine;
import com.microblink.results.photomath.PhotoMathResult;
import com.microblink.results.photomath.PhotoMathSolverResult;

/**
 * The main screen: an expression typed in prefix notation, such as (+ 2 (* 3 4)), is solved and
 * its steps are shown.
 */
public class MainActivity extends AppCompatActivity {

    public static final String EXTRA_EXPRESSION = "expression";

    private EditText mEditor;

    /**
     * Opens the main screen with the result's expression in the editor, ready to be changed.
     */
    public static void editEquation(Context context, PhotoMathSolverResult result) {
        Intent intent = new Intent(context, MainActivity.class);
        // The extra carries the expression as the result holds it, and onCreate puts it back in
        // the editor.
        intent.putExtra(EXTRA_EXPRESSION, result.getExpression());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        mEditor = (EditText) findViewById(R.id.main_expression);
        String expression = getIntent().getStringExtra(EXTRA_EXPRESSION);
        // Without the extra, as on a normal launch, the editor keeps its layout content.
        if (expression != null) {
            mEditor.setText(expression);
        }
        findViewById(R.id.main_solve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                solve();
            }
        });
    }

    private void solve() {
        String expression = mEditor.getText().toString().trim();
        // Blank input never reaches the engine; a toast asks for text instead.
        if (expression.isEmpty()) {
            Toast.makeText(this, R.string.main_empty_expression, Toast.LENGTH_SHORT).show();
            return;
        }
        final PhotoMathEngine engine = PhotoMath.getPhotoMathEngine();
        engine.solveExpressionAsync(expression, PhotoMathEngine.ExpressionType.PREFIX, new PhotoMathEngine.OnSolvingDoneListener() {
            @Override
            public void onSolvingDone(PhotoMathResult result) {
                PhotoMathSolverResult solverResult = result.getSolverResult();
                if (solverResult == null) {
                    Toast.makeText(MainActivity.this, R.string.main_cannot_solve, Toast.LENGTH_SHORT).show();
                } else {
                    // The steps screen gets the engine's serialized form rather than the result
                    // object.
                    StepsActivity.showSteps(MainActivity.this, engine.serializeSolverResult(solverResult));
                }
            }
        });
    }
}
