/*
 * Response model that Gson fills by field name; expression stays null when the body lacks it.
 */
package com.microblink.photomath.steps.sharing.model;

/**
 * What the sharing server keeps under a shared link's id: the expression, in prefix notation.
 */
public class Expression {
    private String expression;

    public String getExpression() {
        return expression;
    }
}
