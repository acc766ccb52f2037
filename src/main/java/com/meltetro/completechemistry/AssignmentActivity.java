/*
 * Shows a banner ad above a list of questions and opens SingleAssignmentActivity for the row
 * tapped. onCreate fills the questions field once from DataManager and hands that same list to the
 * adapter. The inner click listener reads the field, so row positions and list indexes match.
 * onDestroy releases the banner.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.calc.listeners.DataManager;
import app.calc.listeners.Question;
import app.calc.listeners.QuestionAdapter;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.List;

public class AssignmentActivity extends Activity {
	public List<Question> questions;
	public AdView bannerAd;
	@Override
	@SuppressLint("WrongConstant")
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_assignment);
// The banner is built from a string resource id and is added to banner_container before loadAd
// runs.
bannerAd = new AdView(this,
	getString(R.string.fbbanner),
	AdSize.BANNER_HEIGHT_50
);
LinearLayout bannerContainer = (LinearLayout) this.findViewById(R.id.banner_container);
bannerContainer.addView(bannerAd);
bannerAd.loadAd();
this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
this.setTitle("Chemistry Exam Questions");
// init(this) is called on the shared singleton before queryQuestions uses it.
DataManager.getInstance().init(this);
questions = DataManager.getInstance().queryQuestions("question");

ListView listView=(ListView)findViewById(R.id.assignment);
QuestionAdapter adapter = new QuestionAdapter(this, questions);
listView.setAdapter(adapter);

listView.setOnItemClickListener(new QuestionClickListener());
}

class QuestionClickListener implements AdapterView.OnItemClickListener
{
@Override
public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

// position indexes the same list the adapter shows, so row 0 maps to questions.get(0). Only the
// question's id travels in the Intent, under the key "QuestionId".
Question question = questions.get(position);
int questionId = question.id;
Intent singleAssignmentActivity = new Intent(AssignmentActivity.this, SingleAssignmentActivity.class);
singleAssignmentActivity.putExtra("QuestionId", questionId);
startActivity(singleAssignmentActivity);
            }
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
		
		// The same R.menu.assignment is inflated by every activity shown here; returning true
		// displays it.
		getMenuInflater().inflate(R.menu.assignment, menu);
		return true;
}
@Override
public void onDestroy() {
	// The null check covers a bannerAd that was never assigned; destroy() runs before super.onDestroy().
	if (bannerAd != null) {
		bannerAd.destroy();
	}
	super.onDestroy();
}

/**
 * onStart and onStop only delegate to the base class.
 */
@Override
public void onStart() {
	super.onStart();
}

@Override
public void onStop() {
	super.onStop();
}
}
