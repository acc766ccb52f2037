/*
 * Holds two operators as one value; the constructor accepts null for either.
 */
package app.expr;

import app.expr.operator.Operator;

public class FunctionPair {

	public Operator first = null;
	public Operator second = null;
	
	public FunctionPair(Operator first, Operator second) {
		this.first = first;
		this.second = second;
	}
}
