/*
 * Shows one lesson page in a WebView, with a banner ad and a full-screen ad. onCreate loads the
 * banner into banner_container, shows a spinner that cannot be cancelled, and starts the
 * interstitial with a TutorialAdListener built on this activity. It then looks up the tutorial
 * record named by the "tutorialId" extra and renders its .html asset in tutorialView. The static
 * getters expose the spinner and interstitial, and onDestroy frees the ads.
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
import app.calc.listeners.TutorialAdListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

public class SingleTutorialActivity extends Activity {
	//ads
	public AdView bannerAd;
	public InterstitialAd interstitialAd;
	public ProgressDialog loadingDialog;
		
	//widgets
	public WebView tutorialView; 
	@SuppressLint("WrongConstant") @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_tutorial);
		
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
		// Because the spinner cannot be cancelled, it stays on screen until code reaching it
		// through getLoadingDialog closes it.
		loadingDialog.show();
		
		interstitialAd = new InterstitialAd(this, getString(R.string.fbfull));		
		interstitialAd.loadAd();
		
		interstitialAd.setAdListener(new TutorialAdListener(this));
		

		
		//Specify the Title of the current activity.
		setTitle("Chemistry Lesson");
		//Set the Activity to portrait only so that activity wont roll.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		tutorialView = (WebView) findViewById(R.id.internetfile);		
		tutorialView.setBackgroundColor(Color.TRANSPARENT);
		// The software layer is requested only on API 11 and up, where setLayerType exists; the
		// view also has a transparent background and zoom controls.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) tutorialView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);		
		tutorialView.getSettings().setBuiltInZoomControls(true);

		Bundle extras = getIntent().getExtras();
		int tutorialId = 0 ;
		// A missing Bundle and a missing "tutorialId" key both leave the id at 0, which is then
		// passed to getTutorial.
		if(extras !=null) tutorialId= extras.getInt("tutorialId");

				
		DataManager dm = DataManager.getInstance();
		// The DataManager singleton is initialised with this activity before getTutorial is
		// called.
		dm.init(this);
		ContentItem tutorial = dm.getTutorial("tutorial", tutorialId);
		
		AssetManager assets = getBaseContext().getAssets();
		String contents = "";
		
		try {
			// The asset name is the record's fileName plus ".html"; fileName "bonds" would give
			// bonds.html.
			String filename = tutorial.fileName + ".html";
			System.out.println("filename : " + filename);
			InputStream input = assets.open(filename,AssetManager.ACCESS_BUFFER);		
			if (input != null)
			{
				StringWriter writer = new StringWriter();
				char[] buffer = new char[1024];
				Reader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
				int n;
				// Each read fills up to 1024 chars and writes exactly n of them, so a short last
				// chunk is copied without stale data; -1 marks the end of the stream.
				while ((n = reader.read(buffer)) != -1) {
				   writer.write(buffer, 0, n);
				}
				contents = writer.toString();	
			}
			input.close();
			// The HTML is handed over as a string with a null base URL, so relative links in it
			// resolve against about:blank.
			tutorialView.loadDataWithBaseURL(null,contents,"text/html", "utf-8", null);
		} catch (IOException e) {
			// An IOException from open or read is printed and the page is never loaded, leaving an
			// empty view.
			e.printStackTrace();;
		}
	
			
		
			
	}

	/**
	 * These static accessors let outside code that holds the activity get its spinner and
	 * interstitial.
	 */
	public static ProgressDialog getLoadingDialog(SingleTutorialActivity activity) {
		return activity.loadingDialog;
	}

	public static InterstitialAd getInterstitialAd(SingleTutorialActivity activity) {
		return activity.interstitialAd;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.assignment, menu);
		// Returning true lets the assignment menu appear.
		return true;
	}
	
	@Override
	public void onDestroy() {
		// Each ad is destroyed only if it was created, and before super.onDestroy runs.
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
