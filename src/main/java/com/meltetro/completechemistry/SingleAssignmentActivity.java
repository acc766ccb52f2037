package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calc.listeners.AssignmentAdListener;
import app.calc.listeners.DataManager;
import app.calc.listeners.Question;
import app.common.util.data.intent.extras.IntentExtras;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one stored question, picked by the "QuestionId" intent extra, with a hint button and a
 * solution button that both write into questionBody.
 */
public class SingleAssignmentActivity extends Activity {
	//ads
	public AdView bannerAd;
	public InterstitialAd interstitialAd;
	public ProgressDialog loadingDialog;
	//widgets
	public TextView questionBody;
	public String questionImage,solutionImage;
	/**
	 * Both getters ignore the src they are given: questionImageGetter always opens questionImage
	 * and solutionImageGetter always opens solutionImage, so each screen can show
	 * at most one distinct picture.
	 */
	public Html.ImageGetter questionImageGetter =new QuestionImageGetter();
	public Html.ImageGetter solutionImageGetter =new SolutionImageGetter(); 
	public Question question;
	
	@SuppressLint("WrongConstant") @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_assignment);
		
		bannerAd = new AdView(this, getString(R.string.fbbanner),AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
		adContainer.addView(bannerAd);
		bannerAd.loadAd(); 
		
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Loading Ads.. Please Wait..");
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setIndeterminate(true);
		// The dialog cannot be dismissed with Back, so it stays up until code dismisses it.
		loadingDialog.setCancelable(false);
		loadingDialog.show();
		
		interstitialAd = new InterstitialAd(this, getString(R.string.fbfull));
		interstitialAd.loadAd();
		
		// The listener gets this activity; the static accessors below give such code access to the
		// dialog, the interstitial and the question fields.
		interstitialAd.setAdListener(new AssignmentAdListener(this));
		
		//Set the Activity to portrait only so that activity wont roll.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		//Specify the Activity Title
		setTitle("Physics Assignments");
		//Specify the widgets of the page
		TextView realQuestion =(TextView) findViewById(R.id.realquestion);
		// The click listeners write into this instance's view.
		questionBody =(TextView) findViewById(R.id.questionbody);
		Button hintsButton =(Button) findViewById(R.id.qhints);
		Button solutionButton =(Button) findViewById(R.id.qsolutin);
		
		// The question comes from the "QuestionId" extra that AssignmentActivity sends.
		int questionId=IntentExtras.getInt(this, "QuestionId");
		
		DataManager dm = DataManager.getInstance();
		// init must run before getQuestion; each new instance repeats it on the shared
		// DataManager.
		dm.init(this);
		
		question = dm.getQuestion("question", questionId);
		questionImage = question.image;
		// An img tag is added only when the question has an image; questionImageGetter then
		// supplies the drawable.
		realQuestion.setText(Html.fromHtml("<html> <head></head> <body>"+(questionImage == null ? question.text : question.text+"<p><img src='file:///android_asset/'"+questionImage+"alt='math' /></p>")+"</body></html>",questionImageGetter, null));
		// The answer area stays hidden until one of the two buttons is pressed.
		questionBody.setVisibility(View.GONE);
	
		
		solutionButton.setOnClickListener(new SolutionClickListener());
		hintsButton.setOnClickListener(new HintsClickListener());
			
	}

	/**
	 * Static accessors exposing instance fields to code that only holds the activity.
	 */
	public static String getQuestionImage(SingleAssignmentActivity activity) {
		return activity.questionImage;
	}

	public static String setSolutionImage(SingleAssignmentActivity activity, String image) {
		activity.solutionImage = image;
		return image;
	}

	public static String getSolutionImage(SingleAssignmentActivity activity) {
		return activity.solutionImage;
	}

	public static Question getQuestion(SingleAssignmentActivity activity) {
		return activity.question;
	}

	public static ProgressDialog getLoadingDialog(SingleAssignmentActivity activity) {
		return activity.loadingDialog;
	}

	public static InterstitialAd getInterstitialAd(SingleAssignmentActivity activity) {
		return activity.interstitialAd;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.assignment, menu);
		return true;
	}
	
	@Override
	public void onDestroy() {
		// The null checks cover an onCreate that stopped before these fields were assigned; both
		// are handled before super.onDestroy().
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
	class HintsClickListener implements View.OnClickListener{
		public void onClick(View v) {
			// Shows only a heading; it does not read the question.
			questionBody.setVisibility(View.VISIBLE);
			questionBody.setText(Html.fromHtml("<h5>Solution</h5>"));	
		}	
	}

	class SolutionClickListener implements View.OnClickListener{
		public void onClick(View v) {
			questionBody.setVisibility(View.VISIBLE);
			solutionImage=question.solutionImage;
			System.out.println("Evaluate image path " +questionImage);
			// With a non-null solutionImage an img tag is appended, and solutionImageGetter resolves
			// it.
			String solution = question.solution == null ? "" : question.solution;
			String solutionBody = solutionImage == null ? solution : solution+"<p><img src='file:///android_asset/'"+solutionImage+"alt='math' /></p>"; 
			questionBody.setText(Html.fromHtml("<html> <head></head> <body> <h5 style='color:green;'>Solution</h5>"+(solutionBody)+"</body></html>",solutionImageGetter, null));	
			
		}	
	}
	/**
	 * Loads the question picture from app assets for Html.fromHtml.
	 */
	class QuestionImageGetter implements Html.ImageGetter {

		 @Override
		 public Drawable getDrawable(String source) {

		  Drawable drawable = null;
		  InputStream is;
		  
		  try {
		   is = questionImage == null ?  getApplicationContext()
		     .getAssets().open("") :  getApplicationContext()
		     .getAssets().open(questionImage);
		   drawable = Drawable.createFromStream(is, null);
		   is.close();
		   // Html sizes the image span from the bounds; a drawable without bounds would be drawn
		   // at zero size.
		   drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
		  } catch (IOException e) {			  
		   e.printStackTrace();
		  }

		  // null when the asset could not be opened.
		  return drawable;
		 }
	}
	/**
	 * Same as QuestionImageGetter, but reads solutionImage.
	 */
	class SolutionImageGetter implements Html.ImageGetter {

		 @Override
		 public Drawable getDrawable(String source) {
		  Drawable drawable = null;
		  InputStream is;
		  try {
		   is = solutionImage == null ? getApplicationContext()
		     .getAssets().open("") : getApplicationContext()
		     .getAssets().open(solutionImage);
		   drawable = Drawable.createFromStream(is, null);
		   is.close();
		   drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
		  } catch (IOException e) {
		   e.printStackTrace();
		  }
		  return drawable;
		 }
		}
}
