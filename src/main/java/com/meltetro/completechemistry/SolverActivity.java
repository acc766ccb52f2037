package com.meltetro.completechemistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Lists x and y values passed by the previous screen as lines of the form F(x) = y.
 */
public class SolverActivity extends Activity {
	
	public AdView bannerAd;
		
	@SuppressLint("WrongConstant")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		// Set before setContentView; this screen sets no title text of its own.
		setTitleColor(Color.RED);
		setContentView(R.layout.activity_solver);

		//add Facebook Banner Ad
		bannerAd = new AdView(this, getString(R.string.fbbanner),AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
		adContainer.addView(bannerAd);
		bannerAd.loadAd(); 	
		

		//Set the Activity to portrait only so that activity wont roll.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		//Widget Variables
		TextView equationSolution =(TextView) findViewById(R.id.equationsolution);
		
		String xAxis =this.getXAxis().toString();
		String yAxis =this.getYAxis().toString();	
		// The last character is dropped before splitting, so each list is expected to end in a
		// comma: "1,2," becomes ["1","2"].
		String[] xBody =xAxis.substring(0, xAxis.length() -1).split(",");
		String[] yBody =yAxis.substring(0, yAxis.length() -1).split(",");
	
		
		String body="";
		// Pairs are matched by position, so both lists must hold the same number of values.
		if(xBody.length != yBody.length){
			equationSolution.setText("Error in your equation. Please try again");
		}else{
			// xaxis "1,2," and yaxis "5,7," give "F(1) = 5\nF(2) = 7\n".
			for(int i=0;i<xBody.length;i++){			
				body +="F("+xBody[i]+") = "+yBody[i]+"\n";				
			}	
			equationSolution.setText(body);
		}
		
	}
	public String getXAxis(){
		//Receive the xAxis data from the previous activity.
		Bundle extras = getIntent().getExtras();
		String xlst = "";
		if(extras !=null) xlst= extras.getString("xaxis");
		return xlst;
	}
	public String getYAxis(){
		//Receive the yAxis data from the previous activity.
		Bundle extras = getIntent().getExtras();
		String ylst = "";
		if(extras !=null) ylst= extras.getString("yaxis");
		return ylst;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.assignment, menu);
		return true;
	}
	@Override
	public void onDestroy() {
		if (bannerAd != null) {
			bannerAd.destroy(); 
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
