/*
 * Lists formula names from the local data store and opens a detail screen for the tapped one.
 * onCreate sets the static column name, initialises DataManager, queries the "formula" cursor and
 * binds it to the ListView through a ColumnCursorAdapter. ItemClickListener passes the tapped
 * row's id to SingleFormulaActivity. The cursor stays open for the activity's lifetime and is
 * closed in onDestroy along with the ad.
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

public class FormulasActivity extends Activity {
public AdView adView;
	
	/**
	 * Kept open while the list is shown because the adapter reads rows from it; it is closed only
	 * in onDestroy.
	 */
	public Cursor formulaCursor;
	public String nameColumn = "name";
	
    @Override
    @SuppressLint("WrongConstant")
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulas);
        
        // Create an ad.
        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to the layout.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setTitle("Chemistry Formulas");
		// columnName is static, so it applies to every ColumnCursorAdapter. It is set before
		// the adapter below is built.
		ColumnCursorAdapter.columnName = nameColumn;
		// init is called before queryCursor so the singleton has this context before the query
		// runs.
		DataManager.getInstance().init(this);
	    formulaCursor = DataManager.getInstance().queryCursor("formula");
	    ListView listView = (ListView) findViewById(R.id.formulas);
	    ColumnCursorAdapter formulaAdapter = new ColumnCursorAdapter(this, formulaCursor, 0);
	    listView.setAdapter(formulaAdapter);
	    listView.setOnItemClickListener(new ItemClickListener());
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.assignment, menu);
        return true;
    }
    
    // When the activity is destroyed the cursor is closed
    @Override
	public void onDestroy() {
		// The null check covers an onCreate that stopped before the query returned a cursor.
		if (formulaCursor != null) {
			formulaCursor.close();
			}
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
	
	class ItemClickListener implements AdapterView.OnItemClickListener {
		   @Override
		   public void onItemClick(AdapterView<?> listView, View itemView,
		           int position, long id) {
		     final Intent intent = new Intent(FormulasActivity.this, SingleFormulaActivity.class);
		     // The row id arrives as a long and is narrowed to int for the extra; an id above
		     // Integer.MAX_VALUE would wrap to a different number.
		     intent.putExtra("formulaId", (int) id);
		       startActivity(intent);
		   }
		 }
	
}
