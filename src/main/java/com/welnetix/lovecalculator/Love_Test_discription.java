/*
 * Shows the description for one of three love-test parts, chosen by the "Level" extra, and lets
 * the user pick a gender before starting the questions. The start-test listener reads the level
 * field, set earlier in onCreate, and the checked radio button, then passes both to the question
 * screen. The radio group and title-bar buttons are sized from the display, ads are shown on start
 * and on share, and the title bar offers a home button and a plain-text share chooser.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

public class Love_Test_discription extends Activity
{
	Button btn_home,btn_share;
	RadioGroup rg;
	TextView tv_discription,tv_starttst,tv_title;
	RelativeLayout rl_titlebar;
	/**
	 * Indexed by the "Level" extra, so only the values 0, 1 and 2 select a description.
	 */
	String [] love_discrpition = {"This part is about how happy you are as a couple, and how bring surprises and spontaneity to your relationship.",
			                      "This part is about the trust and respect between you and your partner, and how you deal with arguments when they occur.",
			                      "This part is about how you spend time together,the little attentions you show each other each day,and the satisfaction you feel in your intimate life."};
	int level;
	
	private  StartAppAd startAppAd = new StartAppAd(this);  

	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
		// The custom title feature has to be requested before setContentView, and the title layout
		// is attached only after the content is set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);  
		setContentView(R.layout.love__test_discription);
		

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);
		
		super.onCreate(savedInstanceState);
		
		// Ad calls are wrapped so that any exception from the ad library leaves the screen
		// running.
		try
		{
		StartAppAd.showSlider(this); 
		startAppAd.showAd();
		startAppAd.loadAd();
		}
		catch(Exception e){}
		
		
		rl_titlebar = (RelativeLayout) findViewById(R.id.rl_titlebar);
		rl_titlebar.setBackgroundColor(Color.parseColor("#bf2a6c"));
		
		tv_title = (TextView) findViewById(R.id.tv_tilte);
		tv_title.setText("Love Test");
		
		Typeface typeFace1=Typeface.createFromAsset(getAssets(),"Abbeyline.ttf");
		tv_title.setTypeface(typeFace1);
		
		
		btn_home = (Button) findViewById(R.id.btn_home);
		btn_share = (Button)findViewById(R.id.btn_list);
		btn_share.setBackgroundResource(R.drawable.new_share);
		
		tv_discription = (TextView) findViewById(R.id.test_discription);
		rg = (RadioGroup) findViewById(R.id.rg);
		
		tv_starttst = (TextView) findViewById(R.id.start_test);
		
		Typeface typeFace=Typeface.createFromAsset(getAssets(),"SegoeUISemibold.ttf");
		tv_discription.setTypeface(typeFace);
		
		// Defaults to 0, the first description, when the extra is absent.
		level = getIntent().getIntExtra("Level", 0);
		         
		tv_discription.setText(love_discrpition[level]);
		
		
		tv_starttst.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				int id = rg.getCheckedRadioButtonId();
				RadioButton rb = (RadioButton)findViewById(id);
				// The visible label of the checked button is passed on as the gender string.
				String gender = rb.getText().toString();
				Intent in = new Intent(Love_Test_discription.this,Test_Question_Activity.class);
				in.putExtra("Gender", gender);
				// Forwarded so that the question screen knows which part to ask about.
				in.putExtra("Level", level);
				startActivity(in);
				
			}
		});
		
		
		
		
		// Sizes are fractions of the whole display; for example, a 720 by 1280 screen gives the
		// radio group 128 px of height and each title button 90 px wide by 106 px high, after
		// integer division.
		Display display = getWindowManager().getDefaultDisplay(); 
	    int width = display.getWidth();  
	    int height = display.getHeight();
		
		 
		RelativeLayout.LayoutParams params_rg = (RelativeLayout.LayoutParams) rg.getLayoutParams();
		
		 params_rg.height = height/10;
		 rg.setLayoutParams(params_rg);
		
		 //Home Button
		
		 
		 RelativeLayout.LayoutParams params_btn_home = (RelativeLayout.LayoutParams) btn_home.getLayoutParams();
		
		 params_btn_home.height = height/12;
		 params_btn_home.width = width/8;
		 btn_home.setLayoutParams(params_btn_home);
		 
		 
		 //List Button
		 
		 
		 RelativeLayout.LayoutParams params_btn_list = (RelativeLayout.LayoutParams) btn_share.getLayoutParams();
		
		 params_btn_list.height = height/12;
		 params_btn_list.width = width/8;
		 btn_share.setLayoutParams(params_btn_list);
		 
		 
		
		btn_home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Intent in = new Intent(Love_Test_discription.this,Home_Activity.class);
				startActivity(in);
				// Finishing removes this screen, so going back from home does not return here.
				finish();
				
			}
		});
		
		btn_share.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				try
				{
					// Each share tap also shows an ad and loads the next one.
					startAppAd.showAd();
					startAppAd.loadAd();
				}
				catch(Exception e){}
				
				String sms = "I'm doing Love Test calculator in Android.";
				
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Calculator");
				sendIntent.putExtra(Intent.EXTRA_TEXT, sms);
				sendIntent.setType("text/plain");
				// The chooser lets the user pick which app receives the plain-text message.
				startActivity(Intent.createChooser(sendIntent, "Share via"));

			}
		});
				
		
	}
		
}
