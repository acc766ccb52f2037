/*
 * Lists tutorials from the "tutorial" query of DataManager in a ListView through TutorialAdapter,
 * below a banner ad, on a portrait screen. Clicking a row opens SingleTutorialActivity and passes
 * the row id. The cursor is kept in a field so onDestroy can close it along with the ad view.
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

import app.calc.listeners.DataManager;
import app.calc.listeners.TutorialAdapter;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class ToturialActivity extends Activity {
	public Cursor tutorialCursor;
	/**
	 * These column names are copied into TutorialAdapter's static fields, which every
	 * TutorialAdapter shares.
	 */
	public String nameColumn = "name";
	public String summaryColumn = "summary";
    public AdView adView;
	
	@SuppressLint("WrongConstant") @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toturial);


        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // Add the ad view to our Ad Container
        adContainer.addView(adView);
        // Initiate a request to load an ad.
        adView.loadAd();

        
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  
	  setTitle("Chemistry Tutorials");
	  
      // DataManager is initialised with this activity before the cursor is queried.
      DataManager.getInstance().init(this);
      
      // The column names are set before the adapter is built from the cursor.
      TutorialAdapter.nameColumn = nameColumn;
 	  TutorialAdapter.summaryColumn = summaryColumn;
 	  tutorialCursor = DataManager.getInstance().queryCursor("tutorial");
 	  
 	  // The adapter reads the open cursor, so it stays open until onDestroy closes it.
 	  TutorialAdapter simpleCursorAdapter = new TutorialAdapter(this, tutorialCursor, 0);
       
       

       // Attach cursor adapter to the ListView
       ListView listView = (ListView) findViewById(R.id.tutorials);
 		listView.setAdapter(simpleCursorAdapter);
 		
 		listView.setOnItemClickListener(new TutorialItemClickListener());
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.assignment, menu);
		return true;
	}
	
	@Override
	public void onDestroy() {
        // The cursor is closed only when a query returned one.
        if (tutorialCursor != null) 
        	tutorialCursor.close();

        if (adView != null) {
            adView.destroy();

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
	
	class TutorialItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> container, View view,
				int position, long id) {
			Intent intent = new Intent(ToturialActivity.this, SingleTutorialActivity.class);
			// The adapter's long row id is narrowed to int and sent as the "tutorialId" extra.
			intent.putExtra("tutorialId", (int) id);
			startActivity(intent);
			
		}
		
	}
}
