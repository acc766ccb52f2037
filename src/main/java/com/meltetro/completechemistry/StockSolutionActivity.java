/*
 * Computes the stock solution volume needed to reach a target concentration in a given volume, on
 * a portrait screen with a banner ad. Three spinner listeners write unit factors into fields, and
 * the calculate button's listener reads those factors together with the three text boxes on each
 * click. Input is checked for empty boxes, numeric form and stock strength, in that order, before
 * the scaled formula runs. Only a successful calculation replaces the result text and clears the
 * boxes.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Locale;

public class StockSolutionActivity extends Activity {
	public EditText stockConcBox, finalConcBox, volumeBox;
    public TextView resultView;

	/**
	 * Each value is divided by its factor before use; until a spinner reports a selection its
	 * factor stays 1.
	 */
	public int stockUnitFactor, finalUnitFactor, volumeUnitFactor;
    public AdView adView;
    
    @SuppressLint("WrongConstant") @Override
    public void onCreate(Bundle savedInstanceState) {

    	super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stock_solution);

        // The banner uses a placement id from resources and is released in onDestroy.
        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // Add the ad view to our Ad Container
        adContainer.addView(adView);
        // Initiate a request to load an ad.
        adView.loadAd();

        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  
        setTitle("Stock Solution Calculation");

        // Set unit factors to default
		stockUnitFactor = 1;
		finalUnitFactor = 1;
		volumeUnitFactor = 1;

		// Load references to views
		stockConcBox = (EditText) findViewById(R.id.stockconcbox);
		finalConcBox = (EditText) findViewById(R.id.finalconcbox);
		volumeBox = (EditText) findViewById(R.id.volumes);
		
		resultView = (TextView) findViewById(R.id.calresult);

		// Register a listener for unit spinners.
		Spinner stockUnitSpinner = (Spinner) findViewById(R.id.concunit);
		Spinner finalUnitSpinner = (Spinner) findViewById(R.id.finalunit);
		Spinner volumeUnitSpinner = (Spinner) findViewById(R.id.volumeunit);

		stockUnitSpinner.setOnItemSelectedListener(new StockUnitSelectListener());
		finalUnitSpinner.setOnItemSelectedListener(new FinalUnitSelectListener());
		volumeUnitSpinner.setOnItemSelectedListener(new VolumeUnitSelectListener());
		
		Button calculateButton = (Button) findViewById(R.id.calbutton);
		calculateButton.setOnClickListener(new CalcClickListener());
		
    }
    
	class CalcClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {

			String stockConcText, finalConcText, volumeText;
			stockConcText = stockConcBox.getText().toString();
			finalConcText = finalConcBox.getText().toString();
			volumeText = volumeBox.getText().toString();
			
			// Emptiness is checked in the order stock, volume, final. The first empty box found is
			// the one reported.
			if (stockConcText.equals(""))
				Toast.makeText(StockSolutionActivity.this, "Please enter a concentration value", Toast.LENGTH_SHORT).show();
			else if (volumeText.equals(""))
				Toast.makeText(StockSolutionActivity.this, "Please enter a volume value", Toast.LENGTH_SHORT).show();
			else if (finalConcText.equals(""))
				Toast.makeText(StockSolutionActivity.this, "Please enter a Molecular Weight value", Toast.LENGTH_SHORT).show();
			else {
				// Parse elementary values
				double concentration, finalConcentration, volume;
				try {
					// All three boxes are parsed in one try, so any bad entry aborts with a single
					// toast and leaves every box filled.
					concentration = Double.parseDouble(stockConcText);
					finalConcentration = Double.parseDouble(finalConcText);
					volume = Double.parseDouble(volumeText);
				} catch (NumberFormatException e) {
					Toast.makeText(StockSolutionActivity.this, "Please enter a valid number", Toast.LENGTH_SHORT).show();
					return;
				}
				// Equal concentrations pass. Only a stock weaker than the final concentration, both
				// scaled by their units, is rejected, and the boxes stay filled.
				if (concentration / stockUnitFactor < finalConcentration / finalUnitFactor) {
					Toast.makeText(StockSolutionActivity.this, "Stock concentration must be greater than final concentration", Toast.LENGTH_SHORT).show();
					return;
				}

				System.out.println("concentration " + concentration +" volume " + volume +" Weight " + finalConcentration);

				// Required stock volume: final amount divided by the stock concentration, each scaled by its unit
				double stockVolume = finalConcentration/((double) finalUnitFactor)*(volume/(double) volumeUnitFactor)/(concentration/((double) stockUnitFactor));
				// Example: stock 10 at spinner index 1 (factor 1), final 2 at index 1 (factor 1),
				// volume 500 at index 0 (factor 1000) gives 2 × 0.5 / 10 = 0.1, shown as "0.1000".
				// Locale.ENGLISH keeps '.' as the decimal point.
				String calText = "To get a " + String.format(Locale.ENGLISH, "%.4f", Double.valueOf(stockVolume));
				
				// The message repeats the numbers as typed, not as scaled by their factors.
				calText += " L of a stock solution of " + concentration;
				calText += " from " + finalConcentration;
				calText += " and " + volume;
				calText += " solutions ";
				
				// Update the value
				resultView.setText(calText);
				
				// Clearing only after success lets the user correct inputs in place after any
				// failed check.
				stockConcBox.setText("");
				finalConcBox.setText("");
				volumeBox.setText("");
			}
			
		}
	}
	
	/**
	 * Each listener overwrites one factor field, which the next click reads; onNothingSelected
	 * keeps the previous factor.
	 */
	class StockUnitSelectListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int unitIndex, long arg3) {
			
			// The stock and final spinners use concUnitIndexToFactor and the volume spinner uses
			// volumeUnitIndexToFactor. Both currently give the same mapping.
			stockUnitFactor = concUnitIndexToFactor(unitIndex);
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}

	}
	
	class FinalUnitSelectListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int unitIndex, long arg3) {
			
			finalUnitFactor = concUnitIndexToFactor(unitIndex);
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}

	}
	
	class VolumeUnitSelectListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int unitIndex, long arg3) {
			
			volumeUnitFactor = volumeUnitIndexToFactor(unitIndex);
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}

	}
	
	
	// Maps a unit spinner position to its unit factor
	public final int volumeUnitIndexToFactor(int unitIndex) {
		// Positions 0, 1 and 2 give 1000, 1 and 1000000; any other position gives 0.
		switch (unitIndex) {
		case 0: return 1000;
		case 1: return 1;
		case 2: return 1000000;

		default: return 0;
		}
	}
	
	public final int concUnitIndexToFactor(int unitIndex) {
		switch (unitIndex) {
		case 0: return 1000;
		case 1: return 1;
		case 2: return 1000000;

		default: return 0;
		}
	} 
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.assignment, menu);
		return true;
	}
	  
	@Override
	public void onDestroy() {
        // The ad view is destroyed before super.onDestroy runs.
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


}
