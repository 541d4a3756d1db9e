/*
 * Shows the description paragraph for the result picked on Final_Love_Test_Result. onCreate shows
 * and reloads an ad, installs the custom title bar and styles the texts with two asset fonts. It
 * then sizes the home and share buttons from the display size and takes "Array_Index" from the
 * launching intent as the position in love_result_dis. The share button sends the paragraph shown
 * on screen as plain text through a chooser.
 */
package com.welnetix.lovecalculator;

import android.app.Activity;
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

public class Final_Result_Discription extends Activity {
	RelativeLayout rl_titlebar;
	Button btn_home, btn_share;
	TextView tv, tv_title, tv_lifepath;
	/**
	 * Paragraph i belongs to label i of Final_Love_Test_Result's love_result_array, so the count
	 * and order must match.
	 */
	String love_result_dis[] = {
			"Your love is a fairytale! But as with all fairytales, it\ufffds tricky to keep it like this happily ever after! Finding the one that truly understands and accepts you as you are is a big challenge. But once we have\ufffdhappiness awaits! Of course, there is always need for some adjustments in order to accomplish that fairytale dream. Communicating easily and openly with your partner is always a tricky matter; but once you master it, there\ufffds only great to come! Make time to be together. Take a day off and sleep late. Go out on dates and do fun things that you both like. Sharing fun times builds intimacy. Make a snowman, have a pillow fight, play together like you did when you were kids.",
			"Your union is bliss. Your sweetie loves you with passion and desire. But just a fling of passion doesn\ufffdt necessarily turn into a long term relationship over night. It needs time, trust and dedication. If your relationship has some months\ufffd history then what you need to do is to spice it up. Take time to do nice things that your partner will enjoy. Surprise your honey with a spontaneous kiss or tickets to a movie you know they really want to see." };
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView; the title layout is set only after the content view
		// exists.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.test2_result_screen);
		// Ad errors are ignored so the screen still builds.
		try {

			// Show Ad
			startAppAd.showAd();
			startAppAd.loadAd();
		} catch (Exception e) {

		}

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.titlebar);
		super.onCreate(savedInstanceState);

		tv_lifepath = (TextView) findViewById(R.id.tv_lifepath);
		// An INVISIBLE view still takes its layout space, so this one keeps its place but shows
		// nothing.
		tv_lifepath.setTextSize(5);
		tv_lifepath.setVisibility(View.INVISIBLE);
		rl_titlebar = (RelativeLayout) findViewById(R.id.rl_titlebar);
		rl_titlebar.setBackgroundColor(Color.parseColor("#bf2a6c"));
		tv = (TextView) findViewById(R.id.tv_result);

		tv_title = (TextView) findViewById(R.id.tv_tilte);
		tv_title.setText("Result");

		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"Abbeyline.ttf");
		Typeface typeFace2 = Typeface.createFromAsset(getAssets(),
				"SegoeUISemibold.ttf");

		tv_title.setTypeface(typeFace);
		tv.setTypeface(typeFace2);
		btn_home = (Button) findViewById(R.id.btn_home);
		btn_share = (Button) findViewById(R.id.btn_list);

		btn_share.setBackgroundResource(R.drawable.new_share);
		// for getting height and width of the screen................
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth(); // deprecated
		int height = display.getHeight();

		RelativeLayout.LayoutParams params_btn_home = (RelativeLayout.LayoutParams) btn_home
				.getLayoutParams();
		// One twelfth of the height by one eighth of the width, e.g. 160x135 px on 1080x1920, the
		// same sizes as the previous screen.
		params_btn_home.height = height / 12;
		params_btn_home.width = width / 8;
		btn_home.setLayoutParams(params_btn_home);
		btn_home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Final_Result_Discription.this,
						Home_Activity.class);
				// Unlike the previous screen, this one is not finished, so it stays in the back
				// stack under Home.
				startActivity(in);
			}
		});

		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) btn_share.getLayoutParams();
		params2.height = height / 12;
		params2.width = width / 8;
		params2.setMargins(0, 0, 0, 0);
		btn_share.setLayoutParams(params2);

		Intent in = getIntent();
		// getting index value passed from Final_Love_Test_Result.
		int level = in.getIntExtra("Array_Index", 0);
		// A missing extra gives 0, so a bare launch shows the first paragraph; any passed value
		// must be 0 or 1 for this two-entry array.
		tv.setText(love_result_dis[level]);
		btn_share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String sms;
				// Shares whatever tv holds, which is the paragraph chosen from level.
				sms = tv.getText().toString();
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Calculator");
				sendIntent.putExtra(Intent.EXTRA_TEXT, sms);
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "Share via"));
			}
		});
	}

}
