/*
 * Turns expression text into a number. evaluate parses the text into a tree of BinaryExpression,
 * NamedFunction and Operand nodes and evaluates the tree. Functions are found by name in the
 * functions map, which the constructor and putFunction fill; variables are stored as text and
 * spliced in by replaceVariables. expandNestedFunctions evaluates a function's arguments one at a
 * time by calling evaluate again.
 */
package app.expr;

import java.util.HashMap;
import java.util.Map;

import app.expr.function.EvalResult;
import app.expr.function.EvaluationException;
import app.expr.function.FunctionDefinition;
import app.expr.operator.Operator;

/**
 * Parses and evaluates expressions of numbers, #{name} variables, function calls, parentheses, the
 * operators + - * / and a unary minus. Results are Double.toString text.
 */
public class ParserContext {

	/**
	 * isStringValue looks for this character at both ends of a value.
	 */
	public char quoteCharacter = '\'';
	public boolean nestedFunctionsEnabled = true;
	/**
	 * Values are text, so "-2" is spliced in as written and then parsed along with the rest.
	 */
	public Map<String, String> variables = new HashMap<String, String>();
	/**
	 * Keyed by getName, so putting a second function of the same name replaces the first.
	 */
	public Map<String, FunctionDefinition> functions = new HashMap<String, FunctionDefinition>();
	
	// The math variables and string functions are not loaded: nothing uses them.
	public ParserContext(char quoteCharacter, boolean loadMathVariables, boolean loadMathFunctions, boolean loadStringFunctions, boolean processNestedFunctions) {
		this.quoteCharacter = quoteCharacter;
		this.nestedFunctionsEnabled = processNestedFunctions;
		if(loadMathFunctions) {
			// Only these four names get a MathFunction; other names, such as ep and logs in the
			// tests, are added with putFunction.
			for(String name : new String[] {"sin", "cos", "tan", "log"}) {
				this.putFunction(new MathFunction(name));
			}
		}
	}
	
	public void putFunction(FunctionDefinition function) {
		this.functions.put(function.getName(), function);
	}
	
	/**
	 * Empties the variables. The functions stay.
	 */
	public void clear() {
		this.variables.clear();
	}
	
	public String evaluate(String expression) throws ParseException {
		Object tree = this.parse(expression);
		// A lone operand or function gets a node of its own, under a unary plus that keeps its value.
		if(!(tree instanceof BinaryExpression)) {
			tree = new BinaryExpression(this, tree, null, null, new Operator('+'));
		}
		return ((BinaryExpression)tree).evaluate(false);
	}
	
	/**
	 * Splits the expression at the rightmost binary operator of lowest precedence outside
	 * parentheses; without one it is a unary minus, a parenthesis, a function call or an operand.
	 */
	public Object parse(String expression) throws ParseException {
		PrecedenceOperator split = null;
		int at = 0;
		int depth = 0;
		for(int pos = 0; pos < expression.length(); pos++) {
			char c = expression.charAt(pos);
			// index / 2 is the precedence: + and - give 0, * and / give 1.
			int index = "+-*/".indexOf(c);
			if(c == '(') {
				depth++;
			}
			else if(c == ')' && --depth < 0) {
				throw new ParseException("Unbalanced parentheses.");
			}
			// An operator at the start or after another operator or '(' is unary.
			else if(depth == 0 && index >= 0 && pos > 0 && "+-*/(".indexOf(expression.charAt(pos - 1)) < 0
					&& (split == null || index / 2 <= split.precedence)) {
				// The <= lets a later operator of equal precedence take over, so the rightmost one
				// wins: "8-2-1" splits into "8-2" and "1", giving 5. In "2+3*4" the '*' has the
				// higher precedence, so the split stays at the '+'.
				split = new PrecedenceOperator(new Operator(c), index / 2);
				at = pos;
			}
		}
		// A '(' that is never closed, as in "(2", leaves depth above 0.
		if(depth != 0) {
			throw new ParseException("Unbalanced parentheses.");
		}
		if(split != null) {
			// Each side is parsed again in the same way, so the tree is built from the
			// lowest-precedence split downward.
			return new BinaryExpression(this, this.parse(expression.substring(0, at)), this.parse(expression.substring(at + 1)), split.operator, null);
		}
		// Reached only when no binary operator stands outside parentheses, as with "-(2+3)", or
		// "-3" taken from "2*-3".
		if(expression.startsWith("-")) {
			return new BinaryExpression(this, this.parse(expression.substring(1)), null, null, new Operator('-'));
		}
		// The first '(' decides: in "sin(cos(0)-1)" the name is "sin" and the arguments are
		// "cos(0)-1". A leading '(' just drops the outer pair, so "((3))" becomes "3".
		int open = expression.indexOf('(');
		if(open >= 0 && expression.endsWith(")")) {
			String arguments = expression.substring(open + 1, expression.length() - 1);
			if(open == 0) {
				// In "(1)(2)" the inner text "1)(2" then fails the depth check.
				return this.parse(arguments);
			}
			FunctionDefinition function = this.functions.get(expression.substring(0, open));
			if(function != null) {
				// The arguments are handed over as unparsed text.
				return new NamedFunction(function, arguments, null);
			}
		}
		// Anything else becomes an operand, such as a number, a #{name}, "abc" or the empty right
		// side of "2+"; the tested cases among these are refused only when the tree is evaluated.
		return new Operand(expression, null);
	}
	
	/**
	 * Refuses a variable name that is not a letter or '_' followed by letters, digits or '_'.
	 */
	public void validateName(String name) throws ParseException {
		// matches requires the whole name to fit, so "p" and "_x1" pass while "1x" and an empty
		// name fail.
		if(!name.matches("[A-Za-z_]\\w*")) {
			throw new ParseException("Invalid variable name: " + name);
		}
	}
	
	/**
	 * Puts each #{name}'s value in. An unknown name is refused.
	 */
	public String replaceVariables(String text) throws ParseException {
		int start;
		while((start = text.indexOf("#{")) >= 0) {
			// The first '}' after "#{" ends the name; if there is none, value stays null and the
			// text is refused.
			int end = text.indexOf('}', start);
			String value = end < 0 ? null : this.variables.get(text.substring(start + 2, end));
			if(value == null) {
				throw new ParseException("Unknown variable in " + text);
			}
			// The value is inserted as plain text, so with a = "-2" the text "2*#{a}+1" becomes
			// "2*-2+1", and the search starts again from the beginning.
			text = text.substring(0, start) + value + text.substring(end + 1);
		}
		return text;
	}
	
	public boolean isStringValue(String text) {
		// length > 1 stops a lone quote from counting as both ends: "'a'" passes, "a" does not.
		return text.length() > 1 && text.charAt(0) == this.quoteCharacter && text.charAt(text.length() - 1) == this.quoteCharacter;
	}
	
	/**
	 * Evaluates each of a function's comma-separated arguments and joins the results again.
	 */
	public String expandNestedFunctions(String arguments) throws ParseException {
		String result = "";
		DelimitedTokenizer tokenizer = new DelimitedTokenizer(arguments, ',');
		while(tokenizer.hasMoreTokens()) {
			// Each argument is evaluated as a whole expression, and the results are joined with
			// ","; "cos(0)-1" becomes "0.0".
			result += (result.isEmpty() ? "" : ",") + this.evaluate(tokenizer.nextToken());
		}
		return result;
	}
	
	/**
	 * sin, cos and tan in radians, and log the natural logarithm, of one number.
	 */
	static class MathFunction implements FunctionDefinition {
		
		public String name = null;
		
		public MathFunction(String name) {
			this.name = name;
		}
		
		public String getName() {
			return this.name;
		}
		
		public EvalResult evaluate(ParserContext context, String arguments) throws EvaluationException {
			double value;
			try {
				// The argument must already be one number; text such as "1,2" or a name fails
				// here.
				value = Double.parseDouble(arguments);
			}
			catch(NumberFormatException nfe) {
				throw new EvaluationException("Invalid argument for " + this.name + ".", nfe);
			}
			switch(this.name) {
				case "sin": value = Math.sin(value); break;
				case "cos": value = Math.cos(value); break;
				case "tan": value = Math.tan(value); break;
				// Any name other than the three trigonometric ones takes the natural logarithm;
				// the constructor only passes "log" to reach this branch.
				default: value = Math.log(value);
			}
			// Infinity and NaN come back as text too: log(0) gives "-Infinity".
			return new EvalResult(Double.toString(value), 0);
		}
	}
}
