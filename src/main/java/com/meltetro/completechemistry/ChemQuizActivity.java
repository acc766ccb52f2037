/*
 * Shows a banner ad and a single button that opens QuizPageActivity through ActivityLauncher;
 * onDestroy releases the banner before the base class teardown.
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

public class ChemQuizActivity extends Activity{
	public AdView bannerAd;
	@Override
	@SuppressLint("WrongConstant")
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
this.setContentView(R.layout.activity_chem_quiz);
// The banner is created, attached to banner_container, and then loaded, in that order.
bannerAd = new AdView(this,
	getString(R.string.fbbanner),
	AdSize.BANNER_HEIGHT_50
);
LinearLayout bannerContainer = (LinearLayout) this.findViewById(R.id.banner_container);
bannerContainer.addView(bannerAd);
bannerAd.loadAd();
this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
this.setTitle("Chemistry Quiz");
Button quizbutton = (Button) findViewById(R.id.quizbutton);
quizbutton.setOnClickListener(new QuizButtonClickListener());
}
class QuizButtonClickListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		// The outer activity, ChemQuizActivity.this, is passed as the starting context, not the
		// listener itself.
		ActivityLauncher.launch(ChemQuizActivity.this, 
			QuizPageActivity.class);
	} 
}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
		
		// It reuses the assignment menu resource, the same one as the other screens.
		getMenuInflater().inflate(R.menu.assignment, menu);
		return true;
}
@Override
public void onDestroy() {
	// destroy() runs before super.onDestroy(); the null check covers a bannerAd never assigned.
	if (bannerAd != null) {
		bannerAd.destroy();
	}
	super.onDestroy();
}

}
