/*
 * Checks where MainActivity and CourseDashboardActivity send the user, by reading the intent each
 * click starts rather than showing the next screen. Only the learn-more path builds the next
 * activity. It idles the main looper first, so work posted during setup has run before
 * loadingDialog is checked.
 */
package com.meltetro.completechemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void learnMoreOpensTheDashboardAndItsAdDialogCloses() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.learnMore).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(CourseDashboardActivity.class.getName(), started.getComponent().getClassName());

		CourseDashboardActivity dashboard = Robolectric.buildActivity(CourseDashboardActivity.class, started).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dashboard.loadingDialog.isShowing());
	}

	@Test
	public void eachDashboardButtonOpensItsSection() {
		CourseDashboardActivity dashboard = Robolectric.buildActivity(CourseDashboardActivity.class).setup().get();
		// buttons and sections are parallel arrays: the button at index i must start the class at
		// index i, so a new section needs an entry in both at the same position.
		int[] buttons = {R.id.formula, R.id.practical, R.id.pastquestion, R.id.dictionary, R.id.quiztest, R.id.notes,
				R.id.calculator, R.id.tutorial};
		Class<?>[] sections = {FormulasActivity.class, PracticalActivity.class, AssignmentActivity.class,
				DictionaryActivity.class, ChemQuizActivity.class, NotesActivity.class, CalculatorActivity.class,
				ToturialActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			dashboard.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes what it returns, so each pass of the loop checks only
			// the click just made.
			assertEquals(sections[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
