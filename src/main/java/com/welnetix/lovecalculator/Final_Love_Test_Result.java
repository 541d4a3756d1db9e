/*
 * Shows the love-test label chosen by an incoming index, and lets the user open its description,
 * share it or go home. onCreate shows and reloads an ad, and puts up a non-cancelable wait dialog
 * that a Timer closes after five seconds. It then sizes the title buttons, the touch label and the
 * image panel as fractions of the display size, and reads the index into love_result_array. The
 * same index is forwarded as "Array_Index" to Final_Result_Discription, which uses it as the
 * position in its own text array. onDestroy tears down the dialog and the timer.
 */
package com.welnetix.lovecalculator;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Final_Love_Test_Result extends Activity {
	RelativeLayout rl_titlebar, rl_parent_result;
	Button btn_home, btn_share;
	RelativeLayout love_result;
	int index;
	TextView tv_title, tv, tv1, touch;
	Random rnd = new Random();
	/**
	 * Label i pairs with paragraph i of Final_Result_Discription's love_result_dis, so both arrays
	 * need the same count and order.
	 */
	String love_result_array[] = { "Amazing\nLove", "Affectionate\nLove" };
	private StartAppAd startAppAd = new StartAppAd(this);
	ProgressDialog pd;
	Timer t;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Must run before setContentView; the custom title layout is installed only once the
		// content view is set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		setContentView(R.layout.challenge_discri_screen);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.titlebar);

		super.onCreate(savedInstanceState);
		// Ad errors are swallowed so they cannot abort the rest of screen setup.
		try {

			// Show Ad
			startAppAd.showAd();
			startAppAd.loadAd();
		} catch (Exception e) {

		}
		pd = new ProgressDialog(Final_Love_Test_Result.this);
		pd.setMessage("Please wait....");
		// Non-cancelable, so back presses do nothing; only the timer task or onDestroy closes it.
		pd.setCancelable(false);
		pd.show();
		t = new Timer();
		t.schedule(new TimerTask() {

			@Override
			public void run() {
				// Runs once on the Timer's own thread after 5000 ms; cancelling afterwards ends
				// that thread, as no other task is scheduled.
				pd.dismiss();
				t.cancel();
			}
		}, 5000);

		tv = (TextView) findViewById(R.id.tv_challenge_discri);
		tv1 = (TextView) findViewById(R.id.tv_love_result);
		rl_titlebar = (RelativeLayout) findViewById(R.id.rl_titlebar);
		rl_titlebar.setBackgroundColor(Color.parseColor("#bf2a6c"));
		tv_title = (TextView) findViewById(R.id.tv_tilte);
		btn_home = (Button) findViewById(R.id.btn_home);
		btn_share = (Button) findViewById(R.id.btn_list);
		love_result = (RelativeLayout) findViewById(R.id.love_result);
		rl_parent_result = (RelativeLayout) findViewById(R.id.rl_parent_result);
		rl_parent_result.setBackgroundResource(R.drawable.images);

		tv.setVisibility(View.INVISIBLE);
		touch = (TextView) findViewById(R.id.touch);
		touch.setText("Touch To Discription");
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth(); // deprecated
		int height = display.getHeight();
		RelativeLayout.LayoutParams params_tv2 = (RelativeLayout.LayoutParams) touch.getLayoutParams();

		// Sizes come from the raw display size; e.g. on 1080x1920 the label is 128 px tall and 514
		// px wide.
		params_tv2.height = height / 15;
		params_tv2.width = (int) (width / 2.1);
		// height / (height / 20) uses integer division and lands near 20 px, e.g. 1920/96 = 20 and
		// 1910/95 = 20.
		params_tv2.setMargins(0, 0, 0, height / (height / 20));

		touch.setLayoutParams(params_tv2);

		btn_share.setBackgroundResource(R.drawable.new_share);

		tv_title.setText("Love Test Result");

		Typeface typeFace2 = Typeface.createFromAsset(getAssets(),
				"Abbeyline.ttf");

		tv_title.setTypeface(typeFace2);

		tv1.setTypeface(typeFace2);

		tv1.setTextSize(22);

		// for btn_home...........................................................
		RelativeLayout.LayoutParams param_btn_home = (RelativeLayout.LayoutParams) btn_home
				.getLayoutParams();
		// Home and share buttons each get one twelfth of the height and one eighth of the width,
		// e.g. 160x135 px on 1080x1920.
		param_btn_home.height = height / 12;
		param_btn_home.width = width / 8;
		btn_home.setLayoutParams(param_btn_home);

		// for btn_share...........................................................
		RelativeLayout.LayoutParams param_btn_share = (RelativeLayout.LayoutParams) btn_share
				.getLayoutParams();
		param_btn_share.height = height / 12;
		param_btn_share.width = width / 8;
		btn_share.setLayoutParams(param_btn_share);

		btn_home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Final_Love_Test_Result.this,
						Home_Activity.class);
				startActivity(in);

				// Finishing drops this result screen, so going back from Home does not return to
				// it.
				finish();
			}
		});
		btn_share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String sms;
				// Shares the label exactly as displayed, line break included, e.g.
				// "Amazing\nLove".
				sms = tv1.getText().toString();
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Calculator");
				sendIntent.putExtra(Intent.EXTRA_TEXT, sms);
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "Share via"));
				// A further ad is shown once the chooser is launched, with failures again ignored.
				try {
					startAppAd.showAd();

					startAppAd.loadAd();
				} catch (Exception e) {
				}
			}
		});
		// for RelativeLayout on which Image is shown
		// //////////////////////////////......................

		RelativeLayout.LayoutParams params_1 = (RelativeLayout.LayoutParams) love_result.getLayoutParams();

		// The image panel takes about a third of the height and half the width; 1920/3.05
		// truncates to 629 px.
		params_1.height = (int) (height / 3.05);
		params_1.width = width / 2;
		params_1.setMargins(0, 0, 0, 0);
		love_result.setLayoutParams(params_1);
		// ///////////////////////////////////////................
		// Test_Activity_2 sends the index of the label that the stored scores earn; it must stay
		// within love_result_array.length.
		index = getIntent().getIntExtra("Result_Index", 0);
		tv1.setText(love_result_array[index]);

		touch.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent in = new Intent(Final_Love_Test_Result.this,
							Final_Result_Discription.class);
					// Forwarded so the description screen shows the paragraph that matches this
					// label.
					in.putExtra("Array_Index", index);
					startActivity(in);
				} catch (Exception e) {
				}
			}
		});

	}

	/**
	 * Shuffles ar in place from the last slot down, swapping each slot i with a random slot in
	 * 0..i, and returns the same array. With two entries, i=1 swaps with slot 0 or 1, and i=0
	 * always swaps slot 0 with itself.
	 */
	public String[] shuffleArray_2(String ar[]) {
		for (int i = ar.length - 1; i >= 0; i--) {
			int index = rnd.nextInt(i + 1);
			// Simple swap
			String a = ar[index];
			ar[index] = ar[i];
			ar[i] = a;
		}
		return ar;
	}

	/** The wait dialog and its timer close with the screen, so no window leaks past it. */
	@Override
	protected void onDestroy() {
		t.cancel();
		pd.dismiss();
		super.onDestroy();
	}
}
