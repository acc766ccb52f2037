/*
 * Evaluates one node of an expression tree into a string by reducing each side to either a number
 * or a string value and then combining the two with the node's operators. A side may be a nested
 * BinaryExpression (evaluated recursively), an Operand token, a NamedFunction call, or null. The
 * ParserContext supplies variable substitution, nested-function expansion, string detection and
 * the quote character. Numeric results go out through Double.toString, so a result of 5 comes back
 * as "5.0", and a parent node parses that text back into a number.
 */
package app.expr;

import app.expr.function.EvalResult;
import app.expr.function.EvaluationException;
import app.expr.function.FunctionDefinition;
import app.expr.operator.Operator;

public class BinaryExpression {

	/**
	 * Each side holds a BinaryExpression, Operand, NamedFunction or null; any other type makes
	 * evaluate throw.
	 */
	public Object left = null;
	public Object right = null;
	/**
	 * binaryOperator combines two sides; unaryOperator is applied to the combined number, or alone
	 * to the left number when the right side gives none.
	 */
	public Operator binaryOperator = null;
	public Operator unaryOperator = null;
	public ParserContext context = null;
	
	/**
	 * Sets at most one of lValue or left, and one of rValue or right, then picks a branch by which
	 * of them are set; replaceStrings is passed down to nested nodes unchanged.
	 */
	public String evaluate(boolean replaceStrings) throws ParseException {
		String lValue = null;
		String rValue = null;
		Double left = null;
		Double right = null;
		
		if(this.left instanceof BinaryExpression) {
			// A nested result that parses as a number, such as "4.0", becomes numeric; anything
			// else stays as text in lValue.
			lValue = ((BinaryExpression)this.left).evaluate(replaceStrings);
			try
			{
				left = new Double(lValue);
				lValue = null;
			}
			catch(NumberFormatException nfe) {
				;
			}
		}
		else if(this.left instanceof Operand) {
			String temp = ((Operand)this.left).token;
			// Variables are substituted before the token is classified, so a variable can supply
			// either a number or a string.
			temp = this.context.replaceVariables(temp);
			if(this.context.isStringValue(temp)) {
				if(((Operand)this.left).operator != null) {
					throw new ParseException("Invalid operand for unary operator.");
				}
				lValue = temp;
			}
			else {
				try {
					left = new Double(temp);
				}
				catch(NumberFormatException nfe) {
					throw new ParseException("Expression is invalid.", nfe);
				}
				
				// The operand's own unary operator runs at once, and its result replaces left
				// before the binary operator sees it.
				if(((Operand)this.left).operator != null) {
					double tmpVal = ((Operand)this.left).operator.apply(left.doubleValue());
					lValue = null;
					left = new Double(tmpVal);
				}
			}
		}
		else if(this.left instanceof NamedFunction) {
			FunctionDefinition def = ((NamedFunction)this.left).definition;
			EvalResult evalResult = null;
			String temp;
			String var = ((NamedFunction)this.left).name;
			// The call text gets variable substitution and, when enabled, nested function
			// expansion before the definition evaluates it.
			var = this.context.replaceVariables(var);
			if(this.context.nestedFunctionsEnabled) {
				var = this.context.expandNestedFunctions(var);
			}
			try {
				evalResult = def.evaluate(this.context, var);
				temp = evalResult.value;
				// numeric result
				if(evalResult.type == 0) {
					// Type 0 is numeric: the operator is applied and the number is turned back
					// into text, so the check below sees the formatted value.
					left = new Double(temp);
					if(((NamedFunction)this.left).operator != null) {
						double tmpVal = ((NamedFunction)this.left).operator.apply(left.doubleValue());
						left = new Double(tmpVal);
					}
					temp = left.toString();
				}
				// string result
				else if(evalResult.type == 1) {
					if(replaceStrings) {
						// Type 1 is a string: when replaceStrings is set, it is wrapped in the
						// context's quote character before the check below.
						temp = this.context.quoteCharacter + temp + this.context.quoteCharacter;
					}
					if(((NamedFunction)this.left).operator != null) {
						throw new ParseException("Invalid operand for unary operator.");
					}
				}
			}
			catch(EvaluationException ee) {
				throw new ParseException(ee.getMessage(), ee);
			}
			
			// Every function result is classified again here; a result that is neither a string
			// value nor a number makes the expression invalid.
			if(this.context.isStringValue(temp)) {
				lValue = temp;
			}
			else {
				try {
					left = new Double(temp);
				}
				catch(NumberFormatException nfe) {
					throw new ParseException("Expression is invalid.", nfe);
				}
			}
		}
		else if(this.left == null) {
			;
		}
		else {
			throw new ParseException("Expression is invalid.");
		}
		
		// The right side repeats the left-side steps into its own variables.
		if(this.right instanceof BinaryExpression) {
			rValue = ((BinaryExpression)this.right).evaluate(replaceStrings);
			try
			{
				right = new Double(rValue);
				rValue = null;
			}
			catch(NumberFormatException nfe) {
				;
			}
		}
		else if(this.right instanceof Operand) {
			String temp = ((Operand)this.right).token;
			temp = this.context.replaceVariables(temp);
			if(this.context.isStringValue(temp)) {
				if(((Operand)this.right).operator != null) {
					throw new ParseException("Invalid operand for unary operator.");
				}
				rValue = temp;
			}
			else {
				try {
					right = new Double(temp);
				}
				catch(NumberFormatException nfe) {
					throw new ParseException("Expression is invalid.", nfe);
				}
				
				if(((Operand)this.right).operator != null) {
					double tmpVal = ((Operand)this.right).operator.apply(right.doubleValue());
					rValue = null;
					right = new Double(tmpVal);
				}
			}
		}
		else if(this.right instanceof NamedFunction) {
			FunctionDefinition def = ((NamedFunction)this.right).definition;
			EvalResult evalResult = null;
			String temp;
			String var = ((NamedFunction)this.right).name;
			var = this.context.replaceVariables(var);
			if(this.context.nestedFunctionsEnabled) {
				var = this.context.expandNestedFunctions(var);
			}
			try {
				evalResult = def.evaluate(this.context, var);
				temp = evalResult.value;
				// numeric result
				if(evalResult.type == 0) {
					right = new Double(temp);
					if(((NamedFunction)this.right).operator != null) {
						double tmpVal = ((NamedFunction)this.right).operator.apply(right.doubleValue());
						right = new Double(tmpVal);
					}
					temp = right.toString();
				}
				// string result
				else if(evalResult.type == 1) {
					if(replaceStrings) {
						temp = this.context.quoteCharacter + temp + this.context.quoteCharacter;
					}
					if(((NamedFunction)this.right).operator != null) {
						throw new ParseException("Invalid operand for unary operator.");
					}
				}
			}
			catch(EvaluationException ee) {
				throw new ParseException(ee.getMessage(), ee);
			}
			
			if(this.context.isStringValue(temp)) {
				rValue = temp;
			}
			else {
				try {
					right = new Double(temp);
				}
				catch(NumberFormatException nfe) {
					throw new ParseException("Expression is invalid.", nfe);
				}
			}
		}
		else if(this.right == null) {
			;
		}
		else {
			throw new ParseException("Expression is invalid.");
		}
		
		// Both sides numeric: apply the binary operator, then the optional unary operator to its
		// result.
		if((left != null) && (right != null)) {
			double result = this.binaryOperator.apply(left.doubleValue(), right.doubleValue());
			if(this.unaryOperator != null) {
				result = this.unaryOperator.apply(result);
			}
			Double dResult = new Double(result);
			return dResult.toString();
		}
		else if((lValue != null) && (rValue != null)) {
			String sResult = this.binaryOperator.apply(lValue, rValue);
			return sResult;
		}
		else if((left != null) && (right == null)) {
			if(this.unaryOperator != null) {
				double result = this.unaryOperator.apply(left.doubleValue());
				Double dResult = new Double(result);
				return dResult.toString();
			}
			else {
				throw new ParseException("Expression is invalid.");
			}
		}
		else {
			throw new ParseException("Expression is invalid.");
		}
	}

	public BinaryExpression(ParserContext context, Object left, Object right, Operator binaryOperator, Operator unaryOperator) {
		this.context = context;
		this.left = left;
		this.right = right;
		this.binaryOperator = binaryOperator;
		this.unaryOperator = unaryOperator;
	}
}
