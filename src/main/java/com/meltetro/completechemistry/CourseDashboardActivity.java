/*
 * Dashboard that shows a banner, a spinner dialog the user cannot cancel and an interstitial, then
 * wires eight buttons to inner listeners. Each listener opens one screen through ActivityLauncher,
 * passing this activity as the context. CourseAdListener receives the activity, and the static
 * getters expose its dialog and interstitial. onDestroy destroys the banner and then the
 * interstitial before the base teardown.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.calc.listeners.CourseAdListener;

import app.common.ui.helpers.ActivityLauncher;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class CourseDashboardActivity extends Activity {
	public AdView bannerAd;
	public InterstitialAd fullScreenAd;
	public ProgressDialog loadingDialog;
	@Override
	@SuppressLint("WrongConstant")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_course_dashboard);
		// AdSize is not imported here, so its full package name is written out.
		bannerAd = new AdView(this,
			getString(R.string.fbbanner),
			com.facebook.ads.AdSize.BANNER_HEIGHT_50
		);
		LinearLayout bannerContainer = (LinearLayout) this.findViewById(R.id.banner_container);
		bannerContainer.addView(bannerAd);
		bannerAd.loadAd();
		// Marked not cancelable, so the user cannot dismiss the spinner; getLoadingDialog exposes
		// it to other code.
		loadingDialog = new ProgressDialog(this);
		    		    loadingDialog.setMessage("Loading Ads.. Please Wait..");
		    		    loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		    		    loadingDialog.setIndeterminate(true);
		    		    loadingDialog.setCancelable(false);
		    		    loadingDialog.show();		
		    		    		
		    		    
		// The interstitial loads before its listener is set; the listener is built with this
		// activity.
		fullScreenAd = new InterstitialAd(this, getString(R.string.fbfull));
		fullScreenAd.loadAd();
		fullScreenAd.setAdListener(new CourseAdListener(this));
		this.setTitle("Chemistry Dashboard");
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Each findViewById result is cast to Button and used with no null check, so every one of
		// these ids must exist in activity_course_dashboard.
		Button formulabutton= (Button) findViewById(R.id.formula);
		Button practicalbutton= (Button) findViewById(R.id.practical);
		Button pastquestionbutton= (Button) findViewById(R.id.pastquestion);
		Button dictionarybutton= (Button) findViewById(R.id.dictionary);
		Button quiztestbutton= (Button) findViewById(R.id.quiztest);
		Button notesbutton= (Button) findViewById(R.id.notes);
		Button calculatorbutton= (Button) findViewById(R.id.calculator);
		Button toturialbutton= (Button) findViewById(R.id.tutorial);

		// The button ids and the targets differ in places: pastquestion opens AssignmentActivity,
		// quiztest opens ChemQuizActivity, practical opens PracticalActivity, and tutorial opens
		// ToturialActivity.
		toturialbutton.setOnClickListener(new TutorialClickListener());
		formulabutton.setOnClickListener(new FormulasClickListener());
		practicalbutton.setOnClickListener(new PracticalClickListener());
		pastquestionbutton.setOnClickListener(new AssignmentClickListener());
		dictionarybutton.setOnClickListener(new DictionaryClickListener());
		quiztestbutton.setOnClickListener(new QuizClickListener());
		notesbutton.setOnClickListener(new NotesClickListener());
		calculatorbutton.setOnClickListener(new CalculatorClickListener());
	}
	/**
	 * The inner listeners are non-static inner classes so each can pass
	 * CourseDashboardActivity.this to ActivityLauncher.
	 */
	class FormulasClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ActivityLauncher.launch(CourseDashboardActivity.this, 
				FormulasActivity.class);
		} 
	}
	class PracticalClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ActivityLauncher.launch(CourseDashboardActivity.this, 
				PracticalActivity.class);
		} 
		
	}
	class AssignmentClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ActivityLauncher.launch(CourseDashboardActivity.this, 
				AssignmentActivity.class);
		} 
	}
	class DictionaryClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ActivityLauncher.launch(CourseDashboardActivity.this, 
				DictionaryActivity.class);
		} 
	}
	class QuizClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ActivityLauncher.launch(CourseDashboardActivity.this, 
				ChemQuizActivity.class);
		} 
	}
	
	class TutorialClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ActivityLauncher.launch(CourseDashboardActivity.this, 
				ToturialActivity.class);
		} 
	}
	class NotesClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ActivityLauncher.launch(CourseDashboardActivity.this, 
				NotesActivity.class);
		} 
	}
	class CalculatorClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ActivityLauncher.launch(CourseDashboardActivity.this, 
				CalculatorActivity.class);
		} 
	}
	
	
	/**
	 * These are static methods that take the instance and return its fields; each is null until
	 * onCreate assigns it.
	 */
	public static ProgressDialog getLoadingDialog(CourseDashboardActivity instance) {
		return instance.loadingDialog;
	}
	
	public static InterstitialAd getFullScreenAd(CourseDashboardActivity instance) {
		return instance.fullScreenAd;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// The assignment menu resource is reused here.
		getMenuInflater().inflate(R.menu.assignment, menu);
		return true;
	}
	@Override
	public void onDestroy() {
		// Each ad is null-checked on its own, so a partly built activity still tears down.
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		// fullScreenAd is destroyed after the banner, and both before super.onDestroy().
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
