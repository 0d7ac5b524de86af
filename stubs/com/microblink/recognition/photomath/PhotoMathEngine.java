// Stand-in for the native solver engine. SKELETON: to be written.
package com.microblink.recognition.photomath;

import com.microblink.results.photomath.PhotoMathResult;
import com.microblink.results.photomath.PhotoMathSolverResult;

public class PhotoMathEngine {

    public enum ExpressionType {
        PREFIX
    }

    public interface OnSolvingDoneListener {
        void onSolvingDone(PhotoMathResult result);
    }

    public void solveExpressionAsync(String expression, ExpressionType type, OnSolvingDoneListener listener) {
        throw new UnsupportedOperationException("TODO");
    }

    public String serializeSolverResult(PhotoMathSolverResult result) {
        throw new UnsupportedOperationException("TODO");
    }

    public PhotoMathSolverResult deserializeSolverResult(String serialized) {
        throw new UnsupportedOperationException("TODO");
    }
}
