/*
 * Each open() builds a fresh NotesActivity, so a note that appears there must have been stored
 * outside the activity and read back when it was created. The tests write through one instance and
 * read through new ones, to check that saving, updating and deleting all reach that storage.
 */
package com.meltetro.completechemistry;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The note is saved, shown again on a new NotesActivity, updated and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

	private static Activity open() {
		return Robolectric.buildActivity(NotesActivity.class).setup().get();
	}

	private static EditText note(Activity activity) {
		return (EditText) activity.findViewById(R.id.summarynote);
	}

	@Test
	public void savesUpdatesAndDeletesTheNote() {
		Activity notes = open();
		note(notes).setText("Moles = mass / molar mass");
		notes.findViewById(R.id.savenote).performClick();
		assertEquals("Your note has been successfully saved", ShadowToast.getTextOfLatestToast());
		// From here the update and the delete go through this second instance, which showed the
		// stored note when it opened.
		notes = open();
		assertEquals("Moles = mass / molar mass", note(notes).getText().toString());

		note(notes).setText("pH = -log[H+]");
		notes.findViewById(R.id.savenote).performClick();
		// The save replaces the stored note rather than adding to it, since a new activity shows
		// only the new text.
		assertEquals("pH = -log[H+]", note(open()).getText().toString());

		notes.findViewById(R.id.deletenote).performClick();
		assertEquals("", note(notes).getText().toString());
		assertEquals("", note(open()).getText().toString());
	}

	@Test
	public void refusesAnEmptyNote() {
		Activity notes = open();
		notes.findViewById(R.id.savenote).performClick();
		assertEquals("Please make a note before saving", ShadowToast.getTextOfLatestToast());
		// The refused save stores nothing, so a new activity starts with an empty field.
		assertEquals("", note(open()).getText().toString());

		// With a note stored, an empty save leaves it as it was.
		note(notes).setText("Avogadro");
		notes.findViewById(R.id.savenote).performClick();
		note(notes).setText("");
		// Clearing the earlier success toast means the next check passes only if this empty save
		// itself shows the refusal.
		ShadowToast.reset();
		notes.findViewById(R.id.savenote).performClick();
		assertEquals("Please make a note before saving", ShadowToast.getTextOfLatestToast());
		assertEquals("Avogadro", note(open()).getText().toString());
	}
}
