/*
 * Builds the calculator's expression text from the activity's stored expression and a new token.
 */
package app.common.util.text;

import com.meltetro.completechemistry.CalculatorActivity;

/**
 * Builds the calculator's expression text for its key listeners.
 */
public class ExpressionBuilder {

	// The activity's expression with the token appended.
	public static String buildExpression(CalculatorActivity activity, StringBuilder builder, String token) {
		// Appends to the builder it is given, so a builder from prefix("x") yields "x", then the
		// expression, then the token.
		return builder.append(CalculatorActivity.getExpression(activity)).append(token).toString();
	}

	public static StringBuilder prefix(String text) {
		// A new builder that starts with the text.
		return new StringBuilder(text);
	}
}
