/*
 * Drives CalculatorActivity under Robolectric by clicking its numbered keys, then checks the input
 * field, the latest toast, and what the equation and plot buttons start. Each press call builds a
 * fresh activity, so every case starts from an empty field. calculate adds a click on the
 * calculate button and returns the field's text. follow clicks a screen button and, when an intent
 * was started, builds that activity from it. A null from follow means no screen was started, which
 * the refusal tests rely on.
 */
package com.meltetro.completechemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

	// A new calculator with the keys button1, button2, ... pressed in the given order.
	private CalculatorActivity press(int... keys) {
		CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
		for(int key : keys) {
			// Keys are found by resource name, so key 7 is the view whose id is button7 in this
			// package; the clicks run in argument order.
			activity.findViewById(activity.getResources().getIdentifier("button" + key, "id", activity.getPackageName())).performClick();
		}
		return activity;
	}

	private String input(Activity activity) {
		return ((TextView) activity.findViewById(R.id.mathinput)).getText().toString();
	}

	private String calculate(int... keys) {
		CalculatorActivity activity = press(keys);
		activity.findViewById(R.id.calculatedBbutton).performClick();
		return input(activity);
	}

	// The screen that the button starts from the calculator with the keys pressed.
	private Activity follow(int button, int... keys) {
		CalculatorActivity activity = press(keys);
		activity.findViewById(button).performClick();
		// getNextStartedActivity removes the intent it returns, so this reads only what this click
		// started; null means the button refused and started nothing.
		Intent started = shadowOf(activity).getNextStartedActivity();
		if(started == null) {
			return null;
		}
		try {
			// The class comes from the intent's component and is built with that same intent, so
			// the new screen sees whatever the calculator put into it.
			return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
		}
		catch(ClassNotFoundException e) {
			// A started class that cannot be loaded fails the test instead of returning null,
			// which the callers would read as a refusal.
			throw new AssertionError(e);
		}
	}

	@Test
	public void keysEnterTheirText() {
		// ln( loses its "(" to backspace, and negate puts "-" before what was entered.
		assertEquals("-123+-^0x.exp(sin(cos(()/9tan(log10(ln845*67π",
				input(press(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28)));
	}

	@Test
	public void calculateShowsResult() {
		// Keys 2, 4, 3, 25, 23 enter 2+3*4, so 14.0 shows that * is applied before +; results
		// print as doubles.
		assertEquals("14.0", calculate(2, 4, 3, 25, 23));
		// Keys 12, 7, 15 enter sin(0), 4 adds +, and 13, 7, 15 add cos(0), giving 0 + 1 = 1.0.
		assertEquals("1.0", calculate(12, 7, 15, 4, 13, 7, 15));
		assertEquals("3.0", calculate(19, 1, 7, 7, 7, 15));
		assertEquals("1.0", calculate(20, 1, 15, 4, 11, 7, 15));
		assertEquals("8.0", calculate(2, 6, 3));
		// Key 14 opens a bracket, 15 closes it, and key 10 negates, putting - in front of
		// everything already typed.
		CalculatorActivity negated = press(14, 2, 4, 3, 15, 25, 2, 10);
		assertEquals("-(2+3)*2", input(negated));
		negated.findViewById(R.id.calculatedBbutton).performClick();
		assertEquals("-10.0", input(negated));
	}

	@Test
	public void calculateRefuses() {
		assertEquals("", calculate());
		assertEquals("Input field must be filled", ShadowToast.getTextOfLatestToast());
		assertEquals("2*x", calculate(2, 25, 8));
		assertEquals("x variable is use for solving equations and graph plotting", ShadowToast.getTextOfLatestToast());
		assertEquals("2+", calculate(2, 4));
		assertEquals("Make sure the equation is correct and add multiplication sign where necessary", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void equationListsValues() {
		String table = "";
		for(int x = -10; x < 10; x++) {
			table += "F(" + x + ") = " + (x * x + 1.0) + "\n";
		}
		// Keys 8, 6, 2, 4, 1 enter x^2+1. The expected text has one line for each x from -10
		// through 9, so x = 10 is never evaluated; the first line is F(-10) = 101.0.
		assertEquals(table, equation(8, 6, 2, 4, 1));
		assertTrue(equation(2, 25, 8, 4, 1).startsWith("F(-10) = -19.0\n"));
		// Keys 12, 8, 15 enter sin(x), and its value at x = 1 must print exactly as Java's double
		// text for Math.sin(1).
		assertTrue(equation(12, 8, 15).contains("F(1) = " + Math.sin(1) + "\n"));
	}

	private String equation(int... keys) {
		return ((TextView) follow(R.id.equation, keys).findViewById(R.id.equationsolution)).getText().toString();
	}

	@Test
	public void plotDrawsPoints() {
		GraphActivity graph = (GraphActivity) follow(R.id.plot, 8, 6, 2, 4, 1);
		// The series holds the same x range as the equation list: 20 points starting at -10.
		assertEquals(1, graph.dataset.b());
		assertEquals(20, graph.dataset.series.get(0).x.size());
		assertEquals(-10.0, graph.dataset.series.get(0).x.get(0), 0);
		assertEquals(101.0, graph.dataset.series.get(0).y.get(0), 0);
		// Index 19 is x = 9, and 9*9+1 = 82, so the plot also stops before x = 10.
		assertEquals(82.0, graph.dataset.series.get(0).y.get(19), 0);
	}

	@Test
	public void powersTakeWholeNumbers() {
		// Keys 1, 7, 6, 2 enter 10^2, so a two-digit base is taken whole and gives 100.0.
		assertEquals("100.0", calculate(1, 7, 6, 2));
		// 2^3+x^10 at x = -10: the numeric power beside the power of x, and a two-digit exponent.
		assertTrue(equation(2, 6, 3, 4, 8, 6, 1, 7).startsWith("F(-10) = 1.0000000008E10\n"));
		GraphActivity graph = (GraphActivity) follow(R.id.plot, 2, 6, 3, 4, 8, 6, 1, 7);
		assertEquals(1.0000000008E10, graph.dataset.series.get(0).y.get(0), 0);
	}

	@Test
	public void powersWithoutNumbersAreRefused() {
		String refused = "Make sure the equation is correct and add multiplication sign where necessary";
		// A bracketed base is refused even though it would come to 4: the field keeps what was
		// typed and the refusal toast is shown.
		assertEquals("(1+1)^2", calculate(14, 1, 4, 1, 15, 6, 2));
		assertEquals(refused, ShadowToast.getTextOfLatestToast());
		// Both buttons must refuse before starting a screen, so follow returns null in each case.
		for(int button : new int[] {R.id.equation, R.id.plot}) {
			// 2^x and x^(2)
			assertNull(follow(button, 2, 6, 8));
			assertEquals(refused, ShadowToast.getTextOfLatestToast());
			assertNull(follow(button, 8, 6, 14, 2, 15));
			assertEquals(refused, ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void equationAndPlotNeedX() {
		for(int button : new int[] {R.id.equation, R.id.plot}) {
			assertNull(follow(button));
			assertEquals("Input field must be filled", ShadowToast.getTextOfLatestToast());
			// Keys 2, 4, 3 enter 2+3, which has no x and so is refused by both buttons.
			assertNull(follow(button, 2, 4, 3));
			assertEquals("Equation must contain x variable which is used for solving equations and graph plotting", ShadowToast.getTextOfLatestToast());
		}
	}
}
