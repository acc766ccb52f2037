/*
 * Shows one dictionary word and its meaning, looked up by the int id passed in the "dictionaryId"
 * extra. onCreate also shows a banner, a spinner dialog the user cannot cancel, and an
 * interstitial whose MeaningAdListener receives this activity. The static getters expose the
 * dialog and the interstitial. onDestroy destroys both ads before the base teardown.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.util.data.intent.extras.IntentExtras;

import app.calc.listeners.DictionaryEntry;
import app.calc.listeners.DataManager;
import app.calc.listeners.MeaningAdListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class DictionaryMeaningActivity extends Activity {
	public AdView bannerAd;
	public InterstitialAd fullScreenAd;
	public ProgressDialog loadingDialog;
	@Override
	@SuppressLint("WrongConstant")
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_dictionary_meaning);
bannerAd = new AdView(this,
	getString(R.string.fbbanner),
	AdSize.BANNER_HEIGHT_50
);
LinearLayout bannerContainer = (LinearLayout) this.findViewById(R.id.banner_container);
bannerContainer.addView(bannerAd);
bannerAd.loadAd();
// setCancelable(false) keeps the spinner up against back presses; getLoadingDialog gives other
// code access to it.
loadingDialog = new ProgressDialog(this);
		    		    loadingDialog.setMessage("Loading Ads.. Please Wait..");
		    		    loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		    		    loadingDialog.setIndeterminate(true);
		    		    loadingDialog.setCancelable(false);
		    		    loadingDialog.show();		
		    		    		    		    
		    		    
		// loadAd runs before setAdListener; the listener is built with this activity.
		fullScreenAd = new InterstitialAd(this, getString(R.string.fbfull));
		fullScreenAd.loadAd();
		fullScreenAd.setAdListener(new MeaningAdListener(this));
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
setTitle("Chemistry Word & Meaning");

TextView dheading=(TextView)findViewById(R.id.dheading);
TextView dcontent=(TextView)findViewById(R.id.dcontent);


// The key must match the one DictionaryActivity puts into the Intent.
int dictionaryId = IntentExtras.getInt(this, "dictionaryId");

DataManager.getInstance().init(this);
// init comes before queryEntry on the shared singleton. entry is used with no null check, so the
// id must match a stored entry.
DictionaryEntry entry = DataManager.getInstance().queryEntry("dictionary", dictionaryId);

// The word goes to the dheading view and its meaning to the dcontent view.
dheading.setText(entry.word);
dcontent.setText(entry.meaning);


}

	/**
	 * These static accessors return the fields of the given instance as they stand, null before
	 * onCreate sets them.
	 */
	public static ProgressDialog getLoadingDialog(
		DictionaryMeaningActivity instance
	) {
			return instance.loadingDialog;
		}
		
		public static InterstitialAd getFullScreenAd(DictionaryMeaningActivity instance) {
			return instance.fullScreenAd;
		}
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			
			getMenuInflater().inflate(R.menu.assignment, menu);
			return true;
		}
	@Override
		public void onDestroy() {
			// The banner and the interstitial are each null-checked and destroyed before
			// super.onDestroy().
			if (bannerAd != null) {
				bannerAd.destroy();
			}
			if (fullScreenAd != null) {
				fullScreenAd.destroy();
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
