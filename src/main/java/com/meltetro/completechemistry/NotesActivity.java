/*
 * Shows one stored note in an editable field and lets the user save or delete it through the
 * DataManager singleton, which is given this activity before the note is read. onCreate also adds
 * a banner ad to the banner_container layout, and onDestroy releases it. The save listener calls
 * updateNote when a "note" key already exists and saveNote otherwise, and it refuses empty text
 * with a toast. The delete listener clears both the stored note and the field.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.calc.listeners.DataManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

@SuppressLint("WrongConstant")
public class NotesActivity extends Activity {
	
	/**
	 * Assigned in onCreate. Both click listeners read it through getNoteEditText, so they rely on
	 * onCreate having run first.
	 */
	public EditText noteEditText;
	
	/** Returns a reference to the note page text */
	private EditText getNoteEditText() 
	{
		return noteEditText;
	}
	
	/* Facebook Advert */

    public AdView bannerAd;

	@Override
	public void onCreate(Bundle bundle) 
	{
		super.onCreate(bundle);
		setContentView(R.layout.activity_notes);

        //region Facebook Advert

        bannerAd = new AdView(this, getString(R.string.fbbanner),AdSize.BANNER_HEIGHT_50);
        LinearLayout banner_container = (LinearLayout) this.findViewById(R.id.banner_container);
        banner_container.addView(bannerAd);
        // Request an ad
        bannerAd.loadAd();

        //endregion

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.setTitle("Make a note");
		
		// Gets any previously stored note
		
		DataManager.getInstance().init(this);
		String note = DataManager.getInstance().getNote();
		
		noteEditText = (EditText) this.findViewById(R.id.summarynote);
		
		// An empty stored note leaves the field with whatever text the layout gives it, instead of
		// setting it to an empty string.
		if(!note.equals(""))
		{
			noteEditText.setText(note);
		}
		
		// Adds the necessary listeners for saving and deleting notes
		
		Button deleteButton = (Button) this.findViewById(R.id.deletenote);
		Button saveButton = (Button) this.findViewById(R.id.savenote);
		
		saveButton.setOnClickListener(new SaveNoteClickListener());
		deleteButton.setOnClickListener(new ClearNoteClickListener());
	}
	
	// Saves the note the user created 

	class SaveNoteClickListener implements View.OnClickListener 
	{
		@Override
		public void onClick(View view) 
		{
			String noteText = getNoteEditText().getText().toString();
			
			Toast toast;
			
			// When a "note" key exists, non-empty text goes to updateNote and no confirmation
			// toast is shown. A first save goes through saveNote and shows a success toast. Empty
			// text is never stored in either branch.
			if(DataManager.getInstance().hasKey("note"))
			{
				if(!noteText.equals(""))
				{
					DataManager.getInstance().updateNote(noteText);
				}
				else
				{
					toast = Toast.makeText(getApplicationContext(), "Please make a note before saving", Toast.LENGTH_SHORT);
					toast.show();
				}
			}
			else
			{
			
				if(!noteText.equals(""))
				{
					DataManager.getInstance().saveNote(noteText);
					
					toast = Toast.makeText(getApplicationContext(), "Your note has been successfully saved", Toast.LENGTH_SHORT);
					toast.show();
				}
				else 
				{
					toast = Toast.makeText(getApplicationContext(), "Please make a note before saving", Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
		
	} 

	// Clears the note that the user has made
	
	class ClearNoteClickListener implements View.OnClickListener 
	{
		@Override
		public void onClick(View view) 
		{
			// The stored note is removed before the field is emptied, and the success toast is
			// shown after deleteNote returns.
			DataManager.getInstance().deleteNote();
			
			getNoteEditText().setText("");
			Toast toast = Toast.makeText(getApplicationContext(), "Note has been successfully deleted", Toast.LENGTH_SHORT);
			toast.show();
		}
	} 
	
	
	@Override
	public void onDestroy() {
		// The ad is released before super.onDestroy. The null check covers an activity destroyed
		// before onCreate assigned the field.
		if (bannerAd != null) {
			bannerAd.destroy();
		}

		super.onDestroy();
	}

	@Override
	public void onStart() 
	{
		super.onStart();
	}

	@Override
	public void onStop() 
	{
		super.onStop();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		
		getMenuInflater().inflate(R.menu.assignment, menu);
		return true;
	}

}
