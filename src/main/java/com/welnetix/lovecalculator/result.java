/*
 * Shows a love-test result screen: it reads two names and a score from static fields of
 * Main_Activity, sizes its views as fractions of the display, and flashes random percentages for
 * ten seconds before showing the "result" intent extra as the final score. A wait dialog opens in
 * onCreate, and a Timer closes it after the same ten seconds; onDestroy cancels both. The match
 * label chosen from Main_Activity.sum3 is later turned back into an index for Love_Result_Detail,
 * so the label strings in both places must stay identical. Every ad call is wrapped so that its
 * exceptions are swallowed.
 */
package com.welnetix.lovecalculator;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class result extends Activity {
	
	int num;
	private StartAppAd startAppAd = new StartAppAd(this);
	Button  btn_home,btn_share;
	TextView tv_result,tv_final_result,tv_share,tv_try,tv_boyname,tv_girlname,tv_title,tv_match;
	ImageView iv;
	RelativeLayout rl_titlebar;
	ProgressDialog pd;
	Timer timer;
    
	@Override
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, or Android throws; setFeatureInt
		// then installs the titlebar layout as the custom title.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.results);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.titlebar);
		super.onCreate(savedInstanceState);
		
		try{
			StartAppAd.showSlider(this);
			AdBuddiz.cacheAds(this);
			AdBuddiz.showAd(this);
		}catch (Exception e) {
			// ad failures are ignored
		}
		{
		pd=new ProgressDialog(this);
		pd.setMessage("Please wait....!!!");
		pd.setCancelable(false);
		pd.show();
		// The task fires once after 10000 ms, the same length as the countdown below. It dismisses
		// the dialog and cancels the timer so that the timer's thread ends.
		timer = new Timer(); 
		timer.schedule(new TimerTask() {
		    @Override
		    public void run() {
		        pd.dismiss();
		        timer.cancel(); //this will cancel the timer
		    }
		}, 10000); // the timer will count 10 seconds....
		}
		rl_titlebar=(RelativeLayout) findViewById(R.id.rl_titlebar);
		rl_titlebar.setBackgroundColor(Color.parseColor("#bf2a6c"));
		tv_result = (TextView) findViewById(R.id.result);
		tv_final_result = (TextView) findViewById(R.id.final_result);
		tv_share=(TextView) findViewById(R.id.tv_share);
		  tv_share.setText("Detail it");
		tv_try=(TextView) findViewById(R.id.tv_try);
		tv_boyname=(TextView) findViewById(R.id.man_name);
		tv_girlname=(TextView) findViewById(R.id.girl_name);
		tv_match=(TextView) findViewById(R.id.tv_match);
		iv=(ImageView) findViewById(R.id.img);
		btn_home=(Button) findViewById(R.id.btn_home);
		btn_share=(Button) findViewById(R.id.btn_list);
		tv_title=(TextView) findViewById(R.id.tv_tilte);
		btn_share.setBackgroundResource(R.drawable.new_share);
		tv_title.setText("Calculator");
		Typeface typeFace1 = Typeface.createFromAsset(getAssets(), "Abbeyline.ttf");
		Typeface typeFace =Typeface.createFromAsset(getAssets(),"SegoeUISemibold.ttf");
		tv_title.setTypeface(typeFace1);
		tv_match.setTypeface(typeFace1);
		tv_result.setTypeface(typeFace1);
		tv_boyname.setTypeface(typeFace);
		tv_girlname.setTypeface(typeFace);
		
	    // These are raw pixel sizes from the deprecated Display getters, which is why onCreate
	    // suppresses deprecation warnings. On a 720x1280 display, the button below gets 1280/12 =
	    // 106 (integer division) by 720/8 = 90.
	    Display display =getWindowManager().getDefaultDisplay();
	   	int width =display.getWidth();
	   	int height=display.getHeight();
		
	   	int button_height=height/12;
	   	int button_width=width/8;
	   	RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) btn_home.getLayoutParams();
	     params.height=button_height;
	   	  params.width=button_width;
	   	btn_home.setLayoutParams(params);
	   	
	   	// A second setOnClickListener call further down replaces this listener, so the finish()
	   	// here never runs.
	   	btn_home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(result.this,Home_Activity.class);
				startActivity(in);
				finish();
			}
		});
		// The values come from static fields rather than intent extras, so they reflect whatever
		// Main_Activity last stored.
		String girl_name=Main_Activity.name;
		String man_name=Main_Activity.lover_name;
		num =Main_Activity.sum3;
		// The text from name goes into the man_name view, and the text from lover_name goes into
		// girl_name.
		tv_boyname.setText(girl_name);
		tv_girlname.setText(man_name);
	   
	   	// This applies the same size to btn_home again and also zeroes its margins.
	   	int button_height1=height/12;
	   	int button_width1=width/8;
	   	RelativeLayout.LayoutParams params1=(RelativeLayout.LayoutParams) btn_home.getLayoutParams();
	     params1.height=button_height1;
	   	  params1.width=button_width1;
	   	  params1.setMargins(0, 0, 0, 0);
	   	btn_home.setLayoutParams(params1);
	   	
	   	int button_height2=height/12;
	   	int button_width2=width/8;
	   	RelativeLayout.LayoutParams params2=(RelativeLayout.LayoutParams) btn_share.getLayoutParams();
	     params2.height=button_height2;
		 params2.width=button_width2;
		 params2.setMargins(0, 0, 0, 0);
	   	btn_share.setLayoutParams(params2);
	   	
	   	// The doubles are truncated toward zero: on 720x1280, the image height is 1280/4.5 =
	   	// 284.4, giving 284, and the width is 720/3.5 = 205.7, giving 205.
	   	int image_height=(int) (height/4.5);
	   	int image_width=(int)(width/3.5);
	   	RelativeLayout.LayoutParams params3=(RelativeLayout.LayoutParams) iv.getLayoutParams();
	    params3.height=image_height;
		params3.width=image_width;
		params3.setMargins(0, 0, 0, 0);
		iv.setLayoutParams(params3);
		
   		// On 720x1280, this gives 85 by 257 pixels with a left margin of 60; tv_try below gets the
   		// same size with a right margin of 60.
   		int share_height=height/15;
	   	int share_width=(int) (width/2.8);
	   	RelativeLayout.LayoutParams params4=(RelativeLayout.LayoutParams) tv_share.getLayoutParams();
	    params4.height=share_height;
		params4.width=share_width;
		params4.setMargins(width/12, 0, 0, 0);
		tv_share.setLayoutParams(params4);
		
		int try_height=height/15;
	   	int try_width=(int) (width/2.8);
	   	RelativeLayout.LayoutParams params5=(RelativeLayout.LayoutParams) tv_try.getLayoutParams();
	    params5.height=try_height;
		params5.width=try_width;
		params5.setMargins(0, 0, width/12, 0);
		tv_try.setLayoutParams(params5);
   
		// onTick runs about every 300 ms over 10 s, roughly 33 times, on the thread that created
		// the timer, which here is the UI thread, so touching views is allowed.
		new CountDownTimer(10000,300)
        {
            public void onTick(long millisUntilFinished)
            {
                Random rndNum=new Random();
                // nextInt(100) yields a value from 0 to 99, so the flickering value never shows
                // 100%.
                int pickedNumber = rndNum.nextInt(100);
                tv_final_result.setText(pickedNumber+"%");
                
                tv_result.setText("Calcutating....");
                
                try{
                	// Showing and then loading on every tick means the ad calls repeat roughly 33
                	// times during the countdown.
                	startAppAd.showAd();
        			startAppAd.loadAd();
                }catch (Exception e) {
					// ad failures are ignored
				}
            }

            public void onFinish()
            {
                // If the "result" extra is absent, score is null, and appending '%' yields the text
                // "null%".
                String score=getIntent().getStringExtra("result");
                score=score+'%';
                tv_final_result.setTextColor(Color.BLACK);
                tv_final_result.setText(score);
                tv_result.setText("Your Results !!!");
               
                try{
                	startAppAd.showAd();
        			startAppAd.loadAd();
                }catch (Exception e) {
					// ad failures are ignored
				}
            }
            
        }.start();
		
		// The ranges overlap at 65 and 80, and the first matching branch wins: 65 gives
		// "Challenged Relation!!!" and 80 gives "Average!!!". Anything below 50 or above 100 falls
		// through to the last label, so 72 gives "Average!!!" and 30 gives "Not Compebility".
		if(num>=50 && num <=65)
		{
			
			tv_match.setText("Challenged Relation!!!");
			
		}else if(num>=65 && num <=80){
			tv_match.setText("Average!!!");
			
		}else if(num >=80 && num <=100){
			tv_match.setText("Perfect Match!!!");
			
		}else{
			
			tv_match.setText("Not Compebility");
		}
		
		try{
    	startAppAd.showAd();
		startAppAd.loadAd();
        }catch (Exception e) {
			// ad failures are ignored
		}
	
		tv_try.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Because finish() is not called here, this result screen stays on the back stack
				// under the new Main_Activity.
				Intent s=new Intent(result.this,Main_Activity.class);
				startActivity(s);
			}
		});
		
		tv_share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// These strings must match the labels set above exactly. The loop turns the shown
				// label into its index 0 to 3, and if no label matches, j stays 0.
				String[] match = { "Challenged Relation!!!",
						"Average!!!", "Perfect Match!!!",
						"Not Compebility" };
				String s = tv_match.getText().toString();
				int j=0;
				for (int i = 0; i < match.length; i++) {
					String ss = match[i];
					if (ss.equals(s)) {
						j = i;
					}
				}
				Intent in=new Intent(result.this,Love_Result_Detail.class);
				in.putExtra("J_Value", j);
				startActivity(in);
				
			}
		});
		
		// This listener replaces the one set earlier and does not finish the activity, so
		// Home_Activity opens on top of this screen.
		btn_home.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(result.this,Home_Activity.class);
				startActivity(in);
			}
		});
		
		btn_share.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The share text reads whatever the views currently show, so it picks up the same
				// swapped name order as the display.
				String sms=tv_final_result.getText().toString();
				String boy=tv_boyname.getText().toString();
				String girl=tv_girlname.getText().toString();
				// The share text lists tv_girlname's text first, then tv_boyname's, then the
				// percentage currently shown in tv_final_result. Before the countdown ends, that
				// percentage is a random one.
				String msg="Love Test Calculator says "+girl+" + "+boy+" = "+sms+" .....!!!!";
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Calculator");
				sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
				sendIntent.setType("text/plain");
				// createChooser lets the user pick any app that handles plain-text ACTION_SEND,
				// with "Share via" as the chooser title.
				startActivity(Intent.createChooser(sendIntent, "Share via"));
			}
		});
	}

	/** The wait dialog and its timer close with the screen, so no window leaks past it. */
	@Override
	protected void onDestroy() {
		// Timer.cancel may be called more than once, so calling it here is harmless even after the
		// task has already cancelled the timer.
		timer.cancel();
		pd.dismiss();
		super.onDestroy();
	}

}
