/*
 * Does the arithmetic for the expression tree: one number for a unary operator, two for a binary
 * one.
 */
package app.expr.operator;

import app.expr.ParseException;

/**
 * One of + - * /, by its symbol. As a unary operator only '-' changes the value.
 */
public class Operator {

	/**
	 * Set by the constructor; '+' is only the field's starting value.
	 */
	public char symbol = '+';
	
	public Operator(char symbol) {
		this.symbol = symbol;
	}
	
	public double apply(double value) {
		return this.symbol == '-' ? -value : value;
	}
	
	/**
	 * Every symbol other than + - * divides, and division by zero follows double rules: 1/0 is
	 * Infinity, 0/0 is NaN.
	 */
	public double apply(double left, double right) {
		switch(this.symbol) {
			case '+': return left + right;
			case '-': return left - right;
			case '*': return left * right;
			default: return left / right;
		}
	}
	
	// No operator works on two strings.
	public String apply(String left, String right) throws ParseException {
		// Always throws, whatever the arguments.
		throw new ParseException("Invalid operator for strings.");
	}
}
