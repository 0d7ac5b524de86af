// Stand-in for the native solver engine's results: a solved expression and its sub-results.
package com.microblink.results.photomath;

public class PhotoMathSolverResult {
    private final String expression;
    private final String latex;
    private final String answer;
    private final PhotoMathSolverSubresult[] results;

    public PhotoMathSolverResult(String expression, String latex, String answer, PhotoMathSolverSubresult[] results) {
        this.expression = expression;
        this.latex = latex;
        this.answer = answer;
        this.results = results;
    }

    public String getExpression() {
        return expression;
    }

    public String getLatex() {
        return latex;
    }

    public String getAnswer() {
        return answer;
    }

    public PhotoMathSolverSubresult[] getResults() {
        return results;
    }
}
