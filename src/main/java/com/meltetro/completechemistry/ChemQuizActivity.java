package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.common.ui.helpers.ActivityLauncher;

import com.facebook.ads.f;
import com.facebook.ads.i;

/**
 * Entry screen for the quiz; its single button opens QuizPageActivity.
 */
public class ChemQuizActivity extends Activity{
	public i bannerAd;
	@Override
	@SuppressLint("WrongConstant")
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
this.setContentView(R.layout.activity_chem_quiz);
bannerAd = new i(this,
	getString(R.string.fbbanner),
	f.b
);
LinearLayout bannerContainer = (LinearLayout) this.findViewById(R.id.banner_container);
bannerContainer.addView(bannerAd);
bannerAd.b();
// Literal 1 is SCREEN_ORIENTATION_PORTRAIT, hence the WrongConstant suppression.
this.setRequestedOrientation(1);
this.setTitle("Chemistry Quiz");
Button quizbutton = (Button) findViewById(R.id.quizbutton);
quizbutton.setOnClickListener(new QuizButtonClickListener());
}
class QuizButtonClickListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		ActivityLauncher.launch(ChemQuizActivity.this, 
			QuizPageActivity.class);
	} 
}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
		
		// Reuses the assignment menu resource.
		getMenuInflater().inflate(R.menu.assignment, menu);
		return true;
}
@Override
public void onDestroy() {
	// a() runs before super.onDestroy(); the null check covers a bannerAd never assigned.
	if (bannerAd != null) {
		bannerAd.a();
	}
	super.onDestroy();
}

}
