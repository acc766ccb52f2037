/*
 * Full-screen, portrait start screen with a banner ad and a button that opens
 * CourseDashboardActivity with the int extra "courseId" set to 3. The ad view is kept in a field
 * so onDestroy can release it.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class MainActivity extends Activity {
	
	public AdView adView;

	@SuppressLint("WrongConstant")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView; Android throws
		// AndroidRuntimeException when features are requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Passing FLAG_FULLSCREEN as both value and mask sets just that flag and leaves the other
		// window flags unchanged.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		
        // Create an ad.
        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to the layout.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Button learnButton = (Button) findViewById(R.id.learnMore);
        learnButton.setOnClickListener(new LearnMoreClickListener());

	}

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.assignment, menu);
	    return true;
	}

    @Override
    public void onDestroy() {
        // The null check lets teardown proceed if onCreate stopped before the ad was built.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    class LearnMoreClickListener implements View.OnClickListener {

   	   @Override
       public void onClick(View view) {
   		   //Opens the course dashboard
           Intent dashboardIntent = new Intent(MainActivity.this, CourseDashboardActivity.class);
           // Sent as an int extra under the key "courseId".
           dashboardIntent.putExtra("courseId", 3);
           MainActivity.this.startActivity(dashboardIntent);

   	   }
    }
	
}
