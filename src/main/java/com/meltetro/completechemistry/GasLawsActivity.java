/*
 * Shows a banner ad and displays the bundled page chemlaws.html in a WebView with built-in zoom.
 * onCreate sets up the ad, fixes the orientation to portrait and reads the asset fully into a
 * string with UTF-8 decoding before passing it to the WebView. An IOException while opening or
 * reading only prints a stack trace, so the page stays blank. onDestroy tears the ad down before
 * the superclass.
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
import android.view.View;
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

@SuppressWarnings("deprecation")
public class GasLawsActivity extends Activity {

    /**
     * Kept as a field because onDestroy needs the same instance that onCreate created and
     * attached.
     */
    public AdView adView;
    public WebView webView;

    @Override
    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_laws);

        // Create an ad.
        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to the layout.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTitle("Gas Laws");
        webView=(WebView)findViewById(R.id.gaslaws);

        webView.setBackgroundColor(Color.TRANSPARENT);

        // Needs API 11, as declared by the TargetApi annotation; the WebView is drawn in software
        // rather than through a hardware layer.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);

        webView.getSettings().setBuiltInZoomControls(true);

        AssetManager assetManager = getBaseContext().getAssets();
        try {
            String content = "";
            InputStream inputStream;

            String filename = "chemlaws.html";

            System.out.println("filename : " + filename);

            // A missing asset makes open throw, so control moves to the catch block and
            // loadDataWithBaseURL is never called.
            inputStream = assetManager.open(filename, AssetManager.ACCESS_BUFFER);

            if (inputStream != null) {
                StringWriter writer = new StringWriter();
                char[] buff = new char[1024];
                Reader buffer = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                int n;
                // Each read fills at most 1024 chars and only the n chars actually read are
                // written; for 1500 chars the passes are 1024 then 476.
                while ((n = buffer.read(buff)) != -1) {
                    writer.write(buff, 0, n);
                }
                content = writer.toString();
            }
            inputStream.close();
            // The page is loaded with a null base URL and "utf-8" encoding only after reading
            // finished.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

        } catch (IOException e) {
            e.printStackTrace();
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
        // Guarded so super.onDestroy is still called if the ad was never created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
