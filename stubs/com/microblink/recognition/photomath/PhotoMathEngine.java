// Stand-in for the native solver engine: works out + - * / in prefix notation, one step at a time,
// each operand of the top-level operation as a step of its own, leftmost first and, where that
// differs, rightmost first as a second way.
package com.microblink.recognition.photomath;

import android.os.Handler;
import android.os.Looper;

import com.microblink.results.photomath.PhotoMathResult;
import com.microblink.results.photomath.PhotoMathSolverResult;
import com.microblink.results.photomath.PhotoMathSolverStep;
import com.microblink.results.photomath.PhotoMathSolverSubresult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

public class PhotoMathEngine {

    public enum ExpressionType {
        PREFIX
    }

    public interface OnSolvingDoneListener {
        void onSolvingDone(PhotoMathResult result);
    }

    /**
     * A number (op == 0) or an operation on two nodes.
     */
    private static class Node {
        char op;
        BigDecimal value;
        Node left;
        Node right;
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public void solveExpressionAsync(String expression, ExpressionType type, final OnSolvingDoneListener listener) {
        final PhotoMathResult result = new PhotoMathResult(solve(expression));
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSolvingDone(result);
            }
        });
    }

    /**
     * Null when the expression is malformed or divides by zero.
     */
    private static PhotoMathSolverResult solve(String expression) {
        List<String> tokens = new ArrayList<>();
        for (String token : expression.replace("(", " ( ").replace(")", " ) ").trim().split("\\s+")) {
            if (!token.isEmpty()) {
                tokens.add(token);
            }
        }
        int[] pos = {0};
        Node root = parse(tokens, pos);
        if (root == null || pos[0] != tokens.size()) {
            return null;
        }
        String latex = latex(root);
        PhotoMathSolverStep[] first = steps(root, false);
        if (first == null) {
            return null;
        }
        List<PhotoMathSolverSubresult> subresults = new ArrayList<>();
        subresults.add(new PhotoMathSolverSubresult("Calculate step by step", first));
        pos[0] = 0;
        PhotoMathSolverStep[] second = steps(parse(tokens, pos), true);
        if (!same(first, second)) {
            subresults.add(new PhotoMathSolverSubresult("Calculate from the right", second));
        }
        return new PhotoMathSolverResult(expression, latex, format(root.value),
                subresults.toArray(new PhotoMathSolverSubresult[0]));
    }

    /**
     * One step for each operand that holds an operation, its single operations as sub-steps where it holds
     * more than one, then the top-level operation; null on a division by zero.
     */
    private static PhotoMathSolverStep[] steps(Node root, boolean fromRight) {
        List<PhotoMathSolverStep> steps = new ArrayList<>();
        if (root.op == 0) {
            return new PhotoMathSolverStep[0];
        }
        for (Node operand : fromRight ? new Node[]{root.right, root.left} : new Node[]{root.left, root.right}) {
            String description = "Work out " + infix(operand);
            List<PhotoMathSolverStep> subSteps = new ArrayList<>();
            while (operand.op != 0) {
                PhotoMathSolverStep step = work(innermost(operand, fromRight), root);
                if (step == null) {
                    return null;
                }
                subSteps.add(step);
            }
            if (subSteps.size() == 1) {
                steps.add(subSteps.get(0));
            } else if (subSteps.size() > 1) {
                steps.add(new PhotoMathSolverStep(description, infix(root), subSteps.toArray(new PhotoMathSolverStep[0])));
            }
        }
        PhotoMathSolverStep last = work(root, root);
        if (last == null) {
            return null;
        }
        steps.add(last);
        return steps.toArray(new PhotoMathSolverStep[0]);
    }

    /**
     * Works out one operation whose operands are numbers; null on a division by zero.
     */
    private static PhotoMathSolverStep work(Node node, Node root) {
        String a = format(node.left.value);
        String b = format(node.right.value);
        String description;
        switch (node.op) {
            case '+':
                node.value = node.left.value.add(node.right.value);
                description = "Add " + a + " and " + b;
                break;
            case '-':
                node.value = node.left.value.subtract(node.right.value);
                description = "Subtract " + b + " from " + a;
                break;
            case '*':
                node.value = node.left.value.multiply(node.right.value);
                description = "Multiply " + a + " by " + b;
                break;
            default:
                if (node.right.value.signum() == 0) {
                    return null;
                }
                node.value = node.left.value.divide(node.right.value, MathContext.DECIMAL64);
                description = "Divide " + a + " by " + b;
                break;
        }
        node.op = 0;
        return new PhotoMathSolverStep(description, infix(root), new PhotoMathSolverStep[0]);
    }

    private static boolean same(PhotoMathSolverStep[] first, PhotoMathSolverStep[] second) {
        try {
            return writeSteps(first).toString().equals(writeSteps(second).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Node parse(List<String> tokens, int[] pos) {
        if (pos[0] >= tokens.size()) {
            return null;
        }
        String token = tokens.get(pos[0]++);
        Node node = new Node();
        if (token.equals("(")) {
            if (pos[0] >= tokens.size() || !"+-*/".contains(tokens.get(pos[0])) || tokens.get(pos[0]).length() != 1) {
                return null;
            }
            node.op = tokens.get(pos[0]++).charAt(0);
            node.left = parse(tokens, pos);
            node.right = node.left == null ? null : parse(tokens, pos);
            if (node.right == null || pos[0] >= tokens.size() || !tokens.get(pos[0]++).equals(")")) {
                return null;
            }
            return node;
        }
        try {
            node.value = new BigDecimal(token);
            return node;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The leftmost, or from the right the rightmost, operation whose operands are both numbers.
     */
    private static Node innermost(Node node, boolean fromRight) {
        Node first = fromRight ? node.right : node.left;
        Node second = fromRight ? node.left : node.right;
        if (first.op != 0) {
            return innermost(first, fromRight);
        }
        if (second.op != 0) {
            return innermost(second, fromRight);
        }
        return node;
    }

    private static String format(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    private static int precedence(Node node) {
        return node.op == 0 ? 3 : node.op == '+' || node.op == '-' ? 1 : 2;
    }

    private static String infix(Node node) {
        if (node.op == 0) {
            return format(node.value);
        }
        return operand(node, node.left, false, infix(node.left)) + " " + node.op + " "
                + operand(node, node.right, true, infix(node.right));
    }

    private static String latex(Node node) {
        if (node.op == 0) {
            return format(node.value);
        }
        if (node.op == '/') {
            return "\\frac{" + latex(node.left) + "}{" + latex(node.right) + "}";
        }
        String op = node.op == '*' ? " \\cdot " : " " + node.op + " ";
        return operand(node, node.left, false, latex(node.left)) + op + operand(node, node.right, true, latex(node.right));
    }

    /**
     * Puts an operand in parentheses where its place would otherwise change its meaning.
     */
    private static String operand(Node parent, Node child, boolean right, String text) {
        boolean wrap = precedence(child) < precedence(parent)
                || right && child.op != 0 && precedence(child) == precedence(parent) && (parent.op == '-' || parent.op == '/')
                || child.op == 0 && child.value.signum() < 0;
        return wrap ? "(" + text + ")" : text;
    }

    public String serializeSolverResult(PhotoMathSolverResult result) {
        try {
            JSONArray results = new JSONArray();
            for (PhotoMathSolverSubresult subresult : result.getResults()) {
                results.put(new JSONObject().put("description", subresult.getDescription())
                        .put("steps", writeSteps(subresult.getSteps())));
            }
            return new JSONObject().put("expression", result.getExpression()).put("latex", result.getLatex())
                    .put("answer", result.getAnswer()).put("results", results).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONArray writeSteps(PhotoMathSolverStep[] steps) throws JSONException {
        JSONArray array = new JSONArray();
        for (PhotoMathSolverStep step : steps) {
            array.put(new JSONObject().put("description", step.getDescription()).put("expression", step.getExpression())
                    .put("subSteps", writeSteps(step.getSubSteps() == null ? new PhotoMathSolverStep[0] : step.getSubSteps())));
        }
        return array;
    }

    public PhotoMathSolverResult deserializeSolverResult(String serialized) {
        try {
            JSONObject json = new JSONObject(serialized);
            JSONArray results = json.getJSONArray("results");
            PhotoMathSolverSubresult[] subresults = new PhotoMathSolverSubresult[results.length()];
            for (int i = 0; i < subresults.length; i++) {
                JSONObject subresult = results.getJSONObject(i);
                subresults[i] = new PhotoMathSolverSubresult(subresult.getString("description"),
                        readSteps(subresult.getJSONArray("steps")));
            }
            return new PhotoMathSolverResult(json.getString("expression"), json.getString("latex"),
                    json.getString("answer"), subresults);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a serialized solver result", e);
        }
    }

    private static PhotoMathSolverStep[] readSteps(JSONArray array) throws JSONException {
        PhotoMathSolverStep[] steps = new PhotoMathSolverStep[array == null ? 0 : array.length()];
        for (int i = 0; i < steps.length; i++) {
            JSONObject step = array.getJSONObject(i);
            steps[i] = new PhotoMathSolverStep(step.getString("description"), step.getString("expression"),
                    readSteps(step.optJSONArray("subSteps")));
        }
        return steps;
    }
}
