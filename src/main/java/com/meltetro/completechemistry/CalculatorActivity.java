/*
 * Runs a calculator screen for typed expressions, an equation solver and a graph plotter, all
 * built on one expression string and one shared ParserContext. Keys append symbols to the
 * activity's expression field and redisplay it in the input field, which stays closed to the soft
 * keyboard. The calculate button evaluates the field's text directly, after rewriting function
 * names and π. The equation and plot buttons need an x: they evaluate the expression for each
 * whole x from -10 to 9 and pass the x and y values, joined with commas, to SolverActivity or
 * GraphActivity.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.calc.listeners.BackspaceListener;
import app.calc.listeners.DecimalListener;
import app.calc.listeners.DigitNineListener;
import app.calc.listeners.ExpListener;
import app.calc.listeners.CloseParenListener;
import app.calc.listeners.CosListener;
import app.calc.listeners.DivideListener;
import app.calc.listeners.EightListener;
import app.calc.listeners.FiveListener;
import app.calc.listeners.FourListener;
import app.calc.listeners.MultiplyListener;
import app.calc.listeners.OpenParenListener;
import app.calc.listeners.SinListener;
import app.calc.listeners.LnListener;
import app.calc.listeners.Log10Listener;
import app.calc.listeners.NegateListener;
import app.calc.listeners.PiListener;
import app.calc.listeners.SevenListener;
import app.calc.listeners.SixListener;
import app.calc.listeners.TanListener;
import app.calc.listeners.XListener;
import app.calc.listeners.ZeroListener;
import app.calc.listeners.functions.Log10Function;
import app.calc.listeners.functions.ExpFunction;
import app.text.util.strings.ops.replace.StringReplacer;
import app.expr.ParseException;
import app.expr.ParserContext;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the typed expression, the evaluator and every key, and wires six key listeners as inner
 * classes and the rest as outside classes that receive this instance.
 */
public class CalculatorActivity extends Activity {

	/**
	 * Display of the expression; the key listeners write to it and the three action buttons read
	 * their input from it, so what it shows is what gets evaluated.
	 */
	public EditText inputField;


	public ArrayList<String> resultList;
	/**
	 * Exponent taken from the first "x^n" in the equation or plot loop; it is set on the first
	 * pass only and reused on every later pass.
	 */
	public double xValue;
	/**
	 * One evaluator serves all three actions; its custom functions are registered again before
	 * each evaluation and clear() is called afterwards.
	 */
	public ParserContext evaluator;
	public com.facebook.ads.AdView adView;


	public Button oneKey, twoKey, threeKey, plusKey, minusKey, powerKey, negateKey, expKey, sinKey, cosKey,
			openParenKey, closeParenKey, divideKey, nineKey, lnKey, backspaceKey, eightKey,
			fourKey, fiveKey, multiplyKey, sixKey, sevenKey, piKey, tanKey, zeroKey, xKey, decimalKey,
			log10Key;

	/**
	 * Working text that the inner key listeners append to; the action buttons overwrite it with
	 * the field's text and then with rewritten forms.
	 */
	public String expression = "";

	@SuppressLint("WrongConstant")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator);


// facebook ads
		adView = new com.facebook.ads.AdView(this, getString(R.string.fbbanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		// The banner is added to the layout's container before loading, so the ad has a place on
		// screen once it arrives.
		LinearLayout adFrame = findViewById(R.id.banner_container);
		adFrame.addView(adView);
		adView.loadAd();

		// The screen is fixed to portrait.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.setTitle("Chem Calculator and Graph");
		// Starts each creation with an empty expression, so no text carries over into the first
		// key press.
		if (!expression.equals("")) {
			expression = "";
		}

		// Creates the evaluator for the expression typed by the user.
		evaluator = new ParserContext('\'', true, true, true, true);
		inputField = (EditText) findViewById(R.id.mathinput);
		inputField.setCursorVisible(false);
		// Hide the system keyboard; input comes from the calculator buttons.
		disableSoftKeyboard(inputField);


		//init keys and map to xml layout
		oneKey = (Button) findViewById(R.id.button1);
		twoKey = (Button) findViewById(R.id.button2);
		threeKey = (Button) findViewById(R.id.button3);
		plusKey = (Button) findViewById(R.id.button4);
		minusKey = (Button) findViewById(R.id.button5);
		powerKey = (Button) findViewById(R.id.button6);
		// The layout ids follow the layout's order, not key meaning: button7 is the zero key and
		// button17 the nine key, so check this mapping when the layout changes.
		zeroKey = (Button) findViewById(R.id.button7);
		xKey = (Button) findViewById(R.id.button8);
		decimalKey = (Button) findViewById(R.id.button9);
		negateKey = (Button) findViewById(R.id.button10);
		expKey = (Button) findViewById(R.id.button11);
		sinKey = (Button) findViewById(R.id.button12);
		cosKey = (Button) findViewById(R.id.button13);
		openParenKey = (Button) findViewById(R.id.button14);
		closeParenKey = (Button) findViewById(R.id.button15);
		divideKey = (Button) findViewById(R.id.button16);
		nineKey = (Button) findViewById(R.id.button17);
		tanKey = (Button) findViewById(R.id.button18);
		log10Key = (Button) findViewById(R.id.button19);
		lnKey = (Button) findViewById(R.id.button20);
		backspaceKey = (Button) findViewById(R.id.button21);
		eightKey = (Button) findViewById(R.id.button22);
		fourKey = (Button) findViewById(R.id.button23);
		fiveKey = (Button) findViewById(R.id.button24);
		multiplyKey = (Button) findViewById(R.id.button25);
		sixKey = (Button) findViewById(R.id.button26);
		sevenKey = (Button) findViewById(R.id.button27);
		piKey = (Button) findViewById(R.id.button28);
		// The key shows π; every action button rewrites that character as a decimal constant
		// before evaluating.
		piKey.setText("π");


		//init Buttons
		Button buttonplot = (Button) findViewById(R.id.plot);
		Button equation = (Button) findViewById(R.id.equation);

		Button calculate = (Button) findViewById(R.id.calculatedBbutton);

		//calculate values
		calculate.setOnClickListener(new CalculateListener());
		// The equation and plot buttons share the same preparation and x loop but open different
		// activities.
		equation.setOnClickListener(new EquationListener());
		buttonplot.setOnClickListener(new PlotListener());

		oneKey.setOnClickListener(new OneListener());
		twoKey.setOnClickListener(new TwoListener());
		threeKey.setOnClickListener(new ThreeListener());
		plusKey.setOnClickListener(new PlusListener());
		minusKey.setOnClickListener(new MinusListener());
		powerKey.setOnClickListener(new PowerListener());


		// These listeners receive the activity and reach its expression and field through the
		// static accessors at the end of the class.
		zeroKey.setOnClickListener(new ZeroListener(this));
		xKey.setOnClickListener(new XListener(this));
		decimalKey.setOnClickListener(new DecimalListener(this));
		negateKey.setOnClickListener(new NegateListener(this));
		expKey.setOnClickListener(new ExpListener(this));
		sinKey.setOnClickListener(new SinListener(this));
		cosKey.setOnClickListener(new CosListener(this));
		openParenKey.setOnClickListener(new OpenParenListener(this));
		closeParenKey.setOnClickListener(new CloseParenListener(this));
		divideKey.setOnClickListener(new DivideListener(this));
		nineKey.setOnClickListener(new DigitNineListener(this));
		tanKey.setOnClickListener(new TanListener(this));
		log10Key.setOnClickListener(new Log10Listener(this));
		lnKey.setOnClickListener(new LnListener(this));
		backspaceKey.setOnClickListener(new BackspaceListener(this));
		eightKey.setOnClickListener(new EightListener(this));
		fourKey.setOnClickListener(new FourListener(this));
		fiveKey.setOnClickListener(new FiveListener(this));
		multiplyKey.setOnClickListener(new MultiplyListener(this));
		sixKey.setOnClickListener(new SixListener(this));
		sevenKey.setOnClickListener(new SevenListener(this));
		piKey.setOnClickListener(new PiListener(this));


	}
// Implementation of Key Listeners


	class PowerListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Both branches give the same string, so the result is always the old expression plus
			// "^", and the whole expression is shown again; the five digit and operator listeners
			// below follow the same pattern.
			if (expression.equals("")) {
				expression = "^";
			} else {
				expression += "^";
			}
			inputField.setText(expression);
			return;
		}
	}


	class MinusListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (expression.equals("")) {
				expression = "-";
			} else {
				expression += "-";
			}
			inputField.setText(expression);
			return;
		}
	}


	class PlusListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (expression.equals("")) {
				expression = "+";
			} else {
				expression += "+";
			}
			inputField.setText(expression);
			return;
		}
	}


	class ThreeListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (expression.equals("")) {
				expression = "3";
			} else {
				expression += "3";
			}
			inputField.setText(expression);
			return;
		}
	}


	class TwoListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (expression.equals("")) {
				expression = "2";
			} else {
				expression += "2";
			}
			inputField.setText(expression);
			return;
		}
	}


	class OneListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (expression.equals("")) {
				expression = "1";
			} else {
				expression += "1";
			}
			inputField.setText(expression);
			return;
		}
	}


	/********************************************************************************
	 * this method disables the android phone's keyboard*
	 * so that is doesn't appear on the screen. *
	 */
	public void disableSoftKeyboard(EditText input) {
		//input field is the Edit text to be disabled
		input.setInputType(InputType.TYPE_NULL);

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
	}


	/// calculatelistener

	class CalculateListener implements View.OnClickListener {
		public CalculateListener() {
		}

		@Override
		public void onClick(View v) {
			// The field, not the expression field, is the source, so whatever the field shows is
			// evaluated.
			expression = inputField.getText().toString();
			System.out.println("Input now : " + expression);
			if (expression.equals("")) {
				Toast.makeText(CalculatorActivity.this, "Input field must be filled", Toast.LENGTH_SHORT).show();
				return;
			} else {
				//This is where evaluation occurs. The equation is stored in expression and then evaluated.
				expression = StringReplacer.replace(expression, "ln", "log");
				// Runs after "ln" becomes "log", so the parser sees "log" for ln and "logs" for
				// log10.
				expression = StringReplacer.replace(expression, "log10", "logs");
				expression = StringReplacer.replace(expression, "π", "3.14159265359");
				// "exp" holds an x, so it is rewritten to "ep" before the x check; otherwise every
				// exp call would be rejected as a variable.
				expression = StringReplacer.replace(expression, "exp", "ep");
				// Any x left after the rewrites means an equation, which this button refuses and
				// points to the other buttons.
				if (expression.contains("x")) {
					Toast.makeText(CalculatorActivity.this, "x variable is use for solving equations and graph plotting", Toast.LENGTH_LONG).show();
					return;
				} else {
					// The functions are registered again on every press because clear() runs after
					// each evaluation.
					evaluator.putFunction(new Log10Function());
					evaluator.putFunction(new ExpFunction());
					// A numeric power such as "2^3" is replaced by its value, here "8.0", before
					// the parser sees the text.
					if (!containsXPower(expression) && expression.contains("^")) {
						expression = evaluatePower(expression);

						System.out.println("inner test = : " + expression);
					}
				}

				try {
					// The result replaces the field's text; on a ParseException the field keeps
					// the input and a toast asks for a corrected equation.
					inputField.setText(evaluator.evaluate(expression));
					evaluator.clear();
				} catch (ParseException ea) {
					Toast.makeText(CalculatorActivity.this, "Make sure the equation is correct and add multiplication sign where necessary", Toast.LENGTH_LONG).show();
					ea.printStackTrace();

				}

				// The expression is reloaded from the field, so the next key press appends to the
				// shown result, or to the unchanged input after an error.
				evaluator.clear();
				// The next key goes on the end of what the field now shows.
				expression = inputField.getText().toString();
			}
		}

	}

	class EquationListener implements View.OnClickListener {

		public EquationListener() {
		}

		@Override
		public void onClick(View v) {
			// Clears any state the evaluator holds from an earlier action before new variables are
			// set.
			evaluator.clear();
			expression = inputField.getText().toString();
			String xaxis = "";
			String yaxis = "";
			if (expression.equals("")) {
				Toast.makeText(CalculatorActivity.this, "Input field must be filled", Toast.LENGTH_LONG).show();

				return;
			} else {
				try {
					expression = StringReplacer.replace(expression, "ln", "log");
					expression = StringReplacer.replace(expression, "log10", "logs");
					expression = StringReplacer.replace(expression, "π", "3.14159265359");
					expression = StringReplacer.replace(expression, "exp", "ep");
					// Without x there is nothing to solve; the toast is shown and nothing else
					// happens.
					if (!expression.contains("x")) {
						Toast.makeText(CalculatorActivity.this, "Equation must contain x variable which is used for solving equations and graph plotting", Toast.LENGTH_LONG).show();

					} else {
						// register the first custom function
						evaluator.putFunction(new Log10Function());
						// register the second custom function
						evaluator.putFunction(new ExpFunction());

						// evaluate a numeric power; a power of x is left to the loop below
						if (expression.contains("^")) {
							// evaluatePower needs digits right before "^", so "x^2" is left alone
							// while "3^2" in "x+3^2" becomes "9.0".
							expression = evaluatePower(expression);
							System.out.println("inner test = : " + expression);
						}
						System.out.println("New Expression is = : " + expression);


						// Checked again after the power rewrite; when it fails, the toast below
						// asks for an x.
						if (expression.contains("x")) {
							resultList = new ArrayList<>();
							resultList.clear();
							// Twenty samples, x = -10 through 9, one evaluation each; a failure in
							// any pass drops to the catch and no activity starts.
							for (int a = -10; a < 10; a++) {
								// Only the first "x^" is handled, with the number after it as the
								// exponent: for "x^2+1" the three characters "x^2" become "#{p}",
								// giving "#{p}+1", and xValue is 2. That rewrite happens on the first
								// pass only, so xValue carries over to later passes.
								if (expression.contains("x^")) {

									// The exponent group allows an empty match, so "x^(2)" gives
									// an empty group and parseDouble throws NumberFormatException,
									// which the catch turns into the correction toast.
									Matcher xPower = Pattern.compile("x\\^([\\d.]*)").matcher(expression);
									xPower.find();
									String xPowerText = xPower.group();
									xValue = Double.parseDouble(xPower.group(1));
									double p = Math.pow(a, xValue);
									System.out.println("math pow = : " + p);
									evaluator.validateName("p");
									evaluator.variables.put("p", String.valueOf(p));

									expression = StringReplacer.replace(expression, xPowerText, "#{p}");
									System.out.println("Value of userinput = : " + expression + " #{p}");
								}
								// From the second pass on, only this branch sets p, using the kept
								// xValue; for "x^2+1" at a = -9, p becomes 81.0.
								if (expression.contains("#{p}")) {
									evaluator.validateName("p");
									evaluator.variables.put("p", String.valueOf(Math.pow(a, xValue)));
								}
								evaluator.validateName("a");
								evaluator.variables.put("a", String.valueOf(a));
								// Replaces every remaining x on the first pass; "#{a}" has no x,
								// so later passes leave the text as it is and only the variable a
								// changes.
								expression = StringReplacer.replace(expression, "x", "#{a}");
								System.out.println("New Expression =  : " + expression);
								// The result goes in as returned; for "x^2+1" at a = -10 the
								// evaluation is "#{p}+1" with p = 100.0.
								String yToPrint = evaluator.evaluate(expression);
								// Both lists end with a comma, for example "-10,-9,...,9,", and
								// hold the same number of entries in the same order.
								xaxis += String.valueOf(a) + ",";
								yaxis += yToPrint + ",";

							}
							System.out.println("Size of x =  : " + (xaxis) + "size of y : " + yaxis);

							evaluator.clear();
							if (xaxis.equals("") || xaxis.equals("")) {
								Toast.makeText(CalculatorActivity.this, "Make sure the equation is correct and add multiplication sign where necessary", Toast.LENGTH_LONG).show();

							} else {
								evaluator.clear();
								// The field is emptied before the solver opens, so the next
								// expression starts blank.
								inputField.setText("");
								// The solver gets the two comma-joined strings under the keys
								// "xaxis" and "yaxis".
								Intent solverActivity = new Intent(CalculatorActivity.this, SolverActivity.class);
								solverActivity.putExtra("xaxis", xaxis);
								solverActivity.putExtra("yaxis", yaxis);
								startActivity(solverActivity);

							}
						} else {
							Toast.makeText(CalculatorActivity.this, "Please enter x in the input field function to plot a graph", Toast.LENGTH_SHORT).show();
							evaluator.clear();
						}

					}
				} catch (ParseException | NumberFormatException ea) {
					Toast.makeText(CalculatorActivity.this, "Make sure the equation is correct and add multiplication sign where necessary", Toast.LENGTH_LONG).show();
					ea.printStackTrace();

				}
			}
		}

	}


	class PlotListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Mirrors the equation path step for step, including the name rewrites, x checks,
			// power rewrite and twenty-sample loop; only the target activity differs.
			evaluator.clear();
			String xaxis = "";
			String yaxis = "";
			expression = inputField.getText().toString();
			if (expression.equals("")) {
				Toast.makeText(CalculatorActivity.this, "Input field must be filled", Toast.LENGTH_LONG).show();

				return;
			}

			try {
				expression = StringReplacer.replace(expression, "ln", "log");
				expression = StringReplacer.replace(expression, "log10", "logs");
				expression = StringReplacer.replace(expression, "π", "3.14159265359");
				expression = StringReplacer.replace(expression, "exp", "ep");

				if (!expression.contains("x")) {
					Toast.makeText(CalculatorActivity.this, "Equation must contain x variable which is used for solving equations and graph plotting", Toast.LENGTH_LONG).show();
				} else {
					// register the first custom function
					evaluator.putFunction(new Log10Function());
					// register the second custom function
					evaluator.putFunction(new ExpFunction());

					// evaluate a numeric power; a power of x is left to the loop below
					if (expression.contains("^")) {
						expression = evaluatePower(expression);
						System.out.println("inner test = : " + expression);
					}

					System.out.println("New Expression is = : " + expression);

					if (expression.contains("x")) {
						// Shares xValue and the "#{p}" and "#{a}" rewrites with the equation path;
						// see the comments there for a traced example.
						resultList = new ArrayList<>();
						resultList.clear();
						for (int a = -10; a < 10; a++) {
							// Same "x^" rewrite as the equation path: "x^2" becomes "#{p}" on the
							// first pass, with xValue taken from the number after the "x^".
							if (expression.contains("x^")) {

								Matcher xPower = Pattern.compile("x\\^([\\d.]*)").matcher(expression);
								xPower.find();
								String xPowerText = xPower.group();
								xValue = Double.parseDouble(xPower.group(1));
								double p = Math.pow(a, xValue);
								System.out.println("math pow = : " + p);
								evaluator.validateName("p");
								evaluator.variables.put("p", String.valueOf(p));

								expression = StringReplacer.replace(expression, xPowerText, "#{p}");
								System.out.println("Value of userinput = : " + expression + " #{p}");
							}
							if (expression.contains("#{p}")) {
								evaluator.validateName("p");
								evaluator.variables.put("p", String.valueOf(Math.pow(a, xValue)));
							}
							evaluator.validateName("a");
							evaluator.variables.put("a", String.valueOf(a));
							expression = StringReplacer.replace(expression, "x", "#{a}");
							System.out.println("New Expression =  : " + expression);
							String yToPrint = evaluator.evaluate(expression);
							xaxis += String.valueOf(a) + ",";
							yaxis += yToPrint + ",";
						}
						System.out.println("Size of x =  : " + (xaxis) + "size of y : " + yaxis);

						evaluator.clear();
						if (xaxis.equals("") || xaxis.equals("")) {
							Toast.makeText(CalculatorActivity.this, "Make sure the equation is correct and add multiplication sign where necessary", Toast.LENGTH_LONG).show();

						} else {
							evaluator.clear();
							inputField.setText("");
							// The graph gets the same "xaxis" and "yaxis" comma-joined strings as
							// the solver.
							Intent graphActivity = new Intent(CalculatorActivity.this, GraphActivity.class);
							graphActivity.putExtra("xaxis", xaxis);
							graphActivity.putExtra("yaxis", yaxis);
							startActivity(graphActivity);

						}


					} else {
						Toast.makeText(CalculatorActivity.this, "Please enter x in the input field function to plot a graph", Toast.LENGTH_SHORT).show();
						evaluator.clear();
					}

				}

			} catch (ParseException | NumberFormatException ea) {
				Toast.makeText(CalculatorActivity.this, "Make sure the equation is correct and add multiplication sign where necessary", Toast.LENGTH_LONG).show();
				ea.printStackTrace();

			}
		}

	}


	/**
	 * Static accessors let the key listeners, which hold only this instance, reach its expression
	 * and input field.
	 */
	public static String getExpression(CalculatorActivity activity) {
		return activity.expression;
	}

	/**
	 * Returns the value just stored, so a listener can assign it and reuse it in one expression.
	 */
	public static String setExpression(CalculatorActivity activity, String expression) {
		activity.expression = expression;
		return expression;
	}

	public static EditText getInputField(CalculatorActivity activity) {
		return activity.inputField;
	}

	/**
	 * True exactly when the text holds the two characters "x^" side by side.
	 */
	public final boolean containsXPower(String e) {
		if (e.contains("x^")) {
			return true;
		} else {
			return false;
		}
	}

	// Replaces the first power "a^b" of two numbers, wherever it stands whole, with its numeric
	// value. Without such a power e is returned as it is.
	public final String evaluatePower(String e) {
		// Matches the first power whose base and exponent are plain decimal numbers, such as
		// "2.5^2"; a sign, parenthesis or x before the "^" prevents a match.
		Matcher power = Pattern.compile("(\\d+(?:\\.\\d+)?)\\^(\\d+(?:\\.\\d+)?)").matcher(e);
		if (!power.find()) {
			return e;
		}
		double a, b;
		a = Double.parseDouble(power.group(1));
		b = Double.parseDouble(power.group(2));
		double pw = Math.pow(a, b);
		String p = String.valueOf(pw);
		// Replaces every whole occurrence of the matched text; the lookarounds stop "2^3" from
		// matching inside "12^3" or "2^3.5". For "2^3+2^3" both become "8.0", giving "8.0+8.0".
		return e.replaceAll("(?<![\\d.])" + Pattern.quote(power.group()) + "(?![\\d.])", p);


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.assignment, menu);
		return true;
	}


	@Override
	public void onDestroy() {
		// The ad view is released before the activity is torn down.
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Returning to this screen empties the expression, so the next key handled in this class
		// replaces the field's text with that key alone.
		if (!expression.equals("")) {
			expression = "";
		}
	}


	@Override
	public void onStart() {
		super.onStart();
	}


	@Override
	public void onStop() {
		super.onStop();
	}


}
