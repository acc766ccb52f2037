/*
 * Pairs an operator with an integer precedence; nothing here compares the precedences.
 */
package app.expr;

import app.expr.operator.Operator;

public class PrecedenceOperator {
	
	public Operator operator = null;
	public int precedence = -1;
	
	public PrecedenceOperator(Operator operator, int precedence) {
		this.operator = operator;
		this.precedence = precedence;
	}
}
