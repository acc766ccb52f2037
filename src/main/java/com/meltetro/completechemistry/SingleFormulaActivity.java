/*
 * Shows one formula page in a WebView, with a banner ad and a full-screen ad. onCreate attaches
 * and loads the banner, puts up a spinner that cannot be cancelled, and starts loading the
 * interstitial with a FormulaAdListener built on this activity. It then finds the formula record
 * from the "formulaId" extra and loads that record's .html asset into formulaView. The two static
 * getters hand the spinner and interstitial to code holding the activity, and onDestroy releases
 * both ads.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.calc.listeners.ContentItem;
import app.calc.listeners.DataManager;
import app.calc.listeners.FormulaAdListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

public class SingleFormulaActivity extends Activity {
	//ads
	public AdView bannerAd;
	public InterstitialAd interstitialAd;


	public ProgressDialog loadingDialog;
		
	//widgets
	public WebView formulaView; 
	@SuppressLint("WrongConstant") @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_formula);
		
		//Add Banner to the UI interface of App.
		bannerAd = new AdView(this, getString(R.string.fbbanner),AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
		adContainer.addView(bannerAd);
		bannerAd.loadAd(); 
	
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Loading Ads.. Please Wait..");
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setIndeterminate(true);
		loadingDialog.setCancelable(false);
		// setCancelable(false) stops the back key from closing the spinner, so it stays up until
		// code that reaches it through getLoadingDialog dismisses it.
		loadingDialog.show();
		
		interstitialAd = new InterstitialAd(this, getString(R.string.fbfull));		
		interstitialAd.loadAd();
		
		interstitialAd.setAdListener(new FormulaAdListener(this));
		

		
		//Specify the Title of the current activity.
		setTitle("Chemistry Formulas");
		//Set the Activity to portrait only so that activity wont roll.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		formulaView = (WebView) findViewById(R.id.formulapage);		
		formulaView.setBackgroundColor(Color.TRANSPARENT);
		// On API 11 and up the WebView draws with a software layer, under the transparent
		// background set above; older versions skip the call, which does not exist there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) formulaView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);		
		formulaView.getSettings().setBuiltInZoomControls(true);

		Bundle extras = getIntent().getExtras();
		int formulaId = 0 ;
		// With no extras formulaId stays 0, and Bundle.getInt also returns 0 for a missing key, so
		// both cases look up formula 0.
		if(extras !=null) formulaId= extras.getInt("formulaId");

				
		DataManager dm = DataManager.getInstance();
		// init gets this activity before getFormula is called.
		dm.init(this);
		ContentItem formula = dm.getFormula("formula", formulaId);
		
		AssetManager assets = getBaseContext().getAssets();
		String contents = "";
		
		try {
			// The record's fileName gets ".html" added, so a fileName of "acids" opens the asset
			// acids.html at the root of the assets folder.
			String filename = formula.fileName + ".html";
			System.out.println("filename : " + filename);
			InputStream input = assets.open(filename,AssetManager.ACCESS_BUFFER);		
			if (input != null)
			{
				StringWriter writer = new StringWriter();
				char[] buffer = new char[1024];
				Reader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
				int n;
				// Copies the page in chunks of at most 1024 chars; a 2500-char page takes reads of
				// 1024, 1024 and 452, then read returns -1.
				while ((n = reader.read(buffer)) != -1) {
				   writer.write(buffer, 0, n);
				}
				contents = writer.toString();	
			}
			input.close();
			// With a null base URL, relative links in the page resolve against about:blank rather
			// than the assets folder.
			formulaView.loadDataWithBaseURL(null,contents,"text/html", "utf-8", null);
		} catch (IOException e) {
			// If the asset cannot be opened or read, the trace is printed and loadDataWithBaseURL
			// is skipped, so the WebView stays blank.
			e.printStackTrace();;
		}
	
			
		
			
	}

	/**
	 * These static accessors take the activity as an argument and return the objects that onCreate
	 * created.
	 */
	public static ProgressDialog getLoadingDialog(SingleFormulaActivity activity) {
		return activity.loadingDialog;
	}

	public static InterstitialAd getInterstitialAd(SingleFormulaActivity activity) {
		return activity.interstitialAd;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.assignment, menu);
		// Returning true shows the menu inflated from R.menu.assignment.
		return true;
	}
	
	@Override
	public void onDestroy() {
		// The null checks cover an onCreate that stopped before the ads were assigned; both ads
		// are released before super.onDestroy.
		if (bannerAd != null) {
			bannerAd.destroy(); 
		}
		if (interstitialAd != null) {
			interstitialAd.destroy(); 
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
