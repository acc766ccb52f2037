/*
 * Carries a function's failure, with the parsing error as its cause.
 */
package app.expr.function;

/**
 * Thrown by a function that cannot work out its arguments. BinaryExpression passes the message on
 * in a ParseException.
 */
public class EvaluationException extends Exception {

	public EvaluationException(String message, Throwable cause) {
		super(message, cause);
	}
}
