// Stand-in for the native solver engine's results: what one solving run answers with.
package com.microblink.results.photomath;

public class PhotoMathResult {
    private final PhotoMathSolverResult solverResult;

    public PhotoMathResult(PhotoMathSolverResult solverResult) {
        this.solverResult = solverResult;
    }

    /**
     * Null when the expression could not be solved.
     */
    public PhotoMathSolverResult getSolverResult() {
        return solverResult;
    }
}
