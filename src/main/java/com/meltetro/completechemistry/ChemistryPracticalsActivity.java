/*
 * Lists practical tools from a cursor and opens one of eight tool screens by row position.
 * onCreate shows a banner, opens a spinner dialog that the user cannot cancel, and loads an
 * interstitial whose listener receives this activity. The static getters expose the dialog and the
 * interstitial for a given instance. The cursor is kept in a field, and onDestroy closes it after
 * both ads are destroyed.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.calc.listeners.ChemistryAdListener;
import app.calc.listeners.ColumnCursorAdapter;
import app.calc.listeners.DataManager;

import app.common.ui.helpers.ActivityLauncher;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class ChemistryPracticalsActivity extends Activity {
	/**
	 * Copied into the static ColumnCursorAdapter.columnName in onCreate. DictionaryActivity writes
	 * "word" to the same static, so the value is set again here just before this adapter is built.
	 */
	public String sortColumn="name";
	public Cursor cursor;
	public AdView bannerAd;
	public InterstitialAd fullScreenAd;
	public ProgressDialog loadingDialog;
	@Override
	@SuppressLint("WrongConstant")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_chemistry_practicals);
		bannerAd = new AdView(this,
			getString(R.string.fbbanner),
			AdSize.BANNER_HEIGHT_50
		);
		LinearLayout bannerContainer = (LinearLayout) this.findViewById(R.id.banner_container);
		bannerContainer.addView(bannerAd);
		bannerAd.loadAd();
		
		
		// With setCancelable(false), neither back nor an outside tap closes the dialog;
		// getLoadingDialog gives other code access to it.
		loadingDialog = new ProgressDialog(this);
		    		    loadingDialog.setMessage("Loading Ads.. Please Wait..");
		    		    loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		    		    loadingDialog.setIndeterminate(true);
		    		    loadingDialog.setCancelable(false);
		    		    loadingDialog.show();		
		    		    		    		    
		    		    
		// loadAd is called before setAdListener here. ChemistryAdListener receives this activity,
		// through which it can reach the getters below.
		fullScreenAd = new InterstitialAd(this, getString(R.string.fbfull));
		fullScreenAd.loadAd();
		fullScreenAd.setAdListener(new ChemistryAdListener(this));
		
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.setTitle("Chemistry Practicals");
		ColumnCursorAdapter.columnName=sortColumn;
		// DataManager is initialised with this activity before the cursor query on the same
		// singleton. The cursor stays in a field so onDestroy can close it.
		DataManager.getInstance().init(this);
		cursor = DataManager.getInstance().queryCursor("practicals");
		ListView practicalview = (ListView) findViewById(R.id.practical);
		// The adapter reads its column from the static set just above, so that assignment has to
		// come first.
		ColumnCursorAdapter adapter=new ColumnCursorAdapter(
			this,
			cursor,
			0
		);
		practicalview.setAdapter(adapter);
		
		practicalview.setOnItemClickListener(new PracticalClickListener());
	}
	
	class PracticalClickListener implements AdapterView.OnItemClickListener {
		
		@Override
		public void onItemClick(
			AdapterView<?> parent, 
			View v,
			int position,
			long id
		) {
			
			// Positions 0 to 7 each open one screen, and a tap beyond 7 does nothing. The mapping
			// goes by row position only, so a change in row order changes which screen each row
			// opens.
			if(position==0){
				ActivityLauncher.launch(ChemistryPracticalsActivity.this, 
					GasLawsActivity.class);
			}
			if(position==1){
				ActivityLauncher.launch(ChemistryPracticalsActivity.this, 
					SpecificHeatActivity.class);
			}
			if(position==2){
				ActivityLauncher.launch(ChemistryPracticalsActivity.this, 
					SolubilityActivity.class);
			}
			if(position==3){
				ActivityLauncher.launch(ChemistryPracticalsActivity.this, 
					ElementInfoActivity.class);
			}
			if(position==4){
				ActivityLauncher.launch(ChemistryPracticalsActivity.this, 
					MolarMassActivity.class);
			}
			if(position==5){
				ActivityLauncher.launch(ChemistryPracticalsActivity.this, 
					MassSolutionActivity.class);
			}
			if(position==6){
				ActivityLauncher.launch(ChemistryPracticalsActivity.this, 
					StockSolutionActivity.class);
			}
			if(position==7){
				ActivityLauncher.launch(ChemistryPracticalsActivity.this, 
					PeriodicTableActivity.class);
			}
			
		}
	}
	
	
	/**
	 * These are static methods that take the instance and return its field as is; the result is
	 * null if onCreate has not yet assigned it.
	 */
	public static ProgressDialog getLoadingDialog(ChemistryPracticalsActivity instance) {
		return instance.loadingDialog;
	}
	
	public static InterstitialAd getFullScreenAd(ChemistryPracticalsActivity instance) {
		return instance.fullScreenAd;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.assignment, menu);
		return true;
	}
	@Override
	public void onDestroy() {
		// Each ad is null-checked and destroyed on its own before the cursor is closed.
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		// Both ads are destroyed before super.onDestroy(); each is null-checked on its own.
		if (fullScreenAd != null) {
			fullScreenAd.destroy();
		}
		// Closing the cursor removes the adapter's data source; this runs only during destruction.
		if (cursor != null) {
			cursor.close();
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
