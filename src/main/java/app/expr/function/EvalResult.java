/*
 * Carries a function's result as text with a type code.
 */
package app.expr.function;

/**
 * A function's result text. Type 0 is a number, 1 a string.
 */
public class EvalResult {

	public String value = null;
	/**
	 * Every function shown here returns type 0.
	 */
	public int type = 0;
	
	public EvalResult(String value, int type) {
		this.value = value;
		this.type = type;
	}
}
