/*
 * Builds each practical screen under Robolectric and drives it through its views: text typed into
 * EditTexts, spinner positions chosen, buttons clicked, then result TextViews and toasts read.
 * Spinner choices are idled through the main looper before calculating, so the activity has seen
 * the chosen unit. The periodic table test compares every button with the elements table read
 * through DataManager, so the screen and the database must agree row by row, in the cursor's
 * order.
 */
package com.meltetro.completechemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import app.calc.listeners.DataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The practicals list and its tools: pages, molar mass, the two solution calculators and the
 * periodic table.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticalsTest {

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void type(Activity activity, int id, String value) {
		((EditText) activity.findViewById(id)).setText(value);
	}

	// Selects a unit and lets the spinner report it.
	private void select(Activity activity, int id, int position) {
		((Spinner) activity.findViewById(id)).setSelection(position);
		// The idle runs the posted selection callback, so the activity knows the new unit before
		// the calculate button is clicked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void eachPracticalRowOpensItsTool() {
		PracticalActivity practical = Robolectric.buildActivity(PracticalActivity.class).setup().get();
		practical.findViewById(R.id.practicalbutton).performClick();
		Intent started = shadowOf(practical).getNextStartedActivity();
		ChemistryPracticalsActivity list = Robolectric.buildActivity(ChemistryPracticalsActivity.class, started).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// After the idle, the loading dialog must be closed.
		assertFalse(list.loadingDialog.isShowing());

		// tools is indexed by row position: the row at position i must start tools[i].
		Class<?>[] tools = {GasLawsActivity.class, SpecificHeatActivity.class, SolubilityActivity.class,
				ElementInfoActivity.class, MolarMassActivity.class, MassSolutionActivity.class,
				StockSolutionActivity.class, PeriodicTableActivity.class};
		// pages gives the WebView id for the first four rows only. Solubility and element info
		// reuse the id gaslaws. Rows 4 to 7 are only checked for the class they start.
		int[] pages = {R.id.gaslaws, R.id.specificheat, R.id.gaslaws, R.id.gaslaws};
		ListView rows = list.findViewById(R.id.practical);
		shadowOf(rows).populateItems();
		// The row count must equal tools.length, so a new row needs a matching entry here.
		assertEquals(tools.length, rows.getCount());
		for (int i = 0; i < tools.length; i++) {
			shadowOf(rows).performItemClick(i);
			// Each click's intent is taken off the started list, so the next pass sees only its
			// own.
			Intent intent = shadowOf(list).getNextStartedActivity();
			assertEquals(tools[i].getName(), intent.getComponent().getClassName());
			if (i < pages.length) {
				// Each page is headed by its row's name.
				String name = ((TextView) rows.getChildAt(i).findViewById(android.R.id.text1)).getText().toString();
				Activity tool = Robolectric.buildActivity(tools[i].asSubclass(Activity.class), intent).setup().get();
				WebView page = tool.findViewById(pages[i]);
				assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h3>" + name + "</h3>"));
			}
		}
	}

	@Test
	public void molarMassLooksUpTheFormula() {
		MolarMassActivity molar = Robolectric.buildActivity(MolarMassActivity.class).setup().get();
		molar.findViewById(R.id.detailbutton).performClick();
		assertEquals("Input field must be filled", ShadowToast.getTextOfLatestToast());

		type(molar, R.id.molarmass, "NaCl");
		molar.findViewById(R.id.detailbutton).performClick();
		// A known formula gives its molar mass in searchresult and clears the input field.
		assertEquals("58.44 g/mol", text(molar, R.id.searchresult));
		assertEquals("", text(molar, R.id.molarmass));

		type(molar, R.id.molarmass, "Xy2");
		molar.findViewById(R.id.detailbutton).performClick();
		// An unknown symbol is reported in searchresult rather than by a toast.
		assertEquals("The symbol does not exist", text(molar, R.id.searchresult));
	}

	@Test
	public void massSolutionGivesTheMassToWeigh() {
		MassSolutionActivity mass = Robolectric.buildActivity(MassSolutionActivity.class).setup().get();
		mass.findViewById(R.id.calbutton).performClick();
		// With all fields empty, the concentration is checked first.
		assertEquals("Please enter a concentration value", ShadowToast.getTextOfLatestToast());

		// 2 M and 250 µL of a 40 g/mol compound: 250 / 1000000 * 2 * 40 = 0.02 g.
		select(mass, R.id.concunit, 1);
		select(mass, R.id.volumeunit, 2);
		type(mass, R.id.concentrationbox, "2");
		type(mass, R.id.volumebox, "250");
		type(mass, R.id.weights, "40");
		mass.findViewById(R.id.calbutton).performClick();
		// The mass is printed with four decimal places, so 0.02 shows as 0.0200g.
		assertTrue(text(mass, R.id.calresult).startsWith("To get a mass of 0.0200g "));

		type(mass, R.id.concentrationbox, ".");
		type(mass, R.id.volumebox, "250");
		type(mass, R.id.weights, "40");
		mass.findViewById(R.id.calbutton).performClick();
		// A lone "." in the concentration box is refused with a toast instead of being calculated.
		assertEquals("Please enter a valid number", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void stockSolutionGivesTheStockVolume() {
		StockSolutionActivity stock = Robolectric.buildActivity(StockSolutionActivity.class).setup().get();
		// Position 1 of each spinner has divisor 1 in the worked examples below: M for both
		// concentrations and L for the volume.
		select(stock, R.id.concunit, 1);
		select(stock, R.id.finalunit, 1);
		select(stock, R.id.volumeunit, 1);
		type(stock, R.id.stockconcbox, "1");
		type(stock, R.id.finalconcbox, "2");
		type(stock, R.id.volumes, "3");
		stock.findViewById(R.id.calbutton).performClick();
		assertEquals("Stock concentration must be greater than final concentration", ShadowToast.getTextOfLatestToast());
		// A stock weaker than the final concentration is refused, and no result is written.
		assertEquals("", text(stock, R.id.calresult));

		// 2 M to 3 L from a 4 M stock: 2 / 1 * (3 / 1) / (4 / 1) = 1.5 L.
		type(stock, R.id.stockconcbox, "4");
		stock.findViewById(R.id.calbutton).performClick();
		// The volume is printed with four decimal places.
		assertTrue(text(stock, R.id.calresult).startsWith("To get a 1.5000 L "));

		// 500 mM to 6 L from a 1 M stock: 500 / 1000 * (6 / 1) / (1 / 1) = 3 L.
		select(stock, R.id.finalunit, 0);
		type(stock, R.id.stockconcbox, "1");
		type(stock, R.id.finalconcbox, "500");
		type(stock, R.id.volumes, "6");
		stock.findViewById(R.id.calbutton).performClick();
		assertTrue(text(stock, R.id.calresult).startsWith("To get a 3.0000 L "));

		type(stock, R.id.stockconcbox, "-");
		type(stock, R.id.finalconcbox, "500");
		type(stock, R.id.volumes, "3");
		stock.findViewById(R.id.calbutton).performClick();
		// A lone "-" in the stock box is refused like any other invalid number.
		assertEquals("Please enter a valid number", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void periodicTableButtonsShowTheirElements() {
		PeriodicTableActivity table = Robolectric.buildActivity(PeriodicTableActivity.class).setup().get();
		Cursor elements = DataManager.getInstance().queryCursor("elements");
		// The elements table must hold 105 rows, one for each button, named button1 through
		// button105.
		assertEquals(105, elements.getCount());
		for (int number = 1; elements.moveToNext(); number++) {
			Button button = table.findViewById(table.getResources().getIdentifier("button" + number, "id", table.getPackageName()));
			// Button N shows column 1 of the Nth cursor row, and clicking it puts column 2 of that
			// row into textView1.
			assertEquals(elements.getString(1), button.getText().toString());
			button.performClick();
			assertEquals(elements.getString(2), text(table, R.id.textView1));
		}
		elements.close();
		// The last button clicked is the 105th, so its column 2 remains shown after the loop.
		assertEquals("Dubnium", text(table, R.id.textView1));
	}
}
