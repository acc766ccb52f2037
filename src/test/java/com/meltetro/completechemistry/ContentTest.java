/*
 * Each test builds a list activity under Robolectric, checks the first row's text, taps the second
 * row, and builds the detail activity from the intent that tap started. The detail screen gets
 * only what the list put into that intent. The main looper is idled after the detail screen is set
 * up, so work posted during setup has run before the page content and the closed loadingDialog are
 * checked.
 */
package com.meltetro.completechemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Formulas, tutorials, the dictionary and past questions: each list shows its table's rows, and
 * its second row opens the detail screen for that row.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

	// Taps the second row of the list and returns the started intent.
	private Intent openSecondRow(android.app.Activity activity, int listId) {
		ListView list = activity.findViewById(listId);
		// populateItems has the ListView create its row views from the adapter; without it,
		// getChildAt and performItemClick would find no rows.
		shadowOf(list).populateItems();
		// Position 1 is the second row.
		shadowOf(list).performItemClick(1);
		// The intent is removed from the started list as it is returned, so a later call on the
		// same activity sees only newer intents.
		return shadowOf(activity).getNextStartedActivity();
	}

	private String rowText(android.app.Activity activity, int listId, int position) {
		ListView list = activity.findViewById(listId);
		shadowOf(list).populateItems();
		// Formulas, the dictionary and past questions show their row title in text1.
		return ((TextView) list.getChildAt(position).findViewById(android.R.id.text1)).getText().toString();
	}

	@Test
	public void formulaRowOpensItsPage() {
		FormulasActivity formulas = Robolectric.buildActivity(FormulasActivity.class).setup().get();
		assertEquals("Ideal Gas Equation", rowText(formulas, R.id.formulas, 0));
		// The first row is Ideal Gas Equation but the page must show Molarity, so the intent has
		// to identify the tapped row rather than the first one.
		Intent intent = openSecondRow(formulas, R.id.formulas);

		SingleFormulaActivity page = Robolectric.buildActivity(SingleFormulaActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// The formula page is HTML passed to formulaView through loadDataWithBaseURL, so the check
		// reads the last data given to that call.
		assertTrue(shadowOf(page.formulaView).getLastLoadDataWithBaseURL().data.contains("<h3>Molarity</h3>"));
		assertFalse(page.loadingDialog.isShowing());
	}

	@Test
	public void tutorialRowOpensItsLesson() {
		ToturialActivity tutorials = Robolectric.buildActivity(ToturialActivity.class).setup().get();
		ListView list = tutorials.findViewById(R.id.tutorials);
		shadowOf(list).populateItems();
		// The tutorial list shows this text in text2 rather than text1.
		assertEquals("Protons, neutrons and electrons",
				((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
		Intent intent = openSecondRow(tutorials, R.id.tutorials);

		SingleTutorialActivity lesson = Robolectric.buildActivity(SingleTutorialActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(lesson.tutorialView).getLastLoadDataWithBaseURL().data.contains("<h3>Chemical Bonding</h3>"));
		assertFalse(lesson.loadingDialog.isShowing());
	}

	@Test
	public void dictionaryRowShowsItsMeaning() {
		DictionaryActivity dictionary = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
		assertEquals("Atom", rowText(dictionary, R.id.dictionary, 0));
		Intent intent = openSecondRow(dictionary, R.id.dictionary);

		DictionaryMeaningActivity meaning = Robolectric.buildActivity(DictionaryMeaningActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// The meaning screen fills two TextViews, dheading with the word and dcontent with its
		// meaning.
		assertEquals("Catalyst", ((TextView) meaning.findViewById(R.id.dheading)).getText().toString());
		assertEquals("A substance that speeds up a chemical reaction without being used up.",
				((TextView) meaning.findViewById(R.id.dcontent)).getText().toString());
		assertFalse(meaning.loadingDialog.isShowing());
	}

	@Test
	public void pastQuestionShowsItsSolutionAndHint() {
		AssignmentActivity questions = Robolectric.buildActivity(AssignmentActivity.class).setup().get();
		assertEquals("What is the mass of 2 moles of water?", rowText(questions, R.id.assignment, 0));
		Intent intent = openSecondRow(questions, R.id.assignment);

		SingleAssignmentActivity question = Robolectric.buildActivity(SingleAssignmentActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(question.loadingDialog.isShowing());
		assertEquals("How many moles are in 4 g of sodium hydroxide?",
				((TextView) question.findViewById(R.id.realquestion)).getText().toString().trim());
		TextView body = question.findViewById(R.id.questionbody);
		// qsolutin puts the stored solution into the same questionbody TextView that qhints writes
		// to.
		question.findViewById(R.id.qsolutin).performClick();
		assertTrue(body.getText().toString().trim().endsWith("NaOH is 40 g/mol, so 4 g is 0.1 mol."));
		question.findViewById(R.id.qhints).performClick();
		assertEquals("Solution", body.getText().toString().trim());

		// A question stored without solution text shows the heading alone.
		question.openOrCreateDatabase("chemistry.db", 0, null).execSQL("UPDATE question SET solution = NULL WHERE _id = ?", new Object[] {2});
		// A new activity built from the same intent reads row 2 again, now with a NULL solution.
		SingleAssignmentActivity noSolution = Robolectric.buildActivity(SingleAssignmentActivity.class, intent).setup().get();
		noSolution.findViewById(R.id.qsolutin).performClick();
		assertEquals("Solution", ((TextView) noSolution.findViewById(R.id.questionbody)).getText().toString().trim());
	}
}
