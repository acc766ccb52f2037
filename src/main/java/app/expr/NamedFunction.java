/*
 * A function call node: BinaryExpression hands the name to the definition and applies the operator
 * only to numeric results.
 */
package app.expr;

import app.expr.function.FunctionDefinition;
import app.expr.operator.Operator;

public class NamedFunction {

	public final String name;
	public final FunctionDefinition definition;
	public final Operator operator;
	
	public NamedFunction(FunctionDefinition definition, String name, Operator operator) {
		this.definition = definition;
		this.name = name;
		this.operator = operator;
	}
}
