/*
 * Lets a function be plugged into ParserContext by name with putFunction.
 */
package app.expr.function;

import app.expr.ParserContext;

/**
 * A function that an expression calls by name. The arguments arrive as text, with variables
 * replaced and, when the context enables it, nested calls already evaluated.
 */
public interface FunctionDefinition {

	/**
	 * Used as the key in ParserContext.functions and matched against the text before '(' in a
	 * call.
	 */
	public String getName();
	
	public EvalResult evaluate(ParserContext context, String arguments) throws EvaluationException;
}
