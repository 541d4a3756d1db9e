/*
 * Collects two names and two birth dates, turns them into a single score and opens the result
 * screen with it. onCreate sets up the custom title bar and ads, sizes the views from the screen
 * dimensions, and wires the click listeners. Each date field and its button open a date picker,
 * and DobListener or LoverDobListener writes the chosen date back into the field as text. The go
 * image reads all four fields, sums a value for each character of each name plus its slash-free
 * date into the shared sum3, folds the total to 100 or below, and opens result only when no field
 * is empty.
 */
package com.welnetix.lovecalculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;

import java.util.Calendar;

public class Main_Activity extends Activity {

	/**
	 * Input fields: the user's name and birth date, then the partner's name and birth date; the
	 * two date fields are filled by the date-picker listeners.
	 */
	EditText ed_name, ed_dob, ed_lovername, ed_loverdob;

	/**
	 * btn1 and btn2 open the same pickers as ed_dob and ed_loverdob; btn_share is hidden in
	 * onCreate.
	 */
	Button btn1, btn2, btn_home, btn_share;
	/**
	 * Today's year, zero-based month and day, used as the starting date of every picker dialog.
	 */
	int y, day, month;
	/**
	 * Static, so the last entered names stay on the class after this screen is gone.
	 */
	static String lover_name, name;
	/**
	 * Running score built by the go click; it is reset to 0 at the start of each click and, being
	 * static, keeps its last value afterwards.
	 */
	static int sum3;
	TextView tv_go, tv_name, tv_dob, tv_lovername, tv_loverdob, tv_title;
	ImageView img_go;

	RelativeLayout rl_titlebar;

	/**
	 * Interstitial ad that both date listeners show and reload after a date is picked.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The custom title feature must be requested before setContentView; setFeatureInt below
		// then puts the titlebar layout into that slot.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.main_activity);

		StartAppAd.showSlider(this);

		AdBuddiz.cacheAds(this); // this = current Activity
		AdBuddiz.showAd(this); // this = current Activity

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.titlebar);
		super.onCreate(savedInstanceState);
		// Screen width and height in pixels; the layout code below sizes views as fractions of
		// these.
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		setTitle("LOVE CALCULATOR");

		tv_go = (TextView) findViewById(R.id.go);

		rl_titlebar = (RelativeLayout) findViewById(R.id.rl_titlebar);
		rl_titlebar.setBackgroundColor(Color.parseColor("#bf2a6c"));

		ed_name = (EditText) findViewById(R.id.ed_name);
		ed_dob = (EditText) findViewById(R.id.ed_dob);
		ed_lovername = (EditText) findViewById(R.id.ed_partnername);
		ed_loverdob = (EditText) findViewById(R.id.ed_partnerdob);
		btn1 = (Button) findViewById(R.id.btn_1);
		btn2 = (Button) findViewById(R.id.btn_2);
		btn_home = (Button) findViewById(R.id.btn_home);
		btn_share = (Button) findViewById(R.id.btn_list);
		tv_title = (TextView) findViewById(R.id.tv_tilte);
		img_go = (ImageView) findViewById(R.id.btn);
		tv_name = (TextView) findViewById(R.id.txt_name);
		tv_dob = (TextView) findViewById(R.id.txt_dob);
		tv_lovername = (TextView) findViewById(R.id.txt_partnername);
		tv_loverdob = (TextView) findViewById(R.id.txt_partnerdob);

		btn_share.setVisibility(View.INVISIBLE);

		tv_title.setText("Calculator");

		Typeface typeFace1 = Typeface.createFromAsset(getAssets(),
				"Abbeyline.ttf");
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"SegoeUISemibold.ttf");
		tv_go.setTypeface(typeFace);

		tv_title.setTypeface(typeFace1);
		tv_name.setTypeface(typeFace1);
		tv_dob.setTypeface(typeFace1);
		tv_lovername.setTypeface(typeFace1);
		tv_loverdob.setTypeface(typeFace1);

		RelativeLayout.LayoutParams params_btn_home = (RelativeLayout.LayoutParams) btn_home
				.getLayoutParams();
		// Home button takes one twelfth of the height and one eighth of the width, e.g. 1280x720
		// gives 106 by 90 pixels.
		params_btn_home.height = height / 12;
		params_btn_home.width = width / 8;
		btn_home.setLayoutParams(params_btn_home);

		btn_home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Opens the home screen and finishes this one, so Back does not return here.
				Intent in = new Intent(Main_Activity.this, Home_Activity.class);
				startActivity(in);
				finish();
			}
		});

		RelativeLayout.LayoutParams params_tv1 = (RelativeLayout.LayoutParams) tv_name.getLayoutParams();
		// Height / 13.7 is the row height shared by the labels, fields and buttons, e.g. 1280 /
		// 13.7 = 93 pixels.
		params_tv1.height = (int) (height / 13.7);
		// With integer division width / (width / 10) comes out near 10, e.g. 720 / 72 = 10, and
		// height / (height / 8) near 8, so these margins are close to fixed pixel sizes. The top
		// margins of the rows below grow in steps of the screen height.
		params_tv1.setMargins(width / (width / 10), height / (height / 8),
				width / (width / 10), 0);
		tv_name.setLayoutParams(params_tv1);

		RelativeLayout.LayoutParams params_tv2 = (RelativeLayout.LayoutParams) tv_dob.getLayoutParams();
		params_tv2.height = (int) (height / 13.7);
		params_tv2.setMargins(width / (width / 10), (int) (height / 4.95),
				width / (width / 10), 0);
		tv_dob.setLayoutParams(params_tv2);

		RelativeLayout.LayoutParams params_tv3 = (RelativeLayout.LayoutParams) tv_lovername
				.getLayoutParams();
		params_tv3.height = (int) (height / 13.7);
		params_tv3.setMargins(width / (width / 10), (int) (height / 2.61),
				width / (width / 10), 0);
		tv_lovername.setLayoutParams(params_tv3);

		RelativeLayout.LayoutParams params_tv4 = (RelativeLayout.LayoutParams) tv_loverdob
				.getLayoutParams();
		params_tv4.height = (int) (height / 13.7);
		params_tv4.setMargins(width / (width / 10), (int) (height / 1.81),
				width / (width / 10), 0);
		tv_loverdob.setLayoutParams(params_tv4);

		RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) ed_name.getLayoutParams();
		params1.height = (int) (height / 13.7);
		params1.setMargins(width / (width / 10), (int) (height / 8.9),
				width / (width / 10), 0);
		ed_name.setLayoutParams(params1);

		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ed_dob.getLayoutParams();
		params2.height = (int) (height / 13.7);
		// The right margin is halved so the field sits closer to btn1, which is placed at the same
		// top margin.
		params2.setMargins(width / (width / 10), (int) (height / 3.41),
				(width / (width / 10)) / 2, 0);
		ed_dob.setLayoutParams(params2);

		RelativeLayout.LayoutParams params_btn1 = (RelativeLayout.LayoutParams) btn1.getLayoutParams();
		params_btn1.height = (int) (height / 13.7);
		params_btn1.width = width / 10;
		params_btn1.setMargins(0, (int) (height / 3.41), width / (width / 10),
				0);
		btn1.setLayoutParams(params_btn1);

		RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) ed_lovername.getLayoutParams();
		params3.height = (int) (height / 13.7);
		params3.setMargins(width / (width / 10), (int) (height / 2.15),
				width / (width / 10), 0);
		ed_lovername.setLayoutParams(params3);

		RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) ed_loverdob.getLayoutParams();
		params4.height = (int) (height / 13.7);
		params4.setMargins(width / (width / 10), (int) (height / 1.57),
				(width / (width / 10)) / 2, 0);
		ed_loverdob.setLayoutParams(params4);

		RelativeLayout.LayoutParams params_btn2 = (RelativeLayout.LayoutParams) btn2.getLayoutParams();
		params_btn2.height = (int) (height / 13.7);
		params_btn2.width = width / 10;
		params_btn2.setMargins(0, (int) (height / 1.57), width / (width / 10),
				0);
		btn2.setLayoutParams(params_btn2);

		RelativeLayout.LayoutParams params_img = (RelativeLayout.LayoutParams) img_go.getLayoutParams();
		params_img.height = (int) (height / 9.6);
		params_img.width = (int) (width / 6.4);
		params_img.setMargins(0, 0, 0, 0);
		img_go.setLayoutParams(params_img);

		// Calendar.MONTH is zero-based, the same form DatePickerDialog takes, so month needs no
		// adjustment here.
		final Calendar cal = Calendar.getInstance();

		day = cal.get(Calendar.DAY_OF_MONTH);
		y = cal.get(Calendar.YEAR);
		month = cal.get(Calendar.MONTH);

		ed_dob.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				DatePickerDialog dpd1 = new DatePickerDialog(Main_Activity.this,
						new DobListener(), y, month, day);
				dpd1.show();

			}

		});

		btn1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				DatePickerDialog dpd1 = new DatePickerDialog(Main_Activity.this,
						new DobListener(), y, month, day);
				dpd1.show();

			}
		});

		ed_loverdob.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				DatePickerDialog dpd2 = new DatePickerDialog(Main_Activity.this,
						new LoverDobListener(), y, month, day);
				dpd2.show();

			}

		});

		btn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				DatePickerDialog dpd2 = new DatePickerDialog(Main_Activity.this,
						new LoverDobListener(), y, month, day);
				dpd2.show();

			}
		});

		img_go.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// sum1 is not reset per character, so a character outside A-Z, a-z and 0-9 adds
				// the last matched value again, or 0 if none has matched yet; the value also
				// carries over into the partner loop.
				int sum1 = 0;
				sum3 = 0;

				name = ed_name.getText().toString();
				String new_date = ed_dob.getText().toString();
				// Strips the slashes written by DobListener, so "5/3/2001" becomes "532001" and
				// only its digits are scored.
				new_date = new_date.replace("/", "");

				String name_and_date = name + new_date;

				int len1 = name_and_date.length();
				for (int x = 0; x < len1; x++) {

					char c = name_and_date.charAt(x);
					// Letters score 670 plus 10 per alphabet position (A=670 ... Z=920) and digits
					// 480 plus 10 times the digit (0=480 ... 9=570), upper or lower case alike.
					// For example "Al122000" adds 670+780+490+500+500+480+480+480 = 4380.
					if (c == 'A' || c == 'a')
						sum1 = 670;
					else if (c == 'B' || c == 'b')
						sum1 = 680;
					else if (c == 'C' || c == 'c')
						sum1 = 690;
					else if (c == 'D' || c == 'd')
						sum1 = 700;
					else if (c == 'E' || c == 'e')
						sum1 = 710;
					else if (c == 'F' || c == 'f')
						sum1 = 720;
					else if (c == 'G' || c == 'g')
						sum1 = 730;
					else if (c == 'H' || c == 'h')
						sum1 = 740;
					else if (c == 'I' || c == 'i')
						sum1 = 750;
					else if (c == 'J' || c == 'j')
						sum1 = 760;
					else if (c == 'K' || c == 'k')
						sum1 = 770;
					else if (c == 'L' || c == 'l')
						sum1 = 780;
					else if (c == 'M' || c == 'm')
						sum1 = 790;
					else if (c == 'N' || c == 'n')
						sum1 = 800;
					else if (c == 'O' || c == 'o')
						sum1 = 810;
					else if (c == 'P' || c == 'p')
						sum1 = 820;
					else if (c == 'Q' || c == 'q')
						sum1 = 830;
					else if (c == 'R' || c == 'r')
						sum1 = 840;
					else if (c == 'S' || c == 's')
						sum1 = 850;
					else if (c == 'T' || c == 't')
						sum1 = 860;
					else if (c == 'U' || c == 'u')
						sum1 = 870;
					else if (c == 'V' || c == 'v')
						sum1 = 880;
					else if (c == 'W' || c == 'w')
						sum1 = 890;
					else if (c == 'X' || c == 'x')
						sum1 = 900;
					else if (c == 'Y' || c == 'y')
						sum1 = 910;
					else if (c == 'Z' || c == 'z')
						sum1 = 920;
					else if (c == '0')
						sum1 = 480;
					else if (c == '1')
						sum1 = 490;
					else if (c == '2')
						sum1 = 500;
					else if (c == '3')
						sum1 = 510;
					else if (c == '4')
						sum1 = 520;
					else if (c == '5')
						sum1 = 530;
					else if (c == '6')
						sum1 = 540;
					else if (c == '7')
						sum1 = 550;
					else if (c == '8')
						sum1 = 560;
					else if (c == '9')
						sum1 = 570;
					sum3 = sum3 + sum1;
				}
				// //////LOVER CALCULATION//////

				lover_name = ed_lovername.getText().toString();
				String lover_new_date = ed_loverdob.getText().toString();
				lover_new_date = lover_new_date.replace("/", "");

				String lover_name_and_date = lover_name + lover_new_date;

				int len2 = lover_name_and_date.length();
				for (int x = 0; x < len2; x++) {

					char c = lover_name_and_date.charAt(x);
					// Same table as the first loop, added onto the same sum3, so both people's
					// strings feed one total.
					if (c == 'A' || c == 'a')
						sum1 = 670;
					else if (c == 'B' || c == 'b')
						sum1 = 680;
					else if (c == 'C' || c == 'c')
						sum1 = 690;
					else if (c == 'D' || c == 'd')
						sum1 = 700;
					else if (c == 'E' || c == 'e')
						sum1 = 710;
					else if (c == 'F' || c == 'f')
						sum1 = 720;
					else if (c == 'G' || c == 'g')
						sum1 = 730;
					else if (c == 'H' || c == 'h')
						sum1 = 740;
					else if (c == 'I' || c == 'i')
						sum1 = 750;
					else if (c == 'J' || c == 'j')
						sum1 = 760;
					else if (c == 'K' || c == 'k')
						sum1 = 770;
					else if (c == 'L' || c == 'l')
						sum1 = 780;
					else if (c == 'M' || c == 'm')
						sum1 = 790;
					else if (c == 'N' || c == 'n')
						sum1 = 800;
					else if (c == 'O' || c == 'o')
						sum1 = 810;
					else if (c == 'P' || c == 'p')
						sum1 = 820;
					else if (c == 'Q' || c == 'q')
						sum1 = 830;
					else if (c == 'R' || c == 'r')
						sum1 = 840;
					else if (c == 'S' || c == 's')
						sum1 = 850;
					else if (c == 'T' || c == 't')
						sum1 = 860;
					else if (c == 'U' || c == 'u')
						sum1 = 870;
					else if (c == 'V' || c == 'v')
						sum1 = 880;
					else if (c == 'W' || c == 'w')
						sum1 = 890;
					else if (c == 'X' || c == 'x')
						sum1 = 900;
					else if (c == 'Y' || c == 'y')
						sum1 = 910;
					else if (c == 'Z' || c == 'z')
						sum1 = 920;
					else if (c == '0')
						sum1 = 480;
					else if (c == '1')
						sum1 = 490;
					else if (c == '2')
						sum1 = 500;
					else if (c == '3')
						sum1 = 510;
					else if (c == '4')
						sum1 = 520;
					else if (c == '5')
						sum1 = 530;
					else if (c == '6')
						sum1 = 540;
					else if (c == '7')
						sum1 = 550;
					else if (c == '8')
						sum1 = 560;
					else if (c == '9')
						sum1 = 570;
					sum3 = sum3 + sum1;

				}

				// Halves with integer division until the total is 100 or below, e.g. 4380 -> 2190
				// -> 1095 -> 547 -> 273 -> 136 -> 68.
				while (sum3 > 100) {
					sum3 = sum3 / 2;
				}
				// Lifts small non-zero scores by 20, e.g. 120 -> 60 -> 80; a total of 0 stays 0.
				if (sum3 < 65 && sum3 != 0)
					sum3 = sum3 + 20;
				// The fields are checked only after the score is computed; if any field is empty
				// the toast is shown and nothing is started.
				if (ed_name.getText().toString().equals("")
						|| ed_lovername.getText().toString().equals("")
						|| ed_dob.getText().toString().equals("")
						|| ed_loverdob.getText().toString().equals("")) {
					Toast.makeText(Main_Activity.this, "Enter Values", Toast.LENGTH_LONG)
							.show();
				} else {
					Intent i = new Intent(Main_Activity.this, result.class);
					// The score is passed as a String extra under the key "result".
					i.putExtra("result", sum3 + "");
					startActivity(i);
				}
			}

		});

	}

	/**
	 * This listener fills the first person's date field. LoverDobListener does the same for the
	 * partner's field, and both use the day/month/year text that the score later strips.
	 */
	class DobListener implements OnDateSetListener {

		/**
		 * DatePicker months are zero-based, so 1 is added before display; the text is
		 * day/month/year with no zero padding, e.g. 5/3/2001. The ad is shown and then reloaded
		 * for the next pick, and any exception from it is swallowed so that the date stays set.
		 */
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			monthOfYear = monthOfYear + 1;
			String date = dayOfMonth + "/" + monthOfYear + "/" + year;
			ed_dob.setText(date);

			try {
				startAppAd.showAd();
				startAppAd.loadAd();
			} catch (Exception e) {
			}

		}
	}

	/**
	 * Same as DobListener but writes the partner's date field, which the score strips and scores
	 * the same way.
	 */
	class LoverDobListener implements OnDateSetListener {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			monthOfYear = monthOfYear + 1;
			String partner_date = dayOfMonth + "/" + monthOfYear + "/" + year;
			ed_loverdob.setText(partner_date);

			try {
				startAppAd.showAd();
				startAppAd.loadAd();
			} catch (Exception e) {
			}
		}

	}

}
