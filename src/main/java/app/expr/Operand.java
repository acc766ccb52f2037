/*
 * A raw token that BinaryExpression resolves, plus an optional unary operator.
 */
package app.expr;

import app.expr.operator.Operator;

public class Operand {

	public String token = null;
	public Operator operator = null;
	
	public Operand(String token, Operator operator) {
		this.token = token;
		this.operator = operator;
	}
}
