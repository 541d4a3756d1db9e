/*
 * Shows one of four compatibility advice texts, chosen by the launching intent's J_Value int
 * extra, on a screen with a custom title bar. onCreate sets the title, fonts and button sizes,
 * then fills tv from love_dis. The home button returns to Home_Activity and closes this screen.
 * The share button shows an ad, then sends the displayed text through a share chooser.
 */
package com.welnetix.lovecalculator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;

public class Love_Result_Detail extends Activity
{

	TextView tv_lifepath, tv_title;

	TextView tv;

	/**
	 * Advice texts indexed by J_Value; with four entries, the valid indices run from 0 to 3.
	 */
	String[] love_dis = {
			"Your relationship must be strong from the beginning to weather the ravages of time.\nYou each have different needs and expectations.Only love and real communication can point you in the same direction and let you overcome your differences.",
			"All the ingredients for a beautiful love story, your hearts take you in the same direction, you enjoy developing lasting relationships, you both need stability. Your happiness is here, be sure to maintain it.",
			"Two strong minds together; promising a rich, intense relationship. Despite your natural leadership tendencies, nobody is more likely than you to understand and accept the dominance of your loved one, because you share this quality. It is, therefore, a natural partnership; although disputes are inevitable, making up is exciting and adds spice to your day to day life.",
			"A stable, lasting relationship. The same view of the future, the same desire to secure material comfort, a shared pleasure in responsibility and the need to have projects. Little room for spontaneity, of course, but this is your kind of happiness. So be happy." };

	Button btn_home, btn_share;

	RelativeLayout rl_titlebar;

	private StartAppAd startAppAd = new StartAppAd(this);

	protected void onCreate(Bundle savedInstanceState)
	{
		// The title feature is requested before setContentView, and the title layout is set right
		// after, as the window requires.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.test2_result_screen);

		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.titlebar);
		super.onCreate(savedInstanceState);

		AdBuddiz.cacheAds(this);
		AdBuddiz.showAd(this);

		tv_lifepath = (TextView) findViewById(R.id.tv_lifepath);
		tv_lifepath.setText("Your Lifepath Compability");

		rl_titlebar = (RelativeLayout) findViewById(R.id.rl_titlebar);
		rl_titlebar.setBackgroundColor(Color.parseColor("#bf2a6c"));

		tv = (TextView) findViewById(R.id.tv_result);
		tv_title = (TextView) findViewById(R.id.tv_tilte);
		tv_title.setText("Advice");

		// Abbeyline is used for the heading and title, SegoeUISemibold for the advice body.
		Typeface typeFace1 = Typeface.createFromAsset(getAssets(),
				"Abbeyline.ttf");
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"SegoeUISemibold.ttf");
		tv_lifepath.setTypeface(typeFace1);
		tv_title.setTypeface(typeFace1);

		tv.setTypeface(typeFace);

		btn_home = (Button) findViewById(R.id.btn_home);
		btn_share = (Button) findViewById(R.id.btn_list);

		btn_share.setBackgroundResource(R.drawable.new_share);

		final Display display = getWindowManager().getDefaultDisplay();

		int width = display.getWidth();
		int height = display.getHeight();

		RelativeLayout.LayoutParams params_btn_home = (RelativeLayout.LayoutParams) btn_home
				.getLayoutParams();

		// Both title bar buttons are height/12 by width/8, for example 106 by 90 px on a 720 x
		// 1280 display.
		params_btn_home.height = height / 12;
		params_btn_home.width = width / 8;

		btn_home.setLayoutParams(params_btn_home);

		btn_home.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent in = new Intent(Love_Result_Detail.this,
						Home_Activity.class);

				startActivity(in);

				// finish removes this screen from the back stack, so pressing back from the home
				// screen does not return here.
				finish();

			}
		});

		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) btn_share
				.getLayoutParams();

		params2.height = height / 12;
		params2.width = width / 8;
		params2.setMargins(0, 0, 0, 0);
		btn_share.setLayoutParams(params2);

		Intent in = getIntent();
		// A missing extra falls back to 0, the first advice text.
		int level = in.getIntExtra("J_Value", 0);

		tv.setText(love_dis[level]);

		btn_share.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				// The text is read from the view at tap time, which is the love_dis entry set in
				// onCreate.
				final String sms = tv.getText().toString();

				String comlete_sms = "I've just finished Love Test on Android and it's great! My result is : "
						+ sms;

				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT,
						"Love Calculator Results!!");
				sendIntent.putExtra(Intent.EXTRA_TEXT, comlete_sms);
				sendIntent.setType("text/plain");

				// The ad is shown and reloaded before the chooser starts.
				startAppAd.showAd();
				startAppAd.loadAd();
				// createChooser lets the user pick the receiving app each time. The text/plain
				// type and the subject suit both messaging and mail apps.
				startActivity(Intent.createChooser(sendIntent, "Share via"));

			}
		});
	}
}
