/*
 * Runs a multiple-choice quiz over the question list from DataManager, one question at a time,
 * with four radio options. questionIndex (zero-based) and questionNumber (one-based, for display)
 * always move together. Next stores an AnswerRecord for the current index in the answers
 * SparseArray and advances. Previous steps back, stopping at the first question, and redraws.
 * After the last question the answers are handed to QuizResultStore and QuizResultActivity is
 * launched. onCreate also shows a loading dialog and starts loading a full-screen ad whose
 * listener, QuizAdListener, is given this activity.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.calc.listeners.QuizAdListener;
import app.calc.listeners.DataManager;
import app.calc.listeners.model.AnswerRecord;
import app.calc.listeners.model.Question;
import app.calc.listeners.model.QuizResultStore;
import app.common.ui.helpers.ActivityLauncher;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class QuizPageActivity extends Activity 
{
	public RadioGroup answerGroup;
	public RadioButton radioOption0;
	public RadioButton radioOption1;
	public RadioButton radioOption2;
	public RadioButton radioOption3;

	public TextView questionNumberText;
	public TextView questionText;
	public ImageView questionImage;
	public Button nextButton, previousButton;
	
	public ProgressDialog loadingDialog;
	
	// FullScreen Ad 
	
	public InterstitialAd fullScreenAd;

    public AdView bannerAd;
	
	// Stores the recorded answers keyed by question index
	
	public SparseArray<AnswerRecord> answers;
	
	// Stores the the question that will populate the page 
	
	public Question currentQuestion;
	
	public ArrayList<Question> questions;
	
	/**
	 * Every place that changes questionNumber or questionIndex changes both, so questionNumber
	 * stays equal to questionIndex + 1. questionCount is questions.size(), read once in onCreate.
	 */
	public int questionNumber;
	public int questionCount;
	public int questionIndex;
	
	/**
	 * Turns the checked radio id into a one-based option number: radio0 gives 1 through radio3
	 * gives 4. It returns 0 when nothing is checked (-1) or the id is unknown. This is the scale
	 * compared against the parsed currentQuestion.answer.
	 */
	public final int mapRadioToIndex(int radioId)
	{
		int result = 0;
		
		if(radioId == R.id.radio0)
		{
			result = 1;
		}
		
		if(radioId == R.id.radio1)
		{
			result = 2;
		}
		
		if(radioId == R.id.radio2)
		{
			result = 3;
		}
		
		if(radioId == R.id.radio3)
		{
			result = 4;
		}
		
		return result;
	}
	
	// Updates the entire page as a new question arrives
	
	public final void refreshQuestion()
	{
		System.out.println("Value of the quiz number "+ questionNumber);
		
		System.out.println("Value of the question number "+questionIndex);

		System.out.println("array size  "+questionCount);
		
		// Reloads currentQuestion from questionIndex before drawing, so it must be called after
		// the index changes. The index must lie between 0 and questionCount - 1, or get throws.
		currentQuestion = questions.get(questionIndex);

		showQuestion();
	}
	
	@Override
	@SuppressLint("WrongConstant")
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_quiz_page);

        //region Facebook Advert

        bannerAd = new AdView(this, getString(R.string.fbbanner),AdSize.BANNER_HEIGHT_50);
        LinearLayout banner_container = (LinearLayout) this.findViewById(R.id.banner_container);
        banner_container.addView(bannerAd);
        // Request an ad
        bannerAd.loadAd();

        //endregion

		loadingDialog = new ProgressDialog(this);
		
		// The user cannot cancel this dialog and this class never dismisses it, so dismissal is
		// left to other code, such as the QuizAdListener that receives this activity.
		loadingDialog.setMessage("Loading Ads.. Please Wait..");
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setIndeterminate(true);
		loadingDialog.setCancelable(false);
		loadingDialog.show();
		
		// Set the full screen ad listener
		
		fullScreenAd = new InterstitialAd(this, getString(R.string.fbfull));
		fullScreenAd.loadAd();
		
		fullScreenAd.setAdListener(new QuizAdListener(this));
		
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.setTitle("Chemistry Exam Quiz");
				
		// The quiz starts at list index 0, displayed as question 1.
		questionNumber = 1;
		questionIndex = 0;
		
		answers = new SparseArray<AnswerRecord>();
				
		DataManager.getInstance().init(this);
		
		questions = DataManager.getInstance().getQuestions();
		
		questionCount = questions.size();
		
		System.out.println("The size of the question "+questions.size());
		
		if(questions != null)
		{
			currentQuestion = questions.get(questionIndex);
			
			// The views are looked up before showQuestion, which writes to every one of them.
			this.questionNumberText = (TextView) this.findViewById(R.id.questionnumbering);
			this.questionText = (TextView) this.findViewById(R.id.mainquestioncontent);
			this.questionImage = (ImageView) this.findViewById(R.id.imageQuestion);

			this.answerGroup = (RadioGroup) this.findViewById(R.id.radioGroup1);
			this.radioOption0 = (RadioButton) this.findViewById(R.id.radio0);
			this.radioOption1 = (RadioButton) this.findViewById(R.id.radio1);
			this.radioOption2 = (RadioButton) this.findViewById(R.id.radio2);
			this.radioOption3 = (RadioButton) this.findViewById(R.id.radio3);
			
			showQuestion();
		}
		
		nextButton = (Button) this.findViewById(R.id.nextquiz);
		previousButton = (Button) this.findViewById(R.id.previousquiz);
		
		previousButton.setOnClickListener(new PreviousQuestionClickListener());
		nextButton.setOnClickListener(new NextQuestionClickListener());
	}

	// Splits the comma-separated options into single answers
	
	public String[] splitAnswers(String optionString)
	{
		// String.split drops trailing empty strings, so "a,b,c," yields three items. showQuestion
		// reads four, so each options string needs at least four comma-separated parts, and a
		// comma inside an option splits that option.
		String[] options = optionString.split(",");
		
		return options;
	}
	
	// Shows a question
	
	public final void showQuestion()
	{
		// Displays, for example, "Question 3 of 10".
		questionNumberText.setText("Question "+questionNumber+" of "+questionCount);
		
		questionText.setText(Html.fromHtml(currentQuestion.text));
		
		System.out.println("Show image link "+currentQuestion.imagePath);
		
		// When the path is null or the asset cannot be opened, questionImage is left empty.
		questionImage.setImageDrawable(null);
		if(currentQuestion.imagePath != null)
		{
			InputStream is;
			
			// imagePath is opened as a path relative to the app's assets folder.
			try 
			{
				is = getAssets().open(currentQuestion.imagePath);
				
				Drawable d = Drawable.createFromStream(is, null);
				is.close();
				questionImage.setImageDrawable(d);
				
			} 
			catch (IOException e) 
			{ 
				// Do Nothing
			}	
		}
		
		
		String[] options = splitAnswers(currentQuestion.options);
		
		// Clearing the check keeps the previous question's choice from carrying over. Next reads
		// getCheckedRadioButtonId and would otherwise record that old choice.
		answerGroup.clearCheck();
		
		this.radioOption0.setText(Html.fromHtml(options[0]));
		this.radioOption1.setText(Html.fromHtml(options[1]));
		this.radioOption2.setText(Html.fromHtml(options[2]));
		this.radioOption3.setText(Html.fromHtml(options[3]));
	}
	
	private void saveAnswer(int checkedAnswer, int correctAnswer, int isvalid)
	{
		// put replaces any earlier record with the same index, so after going back and answering
		// again only the latest answer is kept. isvalid is 1 for a correct answer and 0 otherwise.
		answers.put(questionIndex, new AnswerRecord(currentQuestion.getTitle(), checkedAnswer, correctAnswer, isvalid));			
	}

	// Checks for the next question 
	
	private void advanceQuestion()
	{
		questionNumber++;
		questionIndex++;
		
		System.out.println("Value of the quiz number "+ questionNumber);
		
		// With questionCount 10, Next on question 10 moves the index to 10 and ends the quiz here.
		// The answers array is passed to the store by reference.
		if(questionIndex >= questionCount)
		{
			Toast toast = Toast.makeText(this.getApplicationContext(), "You have answered your last question", Toast.LENGTH_LONG);
			toast.show();
			
			QuizResultStore.getInstance().results = answers;
			
			ActivityLauncher.launch(this, QuizResultActivity.class);
		}
		else
		{
			currentQuestion = questions.get(questionIndex);
			
			showQuestion();
		}
	}
	
	// Go back and modify the response 
	
	class PreviousQuestionClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View view)
		{
			// Both counters step back and are clamped, so Previous on the first question just
			// redraws it.
			questionIndex--;
			questionNumber--;
			
			if(questionNumber < 1)
			{
				questionNumber = 1;
			}
			
			if(questionIndex < 0)
			{
				questionIndex = 0; 
			}
						
			if(answers == null)
			{
				answers.remove(questionIndex);
			}
			
			refreshQuestion();
		}
	} 
	
	class NextQuestionClickListener implements View.OnClickListener 
	{
		@Override
		public void onClick(View view) 
		{
			int checked = answerGroup.getCheckedRadioButtonId();
			int selectedAnswer = mapRadioToIndex(checked);
			// Parsed before the checked test, so a non-numeric answer string throws
			// NumberFormatException even when no option is selected.
			int correctAnswer = Integer.parseInt(currentQuestion.answer);
			
			if(answerGroup.getCheckedRadioButtonId() != -1)
			{
				if(questionIndex > questionCount)
				{
					Toast toast = Toast.makeText(getApplicationContext(), "Exam Over", Toast.LENGTH_LONG);
					toast.show();
					
					QuizResultStore.getInstance().results = answers;
					
					ActivityLauncher.launch(QuizPageActivity.this, QuizResultActivity.class);
					return;
				}
				else if(questionIndex > questionCount)
				{
					return;
				}
				else if(selectedAnswer == correctAnswer)
				{
					saveAnswer(selectedAnswer, correctAnswer, 1);
				}
				else
				{					
					saveAnswer(selectedAnswer, correctAnswer, 0);
				}
			}
			else
			{
				// With no option checked, selectedAnswer is 0, so the record stores 0 as the
				// choice and marks it wrong, and the quiz still advances.
				saveAnswer(selectedAnswer, correctAnswer, 0);
			}
			
			advanceQuestion();	
		}
	} 

	
	@Override
	public void onDestroy() {
		// Both ad views are released before super.onDestroy, each guarded against never having
		// been assigned.
		if (bannerAd != null) {
			bannerAd.destroy();
		}

		if (fullScreenAd != null) {
			fullScreenAd.destroy();
		}

		super.onDestroy();
	}

	@Override
	public void onStart() 
	{
		super.onStart();
	}

	@Override
	public void onStop() 
	{
		super.onStop();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present. 
		
		getMenuInflater().inflate(R.menu.assignment, menu);
		return true;
	}

}
