/*
 * Lists dictionary words from a cursor under a banner ad. Tapping a row starts
 * DictionaryMeaningActivity with that row's id under "dictionaryId". onDestroy closes the cursor
 * and then destroys the banner.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.calc.listeners.ColumnCursorAdapter;
import app.calc.listeners.DataManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class DictionaryActivity extends Activity {
	public ListView listView;
	public AdView bannerAd;
	/**
	 * Written into the static ColumnCursorAdapter.columnName before the adapter is built.
	 * ChemistryPracticalsActivity sets "name" in the same static, so this write has to come before
	 * construction.
	 */
	public String columnName="word";
	public Cursor cursor;
	@Override
	@SuppressLint("WrongConstant")
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_dictionary);
		bannerAd = new AdView(this,
			getString(R.string.fbbanner),
			AdSize.BANNER_HEIGHT_50
		);
		LinearLayout bannerContainer = (LinearLayout) this.findViewById(R.id.banner_container);
		bannerContainer.addView(bannerAd);
		bannerAd.loadAd();
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.setTitle("Chemistry Dictionary");
		ColumnCursorAdapter.columnName=columnName;
		// init runs before queryCursor on the same singleton. The cursor is held in a field so
		// onDestroy can close it.
		DataManager.getInstance().init(this);
		cursor = DataManager.getInstance().queryCursor("dictionary");
		
		listView=(ListView)findViewById(R.id.dictionary);
		ColumnCursorAdapter adapter= new ColumnCursorAdapter(
			this,
			cursor,
			0
		);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new WordClickListener());
	}

	class WordClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent,View v,int position,long dictionaryId) {
			Intent dictionaryMeaningActivity=new Intent(
				DictionaryActivity.this, 
				DictionaryMeaningActivity.class
			);
			// The key "dictionaryId" must match the one DictionaryMeaningActivity reads.
			dictionaryMeaningActivity.putExtra("dictionaryId", (int) dictionaryId);
			startActivity(dictionaryMeaningActivity);
		} 
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.assignment, menu);
		return true;

}
@Override
public void onDestroy() {
	// Here the cursor is closed before the banner is destroyed.
	if (cursor != null) {
		cursor.close();
	}
	if (bannerAd != null) {
		bannerAd.destroy();
	}
	super.onDestroy();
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
