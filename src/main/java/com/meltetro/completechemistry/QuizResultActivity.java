/*
 * Lists the answers from the finished quiz. onCreate copies the AnswerRecord values out of
 * QuizResultStore's SparseArray into a list and hands it to QuizResultAdapter for the ListView.
 * Back navigation launches MainActivity through ActivityLauncher instead of running the default
 * behaviour.
 */
package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.calc.listeners.QuizResultAdapter;
import app.calc.listeners.model.AnswerRecord;
import app.calc.listeners.model.QuizResultStore;
import app.common.ui.helpers.ActivityLauncher;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class QuizResultActivity extends Activity 
{
	/* Facebook Advert */

    public AdView bannerAd;

	@Override
	@SuppressLint("WrongConstant")
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz_result);

        //region Facebook Advert

        bannerAd = new AdView(this, getString(R.string.fbbanner),AdSize.BANNER_HEIGHT_50);
        LinearLayout banner_container = (LinearLayout) this.findViewById(R.id.banner_container);
        banner_container.addView(bannerAd);
        // Request an ad
        bannerAd.loadAd();

        //endregion

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.setTitle("Your Quiz Result");
		
		ListView myResultView = (ListView) this.findViewById(R.id.myresult);

		// Reads the array the quiz page stored when it finished. The shared store is the only way
		// results reach this screen.
		SparseArray<AnswerRecord> array = QuizResultStore.getInstance().results;
		
		List<AnswerRecord> records = null;

		// When no quiz has stored results, records stays null and the adapter receives it as null.
		if (array == null)
		{
			records = null;
		}
		else 
		{
			records = new ArrayList<AnswerRecord>(array.size());

			// valueAt walks a SparseArray in ascending key order. The list therefore follows
			// question order even when questions were answered again after going back.
			for (int index = 0; index < array.size(); index++)
			{
				records.add(array.valueAt(index));
			}
		}

		ListAdapter myAdapter = new QuizResultAdapter(this, 0, records);
		myResultView.setAdapter(myAdapter);
	}
	
	@Override
	public void onBackPressed() 
	{
		// super.onBackPressed is not called, so back always opens MainActivity instead of
		// finishing this activity.
		ActivityLauncher.launch(this, MainActivity.class);
	}


	@Override
	public void onDestroy() {
		if (bannerAd != null) {
			bannerAd.destroy();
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
