/*
 * Shows a banner ad and renders the bundled HTML asset chemelementinfo.html in a zoomable WebView.
 * onCreate attaches the ad, locks the screen to portrait, reads the whole asset through a UTF-8
 * reader into one string and hands that string to the WebView. onDestroy releases the ad. If
 * opening or reading the asset throws, the stack trace is printed and the WebView is left without
 * content.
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
public class ElementInfoActivity extends Activity {

    /**
     * Held in a field so onDestroy can release the same ad that onCreate attached.
     */
    public AdView adView;
    public WebView webView;

    @Override
    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_element_info);

        // Create an ad.
        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to the layout.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTitle("Chemical Element Information");
        webView=(WebView)findViewById(R.id.gaslaws);

        webView.setBackgroundColor(Color.TRANSPARENT);

        // setLayerType was added in API 11, which the TargetApi annotation on this method covers;
        // here it switches this one view to software rendering.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);

        webView.getSettings().setBuiltInZoomControls(true);

        AssetManager assetManager = getBaseContext().getAssets();
        try {
            String content = "";
            InputStream inputStream;

            String filename = "chemelementinfo.html";

            System.out.println("filename : " + filename);

            // open throws IOException when the asset is missing, which jumps straight to the catch
            // block and skips loading the page.
            inputStream = assetManager.open(filename, AssetManager.ACCESS_BUFFER);

            if (inputStream != null) {
                StringWriter writer = new StringWriter();
                char[] buff = new char[1024];
                Reader buffer = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                int n;
                // Copies up to 1024 chars per pass until read returns -1; a 2500-char file goes in
                // as 1024, 1024 and 452.
                while ((n = buffer.read(buff)) != -1) {
                    writer.write(buff, 0, n);
                }
                content = writer.toString();
            }
            inputStream.close();
            // Reached only after the whole asset was read without an exception; the string is
            // loaded as text/html with no base URL.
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
        // The null check lets teardown still reach super.onDestroy when onCreate stopped before
        // the ad was built.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
