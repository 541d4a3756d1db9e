/*
 * Lists one of three message arrays held by Tender_Mgs_Activity and opens Tender_Mgs_Activity for
 * a chosen or random entry. onCreate picks the array from an integer in shared preferences and
 * fills a SimpleAdapter with one map per string. It also wires the title bar's home and shuffle
 * buttons. A row tap sends its position as List_Index, and the shuffle button sends a random index
 * as Random; both index the same selected array.
 */
package com.welnetix.lovecalculator;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class List_Activity extends Activity
{

	ListView list;
	String[] array;
	Button btn_home, btn_share;

	RelativeLayout rl_titlebar;
	TextView tv_title;

	int value;

	private StartAppAd startAppAd = new StartAppAd(this);

	protected void onCreate(Bundle savedInstanceState)
	{
		// The custom title feature must be requested before setContentView adds content, and its
		// layout is set right after. The title bar views looked up below come from that title
		// layout.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.list_screen);

		StartAppAd.showSlider(this);

		AdBuddiz.cacheAds(this);
		AdBuddiz.showAd(this);

		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.titlebar);

		super.onCreate(savedInstanceState);

		// Value1 picks the list: 1 for valentine greetings, 2 for tender words, 3 for golden
		// rules. A missing key reads as 0.
		SharedPreferences mysharedpref = getSharedPreferences("Value_Variable",
				MODE_PRIVATE);
		value = mysharedpref.getInt("Value1", 0);

		rl_titlebar = (RelativeLayout) findViewById(R.id.rl_titlebar);
		tv_title = (TextView) findViewById(R.id.tv_tilte);
		btn_home = (Button) findViewById(R.id.btn_home);
		btn_share = (Button) findViewById(R.id.btn_list);

		btn_share.setBackgroundResource(R.drawable.shuffle);

		rl_titlebar.setBackgroundColor(Color.parseColor("#bf2a6c"));

		final Display display = getWindowManager().getDefaultDisplay();

		int height = display.getHeight();
		int width = display.getWidth();

		// Title bar buttons are height/12 by width/8, for example 106 by 90 px on a 720 x 1280
		// display, with their margins cleared.
		RelativeLayout.LayoutParams params_btn_home = (RelativeLayout.LayoutParams) btn_home
				.getLayoutParams();

		params_btn_home.height = height / 12;
		params_btn_home.width = width / 8;
		params_btn_home.setMargins(0, 0, 0, 0);
		btn_home.setLayoutParams(params_btn_home);

		RelativeLayout.LayoutParams params_btn_list = (RelativeLayout.LayoutParams) btn_share
				.getLayoutParams();

		params_btn_list.height = height / 12;
		params_btn_list.width = width / 8;
		params_btn_list.setMargins(0, 0, 0, 0);
		btn_share.setLayoutParams(params_btn_list);

		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"Abbeyline.ttf");

		tv_title.setTypeface(typeFace);
		tv_title.setTextSize(16);

		list = (ListView) findViewById(R.id.listview);

		if (value == 1)
		{
			array = Tender_Mgs_Activity.valentine_array;

			tv_title.setText("Valentine's Greeting List");

		} else if (value == 2)
		{
			array = Tender_Mgs_Activity.Tender_words;
			tv_title.setText("Tender Words List");
		} else if (value == 3)
		{
			array = Tender_Mgs_Activity.golden;
			tv_title.setText("Golden Rules List");
		}

		// Each string becomes a one-entry map under category, which the adapter binds to tv_item.
		// List order therefore matches array order, and a row's position is its array index.
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < array.length; i++)
		{
			HashMap<String, String> hm = new HashMap<String, String>();

			hm.put("category", array[i]);

			aList.add(hm);
		}

		// Keys used in Hashmap
		String[] from = { "category" };

		// Ids of views in the list item layout
		int[] to = { R.id.tv_item };

		// R.layout.list_item_screen defines the layout of each item
		SimpleAdapter special_adapter = new SimpleAdapter(getBaseContext(),
				aList, R.layout.list_item_screen, from, to);

		list.setAdapter(special_adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id)
			{

				Intent in = new Intent(List_Activity.this,
						Tender_Mgs_Activity.class);
				// position is the clicked row, which Tender_Mgs_Activity reads as the index
				// into the same array selected by "Value1".
				in.putExtra("List_Index", position);
				in.putExtra("State", "state");
				startActivity(in);

			}

		});

		btn_home.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				Intent in = new Intent(List_Activity.this, Home_Activity.class);
				startActivity(in);
				finish();
			}

		});

		// Despite the name, this button carries the shuffle image and opens a random message.
		btn_share.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				// Ad errors are ignored so the random jump still happens.
				try
				{
					startAppAd.showAd();
					startAppAd.loadAd();
				} catch (Exception e)
				{
				}

				int random = random_no(0, array.length);

				Intent in = new Intent(List_Activity.this,
						Tender_Mgs_Activity.class);
				// Unlike a row tap, this launch carries String and Random extras instead of
				// List_Index and State.
				in.putExtra("String", "Item1");

				in.putExtra("Random", random);

				startActivity(in);
			}
		});
	}

	/**
	 * Returns an int from low inclusive to high exclusive. nextInt(high - low) gives 0 to
	 * high-low-1, then low is added; with low 0 and an array of 10 strings, the results are 0 to
	 * 9, each a valid index.
	 */
	public int random_no(int low, int high)
	{
		Random r = new Random();
		return r.nextInt(high - low) + low;

	}

}
