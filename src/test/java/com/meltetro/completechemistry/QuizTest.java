/*
 * Walks the quiz from ChemQuizActivity through QuizPageActivity to QuizResultActivity, building
 * each screen from the intent the previous one started. It checks that answers survive moving back
 * and forth between questions. follow asserts the started class before building it, so a wrong
 * destination fails at that check rather than later as a cast or missing view.
 */
package com.meltetro.completechemistry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The quiz from ChemQuizActivity's button to the result list and back to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	private static <T extends Activity> T follow(Activity from, Class<T> target) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(target.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(target, next).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void answersEveryQuestionAndListsTheVerdicts() {
		ChemQuizActivity start = Robolectric.buildActivity(ChemQuizActivity.class).setup().get();
		start.findViewById(R.id.quizbutton).performClick();
		Activity page = follow(start, QuizPageActivity.class);
		// The idle lets posted work finish before the first question's text is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Question 1 of 4", text(page, R.id.questionnumbering));
		assertEquals("Which particle has a negative charge?", text(page, R.id.mainquestioncontent));
		assertEquals("Electron", text(page, R.id.radio2));

		// Question 1 right, 2 wrong, then back to 2 to answer it right, 3 left unchecked, 4 wrong.
		page.findViewById(R.id.radio2).performClick();
		page.findViewById(R.id.nextquiz).performClick();
		page.findViewById(R.id.radio0).performClick();
		page.findViewById(R.id.nextquiz).performClick();
		assertEquals("Question 3 of 4", text(page, R.id.questionnumbering));
		page.findViewById(R.id.previousquiz).performClick();
		assertEquals("Question 2 of 4", text(page, R.id.questionnumbering));
		assertEquals("Na", text(page, R.id.radio1));
		page.findViewById(R.id.radio1).performClick();
		page.findViewById(R.id.nextquiz).performClick();
		// This second click moves past question 3 with no option checked.
		page.findViewById(R.id.nextquiz).performClick();
		page.findViewById(R.id.radio0).performClick();
		page.findViewById(R.id.nextquiz).performClick();
		// Next on the last question shows this toast and starts the result screen.
		assertEquals("You have answered your last question", ShadowToast.getTextOfLatestToast());

		Activity result = follow(page, QuizResultActivity.class);
		ListView list = (ListView) result.findViewById(R.id.myresult);
		shadowOf(list).populateItems();
		// Answers are recorded as the radio index plus one: radio2 gives 3, radio1 gives 2 and
		// radio0 gives 1. The revisited question keeps its later choice, and the question left
		// unchecked records 0 and counts as wrong.
		String[][] rows = {
				{"Which particle has a negative charge?", "Your answer: 3  Right answer: 3  Right"},
				{"What is the chemical symbol of sodium?", "Your answer: 2  Right answer: 2  Right"},
				{"What is the pH of pure water?", "Your answer: 0  Right answer: 1  Wrong"},
				{"Which gas do plants take in?", "Your answer: 1  Right answer: 4  Wrong"}};
		// There is one result row per question, in question order.
		assertEquals(rows.length, list.getChildCount());
		for (int row = 0; row < rows.length; row++) {
			assertEquals(rows[row][0], ((TextView) list.getChildAt(row).findViewById(android.R.id.text1)).getText().toString());
			assertEquals(rows[row][1], ((TextView) list.getChildAt(row).findViewById(android.R.id.text2)).getText().toString());
		}

		result.onBackPressed();
		// Back from the result screen starts MainActivity rather than returning to the quiz page.
		assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void previousStaysOnTheFirstQuestion() {
		// Built without the intent ChemQuizActivity would send, it still opens at question 1.
		Activity page = Robolectric.buildActivity(QuizPageActivity.class).setup().get();
		page.findViewById(R.id.previousquiz).performClick();
		// Previous on the first question leaves the counter at 1; it does not wrap to the last
		// question.
		assertEquals("Question 1 of 4", text(page, R.id.questionnumbering));
		page.findViewById(R.id.nextquiz).performClick();
		assertEquals("Question 2 of 4", text(page, R.id.questionnumbering));
	}
}
