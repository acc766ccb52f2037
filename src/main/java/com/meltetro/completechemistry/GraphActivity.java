/*
 * Plots points passed in as two comma-separated strings under the intent extras "xaxis" and
 * "yaxis". onCreate styles a series renderer and a chart renderer and parses the two strings pair
 * by pair into series. It then adds series to dataset and, when chartView is still null, builds
 * the chart view and adds it to the chart layout; otherwise it calls a() on the existing view. The
 * chart is built only after the guard comparing dataset and renderer passes. The ad is released in
 * onDestroy.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import e.a.b.c_2;
import e.a.b.d_2;
import e.a.b_2;
import e.a.c.e_2;

@SuppressWarnings("Deprecated")
public class GraphActivity extends Activity {

	public c_2 dataset;
	public d_2 series, cachedSeries;
	public e.a.c.d_2 renderer;
	public e_2 seriesRenderer;
    public b_2 chartView;
    public AdView adView;

	// Drops the trailing character and splits the rest at commas
	public final String[] splitValues(String input) {
    	// For "1,2,3," this yields ["1", "2", "3"]; an empty input makes substring(0, -1) throw
    	// StringIndexOutOfBoundsException.
    	String commaStrip = input.substring(0, input.length() - 1);
        return commaStrip.split(",");
    }

    @Override
    @SuppressLint("WrongConstant")
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleColor(Color.parseColor("#3e6b91"));
        setContentView(R.layout.activity_graph);

        // Create an ad.
        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to the layout.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        series = new d_2("Equation Graph");
        dataset = new c_2();

  	    seriesRenderer = new e_2();
		int color = Color.parseColor("#3e6b91");
	    seriesRenderer.a=color;
	    seriesRenderer.h= e.a.a.d_2.CIRCLE;
	    seriesRenderer.f=true;
	    seriesRenderer.j=2.0f;
		seriesRenderer.k = true;
	    renderer = new e.a.c.d_2();
	    
	    renderer.b = "Graphing App";
	    renderer.K = "x - axis";
	    renderer.L[0] = "y - axis";
	    renderer.a(true);
	    renderer.J=true;
		renderer.D = true;
	    renderer.y.add(seriesRenderer);
		
	    // cachedSeries is assigned only further down in this method, so on the first onCreate of
	    // an instance this branch is skipped.
	    if (cachedSeries != null) {
		    dataset.b(cachedSeries);
	    }

        renderer.b(-15.0, 0);
        renderer.a(15.0, 0);
	    renderer.d(-15.0, 0);
	    renderer.c(15.0, 0);
	    
	    String Xaxis = getIntentExtra("xaxis");
	    String Yaxis = getIntentExtra("yaxis");
	    
	    String[] xaxis = splitValues(Xaxis);
	    String[] yaxis = splitValues(Yaxis);

        double X;
        double Y;

		// The loop length comes from xaxis, and index i pairs xaxis[i] with yaxis[i]; "1,2," and
		// "3,4," give the points (1, 3) and (2, 4).
		for(int i = 0; i < xaxis.length; i++){
	    	X = Double.parseDouble(xaxis[i]);
	    	Y = Double.parseDouble(yaxis[i]);
	    	System.out.println("Values of X and Y "+ X + " " +Y);
	    	series.a(X, Y);
	    	}

    cachedSeries = series;
    dataset.a(cachedSeries);

	if (chartView == null) {
    	
        LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
        Context context = getApplicationContext();

        // Throws IllegalArgumentException unless both are non-null and dataset.b() equals
        // renderer.a(); the renderer was given the single seriesRenderer through renderer.y above.
        if (dataset == null || renderer == null
	             || (dataset != null && renderer != null && dataset.b() != renderer.a())) {
            throw new IllegalArgumentException("Dataset and renderer should be not null and should have the same number of series");
        }

        e.a.a.c_2 chart = new e.a.a.c_2(dataset, renderer);
        chartView = new b_2(context, chart);
	    //Adds chart to layout
        layout.addView(chartView);

    } else {
		  chartView.a();
	  }
    }

	/**
	 * Returns "" only when the intent has no extras at all; with extras present but no such key,
	 * Bundle.getString returns null.
	 */
	public String getIntentExtra(String key) {
        Bundle extras = getIntent().getExtras();
        String value = "";

        if (extras != null) {
            value = extras.getString(key);
        }
        
        return value;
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
