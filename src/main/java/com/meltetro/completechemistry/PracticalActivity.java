/*
 * A single-button page that leads to the chemistry practicals. onCreate shows a banner ad, fixes
 * the screen to portrait, and wires the practical button to open ChemistryPracticalsActivity
 * through ActivityLauncher. onDestroy releases the banner ad.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.common.ui.helpers.ActivityLauncher;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

@SuppressLint("WrongConstant")
public class PracticalActivity extends Activity {
	
	/* Facebook Advert */

    public AdView bannerAd;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practical);

        //region Facebook Advert

        bannerAd = new AdView(this, getString(R.string.fbbanner),AdSize.BANNER_HEIGHT_50);
        LinearLayout banner_container = (LinearLayout) this.findViewById(R.id.banner_container);
        banner_container.addView(bannerAd);
        // Request an ad
        bannerAd.loadAd();

        //endregion

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.setTitle("Chemistry Practicals");
		
		// Add the click listener for the practicals button
		
		Button practicalButton;
		
		// The layout must hold a Button with this id, or the setOnClickListener call that follows
		// fails on null.
		practicalButton = (Button) findViewById(R.id.practicalbutton);
		practicalButton.setOnClickListener(new OpenChemistryPracticalsClickListener());
	}
	
	
	@Override
	public void onDestroy() {
		// The null check covers an activity destroyed before onCreate assigned the ad.
		if (bannerAd != null) {
			bannerAd.destroy();
		}

		super.onDestroy();
	}

	/**
	 * An inner class, so it can pass the enclosing activity as PracticalActivity.this, which
	 * ActivityLauncher.launch receives as the starting context.
	 */
	class OpenChemistryPracticalsClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View view) 
		{
			ActivityLauncher.launch(PracticalActivity.this, ChemistryPracticalsActivity.class);
		}	 
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present. 
		
		getMenuInflater().inflate(R.menu.assignment, menu);
		return true;
	}

}
