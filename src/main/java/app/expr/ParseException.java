/*
 * Signals refused input to the callers of ParserContext.evaluate, parse, validateName and
 * replaceVariables.
 */
package app.expr;

/**
 * Thrown when an expression or a variable name is refused.
 */
public class ParseException extends Exception {

	public ParseException(String message) {
		super(message);
	}

	public ParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
