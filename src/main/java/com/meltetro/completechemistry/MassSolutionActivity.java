/*
 * Computes the mass of a compound needed for a solution from a concentration, a volume and a
 * molecular weight. Two spinners store unit divisors in concFactor and volFactor through their
 * selection listeners. The Calculate button reads the three text fields, divides each of the first
 * two values by its factor, multiplies by the weight and shows the result to four decimals. Empty
 * or unparsable fields produce a toast and leave the fields as they are; a successful run clears
 * all three.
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

public class MassSolutionActivity extends Activity {

	/**
	 * Divisors shared between the spinner listeners, which write them, and CalculateClickListener,
	 * which reads them at click time.
	 */
	public int concFactor, volFactor;
	public EditText concentrationBox;
	public EditText volumeBox;
	public EditText weightBox;
	public TextView resultView;
	public AdView adView;

	    @Override
	    @SuppressLint("WrongConstant")
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_mass_solution);
	        
	        // Create an ad.
	        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);

	        // Add the ad view to the layout.
	        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
	        adContainer.addView(adView);
	        adView.loadAd();
	        
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	        setTitle("Mass Solution Calculation");
	        
	        //Default factor is 1
	        concFactor = 1;
	        volFactor = 1;
	        
	        concentrationBox = (EditText)findViewById(R.id.concentrationbox);
	        volumeBox = (EditText)findViewById(R.id.volumebox);
	        weightBox = (EditText)findViewById(R.id.weights);
	        resultView = (TextView)findViewById(R.id.calresult);
        
	        Spinner concSpinner = (Spinner) findViewById(R.id.concunit);
	        Spinner volumeSpinner = (Spinner) findViewById(R.id.volumeunit);
	        
	        concSpinner.setOnItemSelectedListener(new ConcUnitSelectedListener());
	        volumeSpinner.setOnItemSelectedListener(new VolumeUnitSelectedListener());
	        
	        Button solveButton = (Button) findViewById(R.id.calbutton);
	        solveButton.setOnClickListener(new CalculateClickListener());
	        
	    }
	    
	    /**
	     * Maps a spinner position to a divisor: 0 gives 1000, 1 gives 1, 2 gives 1000000; any
	     * other position leaves the initial 0.
	     */
	    public final int concUnitMultiplier (int position){
    		
    		int multiplier = 0;

    		if(position == 0){
    			multiplier = 1000;
		    }

    		if(position == 1){
	    		multiplier = 1;
	    	}

    		if(position == 2){
	    		multiplier = 1000000;
	    	}
    			
    		return multiplier;

	    }

	    /**
	     * Uses the same position-to-divisor table as concUnitMultiplier, kept separate for the
	     * volume spinner.
	     */
	    public final int volUnitMultiplier (int position){
    		
    		int multiplier = 0;

    		if(position == 0){
    			multiplier = 1000;
    		}

    		if(position == 1){
    			multiplier = 1;
	    	}

		if(position == 2){
			multiplier = 1000000;
		}

		return multiplier;

	}
	    class ConcUnitSelectedListener implements AdapterView.OnItemSelectedListener {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long id) {

				// Runs on each new selection, so the factor read at click time matches the
				// spinner's latest reported position.
				concFactor = concUnitMultiplier(position);

			}

			/**
			 * Left empty, so the last factor stays in place when the selection is cleared.
			 */
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
	    }
	    
	    class VolumeUnitSelectedListener implements AdapterView.OnItemSelectedListener {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long id) {

				volFactor = volUnitMultiplier(position);
			
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
	    }

       class CalculateClickListener implements View.OnClickListener {

		   @Override
	       public void onClick(View view) {
	    	   
   		String concentrationValue = concentrationBox.getText().toString();
   		String volumeValue = volumeBox.getText().toString();
   		String weightValue = weightBox.getText().toString();
   		
	    // Empty fields are rejected here, and text such as "." or "-" when it is parsed below.
	    // Checks run in order, so only the first empty field is reported.
	    if(concentrationValue.equals("")){
	    	Toast.makeText(MassSolutionActivity.this, "Please enter a concentration value", Toast.LENGTH_SHORT).show();
	    }
	    else if(volumeValue.equals("")){
	    	Toast.makeText(MassSolutionActivity.this, "Please enter a volume value", Toast.LENGTH_SHORT).show();
		}
	    else if(weightValue.equals("")){
	    	Toast.makeText(MassSolutionActivity.this, "Please enter a Molecular Weight value", Toast.LENGTH_SHORT).show();
		}
		else{
			//Double.parse each converts each input to double
			double concentrationDouble, volumeDouble, weightDouble;
			// Parsing all three inside one try means any bad field aborts the whole calculation
			// with one toast, and the return leaves the inputs in place for correction.
			try {
				concentrationDouble = Double.parseDouble(concentrationValue);
				volumeDouble = Double.parseDouble(volumeValue);
				weightDouble = Double.parseDouble(weightValue);
			} catch (NumberFormatException e) {
				Toast.makeText(MassSolutionActivity.this, "Please enter a valid number", Toast.LENGTH_SHORT).show();
				return;
			}
			System.out.println("concentration " + concentrationDouble + " volume "+ volumeDouble + " Weight "+weightDouble);
			// Each raw value is divided by its unit factor before multiplying: volume 500 with
			// volFactor 1000 gives 0.5, concentration 2 with concFactor 1 gives 2, and with weight
			// 58.44 the result is 0.5 * 2 * 58.44 = 58.44. A factor of 0 makes the division yield
			// Infinity or NaN.
			double solution = volumeDouble / volFactor * (concentrationDouble / concFactor) * weightDouble;
			// Locale.ENGLISH keeps the decimal separator a dot whatever the device locale, so
			// 58.44 prints as "58.4400".
			String strsolution = String.format(Locale.ENGLISH,"%.4f", solution);

			resultView.setText("To get a mass of " + strsolution +"g of a compound with Molecular Weight " +
				" of " + weightDouble + " from " + concentrationDouble
				+ " and "
				+ volumeDouble
				+ " solution ");

			// The fields are cleared only after a result is shown, never after a toast.
			concentrationBox.setText("");
			volumeBox.setText("");
			weightBox.setText("");
		}
	       }
       }
	    
       @Override
       public boolean onCreateOptionsMenu(Menu menu) {
           // Inflate the menu; this adds items to the action bar if it is present.
           getMenuInflater().inflate(R.menu.assignment, menu);
           return true;
       }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
