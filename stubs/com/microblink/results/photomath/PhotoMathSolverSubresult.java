// Stand-in for the native solver engine's results: one way of solving, with its steps.
package com.microblink.results.photomath;

public class PhotoMathSolverSubresult {
    private final String description;
    private final PhotoMathSolverStep[] steps;

    public PhotoMathSolverSubresult(String description, PhotoMathSolverStep[] steps) {
        this.description = description;
        this.steps = steps;
    }

    public String getDescription() {
        return description;
    }

    public PhotoMathSolverStep[] getSteps() {
        return steps;
    }
}
