/*
 * Looks up the molar mass for a formula the user types. onCreate initialises DataManager before
 * wiring the search button. SearchClickListener upper-cases the input, asks
 * DataManager.getMolarMass for it and shows either the returned text or a not-found message. An
 * empty field only produces a toast.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.calc.listeners.DataManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Locale;

public class MolarMassActivity extends Activity {

	public EditText massInput;
	public TextView resultView;
    public AdView adView;

    @SuppressLint("WrongConstant")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_molar_mass);

        // Create an ad.
        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to the layout.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setTitle("Molar Mass");
		// Initialised here so the singleton is ready before the first search click queries it.
		DataManager.getInstance().init(this);
		massInput = (EditText)findViewById(R.id.molarmass);
	     Button searchButton = (Button)findViewById(R.id.detailbutton);
	     resultView = (TextView)findViewById(R.id.searchresult);
	     searchButton.setOnClickListener(new SearchClickListener());
    }
    
    class SearchClickListener implements View.OnClickListener {

	   @Override
       public void onClick(View view) {
		   String formula = massInput.getText().toString();
	   	 if (formula.equals("")) {
	   		 // An empty field shows a long toast and skips the lookup, leaving the input as it is.
	   		 int toastTime = Toast.LENGTH_LONG;
	   		 Context context = getApplicationContext();
	   		 Toast toast = Toast.makeText(context, "Input field must be filled", toastTime);
	   		 toast.show();
	   	 } else {
	 		 // Locale.ENGLISH gives the same upper-casing on every device, avoiding locale rules
	 		 // such as the Turkish dotted and dotless i; "nacl" becomes "NACL".
	 		 String result = DataManager.getInstance().getMolarMass(formula.toUpperCase(Locale.ENGLISH));
	 		
	 		 // An empty string from getMolarMass is taken to mean the formula has no match.
	 		 if (result.equals("")) {
	 			 resultView.setText("The symbol does not exist");
	 		 } else {
	 			 resultView.setText(result);
	 			 } 
			 
	 		 // Cleared after both a hit and a miss, so each search starts from an empty field.
	 		 massInput.setText("");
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
