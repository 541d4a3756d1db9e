/*
 * Builds the app's home grid: a logo, the app name and six image tiles, each with a text label,
 * wired to their screens. onCreate sets the layout and starts the StartApp and AdBuddiz ads. It
 * then looks up every view and shows the rating dialog. Next it sizes each image and label from
 * the display's pixel width and height and attaches click handlers. A tile's image and its label
 * open the same destination. The startAppAd object created with the activity is shared by onCreate
 * and the resume, pause and back-press overrides.
 */
package com.welnetix.lovecalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;

public class Home_Activity extends Activity
{

	/**
	 * img_icon is the logo and gets no click handler; the other six are tiles that each get one in
	 * onCreate.
	 */
	ImageView img_icon, img_cal, img_test, img_challenge, img_tender, img_rate,
			img_more;

	/**
	 * tv_appname gets the asset font. Each of the other six labels sits with its matching tile
	 * image and opens the same target.
	 */
	TextView tv_appname, tv_cal, tv_test, tv_challenge, tv_tender, tv_rate,
			tv_more;
	/**
	 * App display name from resources. showpopup puts it in the dialog title, so onCreate reads it
	 * before its own showpopup call.
	 */
	String app;

	RelativeLayout relative_layout;
	/**
	 * Built when the activity object is constructed, with this as its context. The lifecycle
	 * overrides below reuse it, so the same ad object sees resume, pause and back press.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.home_grid);

		// Ads start right after the layout is set and before any view is sized, so they run on
		// every creation of this screen.
		StartAppAd.showSlider(this);

		AdBuddiz.cacheAds(this);
		AdBuddiz.showAd(this);

		// Any exception from the ad calls is caught and ignored, so the view lookups and sizing
		// below still run.
		try
		{
			startAppAd.showAd();
			startAppAd.loadAd();
		} catch (Exception e)
		{

		}

		// Pixel size of the default display. Every size and margin below is a fraction of these
		// two values; the examples use width 720 and height 1280.
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();

		app = getResources().getString(R.string.app_name);

		relative_layout = (RelativeLayout) findViewById(R.id.relative);
		img_icon = (ImageView) findViewById(R.id.image_logo);
		img_cal = (ImageView) findViewById(R.id.image_calculator);
		img_test = (ImageView) findViewById(R.id.image_test);
		img_challenge = (ImageView) findViewById(R.id.image_challenge);
		img_tender = (ImageView) findViewById(R.id.image_tender);
		img_rate = (ImageView) findViewById(R.id.image_rate);
		img_more = (ImageView) findViewById(R.id.image_apps);

		tv_appname = (TextView) findViewById(R.id.text_icon);
		tv_cal = (TextView) findViewById(R.id.text_cal);
		tv_test = (TextView) findViewById(R.id.text_test);
		tv_challenge = (TextView) findViewById(R.id.text_challenge);
		tv_tender = (TextView) findViewById(R.id.text_tender);
		tv_rate = (TextView) findViewById(R.id.text_rate);
		tv_more = (TextView) findViewById(R.id.text_apps);

		// The rating dialog opens on each onCreate, including recreations, and only after app has
		// been read above.
		showpopup();

		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"Abbeyline.ttf");
		tv_appname.setTypeface(typeFace);

		// Every tile image gets this size, multiplied before divided so integer division drops
		// only the final fraction: 1280*13/90 = 184 px high and 720*12/70 = 123 px wide.
		RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) img_icon
				.getLayoutParams();
		params1.height = height * 13 / 90;
		params1.width = width * 12 / 70;

		// height / (height / 10) comes out near 10 px on any usual screen: 1280/10 = 128, then
		// 1280/128 = 10. With height 854, 854/85 = 10.
		params1.setMargins(0, height / (height / 10), 0, 0);
		img_icon.setLayoutParams(params1);

		RelativeLayout.LayoutParams params_tv1 = (RelativeLayout.LayoutParams) tv_appname
				.getLayoutParams();
		params_tv1.height = height / 15;
		// Same pattern as the logo margin but near 5 px: 1280/5 = 256, then 1280/256 = 5.
		params_tv1.setMargins(0, height / (height / 5), 0, 0);

		tv_appname.setLayoutParams(params_tv1);

		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) img_cal
				.getLayoutParams();
		params2.height = height * 13 / 90;
		params2.width = width * 12 / 70;

		// Left-column tile: left margin width/6 = 120 px and top margin height*13/50 = 332 px. The
		// right-column tiles mirror this with a right margin.
		params2.setMargins(width / 6, height * 13 / 50, 0, 0);

		img_cal.setLayoutParams(params2);

		try
		{
			// Tapping the calculator image or its label starts Main_Activity.
			img_cal.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{

					Intent in1 = new Intent(Home_Activity.this,
							Main_Activity.class);
					startActivity(in1);

				}
			});

		} catch (Exception e)
		{
			e.printStackTrace();
		}

		RelativeLayout.LayoutParams params_tv2 = (RelativeLayout.LayoutParams) tv_cal
				.getLayoutParams();

		params_tv2.height = height / 15;
		// Labels are height/15 = 85 px high and (int)(width/2.8) = 257 px wide, with the double
		// result truncated by the cast. Left-column labels are pushed in by width/12 = 60 px.
		params_tv2.width = (int) (width / 2.8);
		params_tv2.setMargins(width / 12, 0, 0, 0);
		tv_cal.setLayoutParams(params_tv2);

		tv_cal.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				Intent in1 = new Intent(Home_Activity.this, Main_Activity.class);
				startActivity(in1);
			}
		});

		RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) img_test
				.getLayoutParams();

		params3.height = height * 13 / 90;
		params3.width = width * 12 / 70;

		// The right margin replaces the left one at the same top offset as the calculator tile, so
		// these two tiles form the first row.
		params3.setMargins(0, height * 13 / 50, width / 6, 0);

		img_test.setLayoutParams(params3);

		try
		{
			img_test.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{

					Intent in1 = new Intent(Home_Activity.this,
							Test_Activity_1.class);
					startActivity(in1);

				}
			});
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		RelativeLayout.LayoutParams params_tv3 = (RelativeLayout.LayoutParams) tv_test
				.getLayoutParams();

		params_tv3.height = height / 15;
		params_tv3.width = (int) (width / 2.8);
		// Right-column labels take the width/12 inset on the right instead of the left.
		params_tv3.setMargins(0, 0, width / 12, 0);
		tv_test.setLayoutParams(params_tv3);

		tv_test.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				Intent in1 = new Intent(Home_Activity.this,
						Test_Activity_1.class);
				startActivity(in1);

			}
		});

		RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) img_challenge
				.getLayoutParams();

		params4.height = height * 13 / 90;
		params4.width = width * 12 / 70;

		// The second row starts halfway down: (int)(height / 2.0) = 640 px for height 1280.
		params4.setMargins(width / 6, (int) (height / 2.0), 0, 0);

		img_challenge.setLayoutParams(params4);

		try
		{
			img_challenge.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{

					Intent in1 = new Intent(Home_Activity.this,
							Challenge_Discri_Activity.class);
					startActivity(in1);

				}
			});
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		RelativeLayout.LayoutParams params_tv4 = (RelativeLayout.LayoutParams) tv_challenge
				.getLayoutParams();

		params_tv4.height = height / 15;
		params_tv4.width = (int) (width / 2.8);
		params_tv4.setMargins(width / 12, 0, 0, 0);
		tv_challenge.setLayoutParams(params_tv4);

		tv_challenge.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				Intent in1 = new Intent(Home_Activity.this,
						Challenge_Discri_Activity.class);
				startActivity(in1);

			}
		});

		RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) img_tender
				.getLayoutParams();

		params5.height = height * 13 / 90;
		params5.width = width * 12 / 70;

		params5.setMargins(0, (int) (height / 2.0), width / 6, 0);

		img_tender.setLayoutParams(params5);

		try
		{
			img_tender.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{

					Intent in1 = new Intent(Home_Activity.this,
							Tender_Words_Actiivity.class);
					startActivity(in1);

				}
			});
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		RelativeLayout.LayoutParams params_tv5 = (RelativeLayout.LayoutParams) tv_tender
				.getLayoutParams();

		params_tv5.height = height / 15;
		params_tv5.width = (int) (width / 2.8);
		params_tv5.setMargins(0, 0, width / 12, 0);
		tv_tender.setLayoutParams(params_tv5);

		tv_tender.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				Intent in1 = new Intent(Home_Activity.this,
						Tender_Words_Actiivity.class);
				startActivity(in1);

			}
		});

		RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) img_rate
				.getLayoutParams();

		params6.height = height * 13 / 90;
		params6.width = width * 12 / 70;

		// The bottom row gets no top margin from code, only the width/6 side inset.
		params6.setMargins(width / 6, 0, 0, 0);

		img_rate.setLayoutParams(params6);

		try
		{
			// The rate tile reopens the same rating dialog shown at startup.
			img_rate.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					showpopup();

				}
			});
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		RelativeLayout.LayoutParams params_tv6 = (RelativeLayout.LayoutParams) tv_rate
				.getLayoutParams();

		params_tv6.height = height / 15;
		params_tv6.width = (int) (width / 2.8);
		// Bottom-row labels also get a bottom margin of height/20 = 64 px.
		params_tv6.setMargins(width / 12, 0, 0, height / 20);
		tv_rate.setLayoutParams(params_tv6);

		tv_rate.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				showpopup();

			}
		});

		RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) img_more
				.getLayoutParams();

		params7.height = height * 13 / 90;
		params7.width = width * 12 / 70;

		params7.setMargins(0, 0, width / 6, 0);
		img_more.setLayoutParams(params7);

		try
		{
			img_more.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{

					// Opens the store listing URI with ACTION_VIEW, so any app that handles that
					// link can show it.
					Intent i = new Intent(android.content.Intent.ACTION_VIEW);
					i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
					startActivity(i);

				}
			});
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		RelativeLayout.LayoutParams params_tv7 = (RelativeLayout.LayoutParams) tv_more
				.getLayoutParams();

		params_tv7.height = height / 15;
		params_tv7.width = (int) (width / 2.8);
		params_tv7.setMargins(0, 0, width / 12, height / 20);
		tv_more.setLayoutParams(params_tv7);

		tv_more.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				Intent i = new Intent(android.content.Intent.ACTION_VIEW);
				i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
				startActivity(i);

			}
		});
	}

	/**
	 * Builds and shows a two-button rating dialog titled with app. Rate Now opens this package's
	 * store listing; Later does nothing beyond closing the dialog.
	 */
	public void showpopup()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Support " + app
				+ " App If you like this app rate it 5 star now.");
		builder.setPositiveButton("Rate Now",
				new DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// The package name identifies the listing, so the link follows whatever
						// package the app is installed as.
						final String appName = Home_Activity.this
								.getApplicationContext().getPackageName();
						// The market scheme is tried first. If no installed app handles it,
						// startActivity throws ActivityNotFoundException and the same listing is
						// opened as a web page instead.
						try
						{
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("market://details?id=" + appName)));
						}

						catch (ActivityNotFoundException anfe)
						{
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ appName)));
						}
					}
				});

		// The handler is empty because pressing a dialog button already dismisses the dialog.
		builder.setNegativeButton("Later", new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{

			}
		});
		builder.show();
	}

	public void onResume()
	{
		super.onResume();
		// Forwarded after super so the ad object follows this activity's visibility.
		startAppAd.onResume();

	}

	public void onPause()
	{
		super.onPause();
		startAppAd.onPause();
	}

	public void onBackPressed()
	{
		// The ad calls run before super.onBackPressed, which by default finishes the activity, so
		// they happen while this screen is still in front.
		startAppAd.onBackPressed();

		AdBuddiz.showAd(this);

		super.onBackPressed();
	}

}
