/*
 * Checks ParserContext as the calculator sets it up: precedence and left-to-right order,
 * parentheses, unary minus, built-in and added functions, variables, and input that must be
 * refused with ParseException.
 */
package app.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;

import app.calc.listeners.functions.Log10Function;
import app.calc.listeners.functions.ExpFunction;

public class ParserContextTest {

	private ParserContext evaluator;

	@Before
	public void setUp() {
		// Set up as CalculatorActivity does.
		evaluator = new ParserContext('\'', true, true, true, true);
		evaluator.putFunction(new Log10Function());
		evaluator.putFunction(new ExpFunction());
	}

	private double eval(String expression) throws ParseException {
		return Double.parseDouble(evaluator.evaluate(expression));
	}

	@Test
	public void precedenceAndLeftToRight() throws ParseException {
		// Compared as text because the result is Double.toString output, here "14.0".
		assertEquals("14.0", evaluator.evaluate("2+3*4"));
		// 8-2-1 splits at the rightmost '-' and evaluates as (8-2)-1 = 5; 8/2/2 likewise gives 2.
		assertEquals(5.0, eval("8-2-1"), 0);
		assertEquals(2.0, eval("8/2/2"), 0);
		assertEquals(10.0, eval("2*3+8/2"), 0);
	}

	@Test
	public void parentheses() throws ParseException {
		assertEquals(20.0, eval("(2+3)*4"), 0);
		assertEquals(7.0, eval("8-(2-1)"), 0);
		assertEquals(3.0, eval("((3))"), 0);
	}

	@Test
	public void unaryMinus() throws ParseException {
		assertEquals("-10.0", evaluator.evaluate("-(2+3)*2"));
		assertEquals(1.0, eval("-2+3"), 0);
		assertEquals(-6.0, eval("2*-3"), 0);
		// The second '-' follows an operator, so it is unary, and 2--3 is 2-(-3) = 5.
		assertEquals(5.0, eval("2--3"), 0);
		assertEquals(5.0, eval("--5"), 0);
		assertEquals(-1.0, eval("-cos(0)"), 0);
	}

	@Test
	public void functionsAndNestedArguments() throws ParseException {
		assertEquals("1.0", evaluator.evaluate("sin(0)+cos(0)"));
		assertEquals("3.0", evaluator.evaluate("logs(1000)"));
		assertEquals("1.0", evaluator.evaluate("log(1)+ep(0)"));
		assertEquals(1.0, eval("tan(0)+1"), 0);
		assertEquals(0.0, eval("sin(cos(0)-1)"), 0);
		// ep(1+1) is e squared, and its log is 2 only up to rounding, hence the tolerance.
		assertEquals(2.0, eval("log(ep(1+1))"), 1e-12);
		assertEquals(2.0, eval("logs(ep(2))/logs(ep(1))"), 1e-12);
	}

	@Test
	public void variables() throws ParseException {
		evaluator.validateName("p");
		evaluator.variables.put("p", "100.0");
		evaluator.variables.put("a", "-2");
		assertEquals("101.0", evaluator.evaluate("#{p}+1"));
		assertEquals(-3.0, eval("2*#{a}+1"), 0);
		assertEquals(Math.sin(-2), eval("sin(#{a})"), 0);
		// #{a}*-1 becomes -2*-1 = 2; ep(log(2)) gives 2 back, and 2*-2 = -4.
		assertEquals(-4.0, eval("ep(log(#{a}*-1))*#{a}"), 1e-12);
		evaluator.clear();
		// After clear the variable is gone, so #{p} is refused, while sin still works.
		assertRefused("#{p}+1");
		assertEquals(0.0, eval("sin(0)"), 0);
	}

	@Test
	public void refusedInput() {
		// Each of these throws, either in parse, as "(2" and "2)" do, or when the tree is
		// evaluated.
		for(String expression : new String[] {"2+", "(2", "2)", "(1)(2)", "abc", "foo(1)", "sin(1)(2)", "sin()", "'a'+'b'"}) {
			assertRefused(expression);
		}
		try {
			evaluator.validateName("1x");
			fail("1x accepted as a name");
		}
		catch(ParseException expected) {
		}
	}

	/**
	 * Passes only when evaluate throws ParseException; any other exception ends the test with an
	 * error.
	 */
	private void assertRefused(String expression) {
		try {
			evaluator.evaluate(expression);
			fail(expression + " accepted");
		}
		catch(ParseException expected) {
		}
	}
}
