// Stand-in for the native solver engine's results: one step, with its optional second-level
// steps.
package com.microblink.results.photomath;

public class PhotoMathSolverStep {
    private final String description;
    private final String expression;
    private final PhotoMathSolverStep[] subSteps;

    public PhotoMathSolverStep(String description, String expression, PhotoMathSolverStep[] subSteps) {
        this.description = description;
        this.expression = expression;
        this.subSteps = subSteps;
    }

    public String getDescription() {
        return description;
    }

    public String getExpression() {
        return expression;
    }

    /**
     * The second-level steps; empty when the step has none.
     */
    public PhotoMathSolverStep[] getSubSteps() {
        return subSteps;
    }
}
