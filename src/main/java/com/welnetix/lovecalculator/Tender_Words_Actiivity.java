/*
 * Builds a category menu of three buttons, each paired with a label, and sizes all six views as
 * fractions of the display's pixel size. Tapping a button or its label writes that pair's number
 * (1, 2 or 3) to the private preferences file "Value_Variable" under key "Value1" and then opens
 * Tender_Mgs_Activity. The category is passed only through those preferences, so it must be
 * committed before the activity is started. Interstitial ads from both ad SDKs are requested while
 * the screen is created.
 */
package com.welnetix.lovecalculator;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;

public class Tender_Words_Actiivity extends Activity {
	Button b_valentine, b_tender, b_thought;
	/**
	 * Starts at 0 and holds the last category chosen, 1, 2 or 3; every listener overwrites it
	 * before saving it.
	 */
	int category = 0;
	TextView tv_valentine, tv_tender, tv_thought;
	private StartAppAd startAppAd = new StartAppAd(
			Tender_Words_Actiivity.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		setContentView(R.layout.activity_tender_words_actiivity);
		super.onCreate(savedInstanceState);
		
		// Any exception from the ad calls is swallowed, so a failing ad still lets the layout and
		// listeners below be set up.
		try{
			startAppAd.showAd();

			startAppAd.loadAd();
			}catch(Exception e){}
		b_valentine = (Button) findViewById(R.id.btn_valentine);
		b_tender = (Button) findViewById(R.id.btn_tender);
		b_thought = (Button) findViewById(R.id.btn_below);
		tv_valentine = (TextView) findViewById(R.id.text_valentine);
		tv_tender = (TextView) findViewById(R.id.text_tender);
		tv_thought = (TextView) findViewById(R.id.text_below);

		// Every size below is in raw pixels taken from the display; for example, a 1080 x 1920
		// display gives buttons 391 tall (1920 / 4.9 = 391.8, truncated) and 308 wide (1080 / 3.5
		// = 308.6), and labels 128 tall and 432 wide.
		Display display = getWindowManager().getDefaultDisplay();
		int height = display.getHeight(); // deprecated
		int width = display.getWidth(); // deprecated

		// This is the view's own params object, and the cast requires the parent to be a
		// RelativeLayout. Edits take effect only once setLayoutParams is called again.
		RelativeLayout.LayoutParams param = (android.widget.RelativeLayout.LayoutParams) b_valentine
				.getLayoutParams();
		param.height = (int) (height / 4.9);
		param.width = (int) (width / 3.5);
		param.setMargins(0, 15, 0, 0);

		b_valentine.setLayoutParams(param);

		RelativeLayout.LayoutParams param_tv1 = (android.widget.RelativeLayout.LayoutParams) tv_valentine
				.getLayoutParams();

		param_tv1.height = height / 15;
		param_tv1.width = (int) (width / 2.5);
		tv_valentine.setLayoutParams(param_tv1);

		RelativeLayout.LayoutParams param1 = (android.widget.RelativeLayout.LayoutParams) b_tender
				.getLayoutParams();
		param1.height = (int) (height / 4.9);
		param1.width = (int) (width / 3.5);
		// The top margin pushes the second button down by height / 2.75, which is 698 px on a 1920
		// px tall display; the 15 px margins elsewhere are fixed and do not scale.
		param1.setMargins(0, (int) (height / 2.75), 0, 0);
		b_tender.setLayoutParams(param1);

		RelativeLayout.LayoutParams param_tv2 = (android.widget.RelativeLayout.LayoutParams) tv_tender
				.getLayoutParams();
		param_tv2.height = height / 15;
		param_tv2.width = (int) (width / 2.5);
		tv_tender.setLayoutParams(param_tv2);

		RelativeLayout.LayoutParams param2 = (android.widget.RelativeLayout.LayoutParams) b_thought
				.getLayoutParams();
		param2.height = (int) (height / 4.9);
		param2.width = (int) (width / 3.5);
		// All margins on the third button are set to zero, so it keeps no margin that the layout
		// gave it.
		param2.setMargins(0, 0, 0, 0);
		b_thought.setLayoutParams(param2);

		RelativeLayout.LayoutParams param_tv3 = (android.widget.RelativeLayout.LayoutParams) tv_thought
				.getLayoutParams();
		param_tv3.height = height / 15;
		param_tv3.width = (int) (width / 2.5);
		param_tv3.setMargins(0, 0, 0, 15);
		tv_thought.setLayoutParams(param_tv3);

	    // The ad cache is requested right before showAd, in the same way the splash screen caches
	    // before its own display.
	    AdBuddiz.cacheAds(this);
		AdBuddiz.showAd(this);

		// one is valentine
		b_valentine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				category = 1;

				// commit() writes synchronously, so the category is already stored when the next
				// activity starts and reads the preferences.
				SharedPreferences sp = getSharedPreferences("Value_Variable",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("Value1", category);
				editor.commit();
												Intent in = new Intent(
						Tender_Words_Actiivity.this, Tender_Mgs_Activity.class);
				// The extra uses the same fixed string as key and value; it does not carry the
				// category.
				in.putExtra("Args", "Args");
				startActivity(in);
			}
		});

		// The label repeats the button's handler exactly, so tapping either one stores category 1
		// and opens the same screen.
		tv_valentine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				category = 1;

				SharedPreferences sp = getSharedPreferences("Value_Variable",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("Value1", category);
				editor.commit();
												Intent in = new Intent(
						Tender_Words_Actiivity.this, Tender_Mgs_Activity.class);
				in.putExtra("Args", "Args");
				startActivity(in);
			}
		});

		// two is tender
		b_tender.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				category = 2;

				SharedPreferences sp = getSharedPreferences("Value_Variable",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("Value1", category);
				editor.commit();
												Intent in = new Intent(
						Tender_Words_Actiivity.this, Tender_Mgs_Activity.class);
				in.putExtra("Args", "Args");
				startActivity(in);
			}
		});

		// Mirrors the second button's handler: stores category 2 and opens the message screen.
		tv_tender.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				category = 2;

				SharedPreferences sp = getSharedPreferences("Value_Variable",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("Value1", category);
				editor.commit();
												Intent in = new Intent(
						Tender_Words_Actiivity.this, Tender_Mgs_Activity.class);
				in.putExtra("Args", "Args");
				startActivity(in);
			}
		});

		// three is thought

		b_thought.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				category = 3;

				SharedPreferences sp = getSharedPreferences("Value_Variable",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("Value1", category);
				editor.commit();
												Intent in = new Intent(
						Tender_Words_Actiivity.this, Tender_Mgs_Activity.class);
				in.putExtra("Args", "Args");
				startActivity(in);
			}
		});

		// Mirrors the third button's handler: stores category 3 and opens the message screen.
		tv_thought.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				category = 3;

				SharedPreferences sp = getSharedPreferences("Value_Variable",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("Value1", category);
				editor.commit();
												Intent in = new Intent(
						Tender_Words_Actiivity.this, Tender_Mgs_Activity.class);
				in.putExtra("Args", "Args");
				startActivity(in);
			}
		});
	}
}
