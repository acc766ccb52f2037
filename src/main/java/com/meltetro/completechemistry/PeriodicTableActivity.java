/*
 * Shows the name of a chemical element when one of the periodic table buttons is tapped. onCreate
 * builds the banner ad, then registers this activity as the click listener for 105 buttons:
 * button1 to button104 in pairs through ActivityLauncher.bindClickListeners, and button105 on its
 * own. Each click takes the button's label as a symbol, upper-cases it and asks DataManager for
 * the matching name. The result goes to resultTextView as either that name or a not-found message.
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
import android.widget.TextView;

import app.common.ui.helpers.ActivityLauncher;
import app.calc.listeners.DataManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Locale;

public class PeriodicTableActivity extends Activity implements View.OnClickListener 
{		
	/**
	 * Assigned in onCreate and rewritten on every element click; it is the only output the buttons
	 * produce.
	 */
	public TextView resultTextView;

	/* Facebook Advert */

    public AdView bannerAd;

	/**
	 * One handler serves every element button. The cast to Button assumes each view registered
	 * with this listener is a Button, as the button105 lookup is.
	 */
	@Override
	public void onClick(View v) 
	{
		Button buttonPressed = (Button)v;
		String symbol = buttonPressed.getText().toString();
		
		// The label is upper-cased with Locale.ENGLISH so the lookup key does not change with the
		// device locale; for example, a button labelled "Na" is looked up as "NA".
		String elementName = DataManager.getInstance().getElementName(symbol.toUpperCase(Locale.ENGLISH));
		
		// getElementName signals an unknown symbol with an empty string. The text view then shows
		// a fixed message instead of going blank.
		if(elementName.equals(""))
		{
			resultTextView.setText("The symbol does not exist");
		}
		else
		{
			resultTextView.setText(elementName);
		}

		// Logs each press to standard output, including presses whose symbol was not found.
		System.out.println("Button pressed is " + symbol);
	}
	
	@Override
	@SuppressLint("WrongConstant")
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_periodic_table);

        //region Facebook Advert

        bannerAd = new AdView(this, getString(R.string.fbbanner),AdSize.BANNER_HEIGHT_50);
        // The layout must contain a LinearLayout with the id banner_container, because the ad view
        // is added to it straight away.
        LinearLayout banner_container = (LinearLayout) this.findViewById(R.id.banner_container);
        banner_container.addView(bannerAd);
        // Request an ad
        bannerAd.loadAd();

        //endregion

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.setTitle("Periodic Table");
		
		// Looked up before any click can arrive, because onClick writes to it without checking for
		// null.
		resultTextView = (TextView) this.findViewById(R.id.textView1);

		// Each call passes two button ids, each followed by this activity as its listener, so
		// these calls cover button1 through button104 two at a time. A new element button needs
		// its id added to one of these calls or to a call of its own.
		ActivityLauncher.bindClickListeners(this, R.id.button1, this, R.id.button2, this);
		ActivityLauncher.bindClickListeners(this, R.id.button3, this, R.id.button4, this);
		ActivityLauncher.bindClickListeners(this, R.id.button5, this, R.id.button6, this);
		ActivityLauncher.bindClickListeners(this, R.id.button7, this, R.id.button8, this);
		ActivityLauncher.bindClickListeners(this, R.id.button9, this, R.id.button10, this);

		ActivityLauncher.bindClickListeners(this, R.id.button11, this, R.id.button12, this);
		ActivityLauncher.bindClickListeners(this, R.id.button13, this, R.id.button14, this);
		ActivityLauncher.bindClickListeners(this, R.id.button15, this, R.id.button16, this);
		ActivityLauncher.bindClickListeners(this, R.id.button17, this, R.id.button18, this);
		ActivityLauncher.bindClickListeners(this, R.id.button19, this, R.id.button20, this);

		ActivityLauncher.bindClickListeners(this, R.id.button21, this, R.id.button22, this);
		ActivityLauncher.bindClickListeners(this, R.id.button23, this, R.id.button24, this);
		ActivityLauncher.bindClickListeners(this, R.id.button25, this, R.id.button26, this);
		ActivityLauncher.bindClickListeners(this, R.id.button27, this, R.id.button28, this);
		ActivityLauncher.bindClickListeners(this, R.id.button29, this, R.id.button30, this);

		ActivityLauncher.bindClickListeners(this, R.id.button31, this, R.id.button32, this);
		ActivityLauncher.bindClickListeners(this, R.id.button33, this, R.id.button34, this);
		ActivityLauncher.bindClickListeners(this, R.id.button35, this, R.id.button36, this);
		ActivityLauncher.bindClickListeners(this, R.id.button37, this, R.id.button38, this);
		ActivityLauncher.bindClickListeners(this, R.id.button39, this, R.id.button40, this);

		ActivityLauncher.bindClickListeners(this, R.id.button41, this, R.id.button42, this);
		ActivityLauncher.bindClickListeners(this, R.id.button43, this, R.id.button44, this);
		ActivityLauncher.bindClickListeners(this, R.id.button45, this, R.id.button46, this);
		ActivityLauncher.bindClickListeners(this, R.id.button47, this, R.id.button48, this);
		ActivityLauncher.bindClickListeners(this, R.id.button49, this, R.id.button50, this);

		ActivityLauncher.bindClickListeners(this, R.id.button51, this, R.id.button52, this);
		ActivityLauncher.bindClickListeners(this, R.id.button53, this, R.id.button54, this);
		ActivityLauncher.bindClickListeners(this, R.id.button55, this, R.id.button56, this);
		ActivityLauncher.bindClickListeners(this, R.id.button57, this, R.id.button58, this);
		ActivityLauncher.bindClickListeners(this, R.id.button59, this, R.id.button60, this);

		ActivityLauncher.bindClickListeners(this, R.id.button61, this, R.id.button62, this);
		ActivityLauncher.bindClickListeners(this, R.id.button63, this, R.id.button64, this);
		ActivityLauncher.bindClickListeners(this, R.id.button65, this, R.id.button66, this);
		ActivityLauncher.bindClickListeners(this, R.id.button67, this, R.id.button68, this);
		ActivityLauncher.bindClickListeners(this, R.id.button69, this, R.id.button70, this);

		ActivityLauncher.bindClickListeners(this, R.id.button71, this, R.id.button72, this);
		ActivityLauncher.bindClickListeners(this, R.id.button73, this, R.id.button74, this);
		ActivityLauncher.bindClickListeners(this, R.id.button75, this, R.id.button76, this);
		ActivityLauncher.bindClickListeners(this, R.id.button77, this, R.id.button78, this);
		ActivityLauncher.bindClickListeners(this, R.id.button79, this, R.id.button80, this);

		ActivityLauncher.bindClickListeners(this, R.id.button81, this, R.id.button82, this);
		ActivityLauncher.bindClickListeners(this, R.id.button83, this, R.id.button84, this);
		ActivityLauncher.bindClickListeners(this, R.id.button85, this, R.id.button86, this);
		ActivityLauncher.bindClickListeners(this, R.id.button87, this, R.id.button88, this);
		ActivityLauncher.bindClickListeners(this, R.id.button89, this, R.id.button90, this);

		ActivityLauncher.bindClickListeners(this, R.id.button91, this, R.id.button92, this);
		ActivityLauncher.bindClickListeners(this, R.id.button93, this, R.id.button94, this);
		ActivityLauncher.bindClickListeners(this, R.id.button95, this, R.id.button96, this);
		ActivityLauncher.bindClickListeners(this, R.id.button97, this, R.id.button98, this);
		ActivityLauncher.bindClickListeners(this, R.id.button99, this, R.id.button100, this);
		ActivityLauncher.bindClickListeners(this, R.id.button101, this, R.id.button102, this);
		ActivityLauncher.bindClickListeners(this, R.id.button103, this, R.id.button104, this);
		
		// button105 is bound separately because the pairs end at button104. That makes 105 buttons
		// sharing onClick.
		Button button = (Button) this.findViewById(R.id.button105);
		button.setOnClickListener(this);
		
		// DataManager is initialized after the listeners are registered. Click events run on the
		// main thread only after onCreate returns, so getElementName still reaches an initialized
		// instance.
		DataManager.getInstance().init(this);
		
	}
	
	@Override
	public void onDestroy() {
		// Releases the banner ad before super.onDestroy. The null check covers the field never
		// having been assigned.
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
		// Returning true makes the menu inflated from R.menu.assignment show.
		return true;
	}

}
