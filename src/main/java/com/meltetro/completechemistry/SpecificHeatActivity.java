/*
 * Shows a fixed page of specific heats from the asset chemheat.html, with a banner ad. onCreate
 * puts the banner into banner_container, forces portrait, and sets specificHeatView up as a
 * transparent WebView with zoom controls. It then reads the whole asset into a string and loads
 * it. onDestroy destroys the banner.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

public class SpecificHeatActivity extends Activity {
	//ads
	public AdView bannerAd;
	
	//widgets
	public WebView specificHeatView;
	
	@SuppressLint("WrongConstant") @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_specific_heat);
		
		bannerAd = new AdView(this, getString(R.string.fbbanner),AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
		adContainer.addView(bannerAd);
		bannerAd.loadAd(); 

		
		//Set the Activity to portrait only so that activity wont roll.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		//Set Activity Title
		setTitle("Specific Heats");
		
		//Widgets
		specificHeatView = (WebView) findViewById(R.id.specificheat);		
		specificHeatView.setBackgroundColor(Color.TRANSPARENT);
		// Only API 11 and up get the software layer, since earlier versions lack setLayerType.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) specificHeatView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);		
		specificHeatView.getSettings().setBuiltInZoomControls(true);

		AssetManager assets = getBaseContext().getAssets();
		String contents = "";
		
		try {
		
			System.out.println("filename : " + "chemheat.html");
			// The page name is fixed, so no intent extra or record lookup is used.
			InputStream input = assets.open("chemheat.html",AssetManager.ACCESS_BUFFER);		
			if (input != null)
			{
				StringWriter writer = new StringWriter();
				char[] buffer = new char[1024];
				Reader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
				int n;
				// Copies up to 1024 chars per read; a 1500-char page takes reads of 1024 and 476
				// before -1 ends the loop.
				while ((n = reader.read(buffer)) != -1) {
				   writer.write(buffer, 0, n);
				}
				contents = writer.toString();	
			}
			input.close();
			// With a null base URL, relative links in the HTML resolve against about:blank.
			specificHeatView.loadDataWithBaseURL(null,contents,"text/html", "utf-8", null);
		} catch (IOException e) {
			// An open or read failure prints the trace and skips the load, leaving the view blank.
			e.printStackTrace();;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.assignment, menu);
		// Returning true displays the assignment menu.
		return true;
	}
	
	@Override
	public void onDestroy() {
		// The banner is destroyed only if onCreate got far enough to create it.
		if (bannerAd != null) {
			bannerAd.destroy(); 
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
