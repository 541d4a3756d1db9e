/*
 * Shows the intro screen of the challenge quiz. onCreate sets a custom title bar, shows StartAppAd
 * ads, sizes the touch label and home button from the display size, and wires two clicks. Home
 * opens Home_Activity and finishes this screen. Touching the label shows another ad and starts
 * Challenge_Test_Activity, leaving this screen on the back stack.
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

public class Challenge_Discri_Activity  extends Activity {

	TextView tv_title,tv;
	RelativeLayout rl_titlebar,love_result,rl_parent_result;
	Button btn_home,btn_share;
	TextView touch;
	private StartAppAd startAppAd = new StartAppAd(this);
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        // requestWindowFeature has to run before setContentView, and setFeatureInt after it,
	        // for the custom title layout to be applied.
	        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);  
	        setContentView(R.layout.challenge_discri_screen);
	        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);  
	        super.onCreate(savedInstanceState);

	        // The ad calls are inside a catch, so any Exception from them still lets the rest of
	        // the screen set up.
	        try {
				StartAppAd.showSlider(this);
				startAppAd.showAd();
    	    	startAppAd.loadAd();
				}
				catch (Exception e) 
				{
					
				}
	        rl_parent_result= (RelativeLayout) findViewById(R.id.rl_parent_result);
	        rl_titlebar= (RelativeLayout) findViewById(R.id.rl_titlebar);
	        tv_title= (TextView) findViewById(R.id.tv_tilte);
	        btn_home= (Button) findViewById(R.id.btn_home);
	    	btn_share= (Button) findViewById(R.id.btn_list);
	    	tv= (TextView) findViewById(R.id.tv_challenge_discri);
	    	love_result= (RelativeLayout) findViewById(R.id.love_result);
	    	// The result panel and share button are in the layout but stay hidden on this screen.
	    	love_result.setVisibility(View.INVISIBLE);
	    	btn_share.setVisibility(View.INVISIBLE);
	        tv_title.setText("Challenge Test");
	        rl_titlebar.setBackgroundColor(Color.parseColor("#bf2a6c"));
	        Typeface typeFace1 = Typeface.createFromAsset(getAssets(), "Abbeyline.ttf");   
	        Typeface typeFace = Typeface.createFromAsset(getAssets(), "SegoeUISemibold.ttf");   
	        tv_title.setTypeface(typeFace1);
	  	    tv.setTypeface(typeFace);
	 	    
	  	    
	  	    touch= (TextView) findViewById(R.id.touch);
	  	    touch.setText("Touch To Continue");
	  	  
	  	   // getWidth and getHeight give the raw display size in pixels, and the sizes below are
	  	   // fractions of it. For example, on 480x800 the label is 228 wide (480/2.1 truncated)
	  	   // and 53 high (800/15).
	  	   Display display = getWindowManager().getDefaultDisplay();

	  	   int width = display.getWidth();
	  	   int height = display.getHeight();
	  	   
	       
	  	    
	  	RelativeLayout.LayoutParams params_tv2= (RelativeLayout.LayoutParams) touch.getLayoutParams();
	    	params_tv2.height=height/15;
	    	params_tv2.width=(int) (width/2.1);
	    	// The bottom margin uses integer division, height/(height/20). For 800 that is 800/40
	    	// = 20 pixels, so it stays near 20 instead of growing with the screen.
	    	params_tv2.setMargins(0, 0, 0,height/(height/20));
	    	touch.setLayoutParams(params_tv2);
	  	  
		       RelativeLayout.LayoutParams params_btn_home= (RelativeLayout.LayoutParams) btn_home.getLayoutParams();
		    	// On a 480x800 display the home button is 66 high (800/12) and 60 wide (480/8).
		    	params_btn_home.height=height/12;
		    	params_btn_home.width=width/8;
		    	btn_home.setLayoutParams(params_btn_home);
		    	btn_home.setOnClickListener(new OnClickListener() {

		    		@Override
		    		public void onClick(View v) {
		    			Intent in=new Intent(Challenge_Discri_Activity.this,Home_Activity.class);
		    			startActivity(in);
		    			finish();
		    		}
		    	});
	  	 tv.setText("Are you sure that you and your partner know everything about each other? Answer the next questions and find out the truth!");
	  	   touch.setOnClickListener(new OnClickListener() {
	   		
	   		@Override
	   		public void onClick(View v) {
	   			try {
		    	    	startAppAd.showAd();
		    	    	startAppAd.loadAd();
		    	}
		    	catch (Exception e) 
		    	{
		    		
		    	}
	   			// The ad calls and the activity start each have their own catch, so an ad failure
	   			// does not block opening Challenge_Test_Activity.
	   			try
	   		  	{
	   			    	  Intent in=new Intent(Challenge_Discri_Activity.this,Challenge_Test_Activity.class);
	   			    	  startActivity(in); 
	   		  	}
	   			catch (Exception e)  
	   		  	{
	   		 		
	   			}
	   		}
	   	});
	  	  
	 }
	
}
