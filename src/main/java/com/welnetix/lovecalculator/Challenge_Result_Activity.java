/*
 * Shows the outcome of the challenge quiz. onCreate reads the "Total" score and the "Array" of
 * result texts from the starting Intent, turns the score into a displayed point value and one of
 * three texts, and shows ads from AdBuddiz and StartAppAd. A non-cancelable wait dialog covers the
 * screen for three seconds and is closed by a Timer that then cancels itself. onDestroy also
 * cancels the timer and dismisses the dialog. Home opens Home_Activity, and share sends the result
 * text through a chooser.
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

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Challenge_Result_Activity extends Activity {

	TextView tv_title,chllng_tv_result,tv_point;
	RelativeLayout rl_titlebar,rl_result_image;
	Button btn_home,btn_share;
	/**
	 * Comes from the "Total" extra. It falls back to 0 when the extra is missing, which lands in
	 * the lowest score band.
	 */
	int total=0;
	/**
	 * onCreate reads index 0, 1 or 2 depending on the score band, so the array must reach that
	 * index. A missing extra leaves it null.
	 */
	String [] Result_Array;
	private StartAppAd startAppAd = new StartAppAd(this);
	ProgressDialog pd;
	/**
	 * Kept as a field so that both the timer task and onDestroy can cancel the same Timer.
	 */
	Timer t;
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);  
	        setContentView(R.layout.challenge_result_screen);
	        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);  
	        super.onCreate(savedInstanceState);
	        StartAppAd.showSlider(this);
	        
	        
	        // The AdBuddiz cache-then-show pair runs here and runs again at the end of onCreate.
	        AdBuddiz.cacheAds(this); // this = current Activity
	      	AdBuddiz.showAd(this);
	        
	        
	        pd=new ProgressDialog(this);
	        pd.setMessage("Please wait....");
	        pd.setCancelable(false);
	        pd.show();
	        t = new Timer();
	        t.schedule(new TimerTask() {
	            @Override
	            public void run() {

	                pd.dismiss(); // when the task active then close the dialog
	                t.cancel(); // also stop the timer thread
	            }
	        }, 3000); // after 3 seconds (3000 milliseconds), the task will be active.
	        


	        	
	        	try {
	        		startAppAd.showAd();
	    	    	startAppAd.loadAd();
				}
				catch (Exception e) 
				{
					
				}
	        
	        rl_titlebar= (RelativeLayout) findViewById(R.id.rl_titlebar);
	        tv_title= (TextView) findViewById(R.id.tv_tilte);
	        btn_home= (Button) findViewById(R.id.btn_home);
	    	btn_share= (Button) findViewById(R.id.btn_list);
	    	btn_share.setBackgroundResource(R.drawable.new_share);
	    	
	    	rl_result_image= (RelativeLayout) findViewById(R.id.rl_result_image);
	        chllng_tv_result= (TextView) findViewById(R.id.chllng_tv_result);
	        tv_point= (TextView) findViewById(R.id.tv_point);
	        
	        
	        Intent in=getIntent();
	        total=in.getIntExtra("Total", 0);
	        Result_Array=in.getStringArrayExtra("Array");
	        
	        Display display = getWindowManager().getDefaultDisplay();

	  	    int width = display.getWidth();
	  	    int height = display.getHeight();
	        
	        
	        
	        tv_title.setText("Result");
	        rl_titlebar.setBackgroundColor(Color.parseColor("#bf2a6c"));
	        
	        
	        Typeface typeFace = Typeface.createFromAsset(getAssets(), "Abbeyline.ttf");   
	        Typeface typeFace1 = Typeface.createFromAsset(getAssets(), "SegoeUISemibold.ttf");   
	        tv_title.setTypeface(typeFace);
	        chllng_tv_result.setTypeface(typeFace1);
	        
	       
	        
	        RelativeLayout.LayoutParams params_btn_home= (RelativeLayout.LayoutParams) btn_home.getLayoutParams();
	    	params_btn_home.height=height/12;
	    	params_btn_home.width=width/8;
	    	btn_home.setLayoutParams(params_btn_home);
	    	
	    	
	    	
		       RelativeLayout.LayoutParams params_btn_share= (RelativeLayout.LayoutParams) btn_share.getLayoutParams();
		    	params_btn_share.height=height/12;
		    	params_btn_share.width=width/8;
		    	btn_share.setLayoutParams(params_btn_share);
	    	
	    	
	    	
	    	btn_home.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent in=new Intent(Challenge_Result_Activity.this,Home_Activity.class);
					startActivity(in);
					finish();
				}
			});
	    	
	    	

	    	
	    	// Shares whatever text the result view shows at click time, with a fixed subject,
	    	// through a chooser of apps that accept plain text.
	    	btn_share.setOnClickListener(new OnClickListener() {

	    		@Override
	    		public void onClick(View v) {
	    			
	    			
	    			
	    			  String sms = chllng_tv_result.getText().toString();
	    				Intent sendIntent = new Intent();
	    				sendIntent.setAction(Intent.ACTION_SEND);
	    				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Calculator");
	    				sendIntent.putExtra(Intent.EXTRA_TEXT,sms);
	    				sendIntent.setType("text/plain");
	    				startActivity(Intent.createChooser(sendIntent, "Share via"));
	    		}
	    	});
	    	
	    	
	    	

	    	
	    
	    	

		       // On a 480x800 display the result image box is 228 high (800/3.5 truncated) and 192
		       // wide (480/2.5).
		       RelativeLayout.LayoutParams params_1= (RelativeLayout.LayoutParams) rl_result_image.getLayoutParams();
		    	params_1.height=(int) (height/3.5);
		    	params_1.width=(int) (width/2.5);
		    	params_1.setMargins(0, 10, 0, 0);
		    	rl_result_image.setLayoutParams(params_1);
		    	
		    	
	 	       RelativeLayout.LayoutParams params_tv= (RelativeLayout.LayoutParams) chllng_tv_result.getLayoutParams();
	 	       // The side margins are width/(width/10): for 480 that is 480/48 = 10 pixels. The
	 	       // top margin is a tenth of the height, 80 on an 800 pixel screen.
	 	       params_tv.setMargins(width/(width/10), height/10, width/(width/10), 0);
		    	chllng_tv_result.setLayoutParams(params_tv);
		    	
		    	// sum is the point value shown in tv_point. Each lower band draws
		    	// Random.nextInt(n) + low, which gives a value from low to low + n - 1.
		    	int sum = 0;
		    	int Low;
		    	// A total of 22 or more always scores 25 and shows text 0.
		    	if(total>=22)
		    	{
		    			 sum=25;
		    			 
		    			 chllng_tv_result.setText(Result_Array[0]);
		    	}
		    	
		    	else if(total<22 && total>=18)
		    	{
		    		
			        
			 		   // Totals 18 to 21: nextInt(5) gives 0 to 4, so the score is 19 to 23, with
			 		   // text 0.
			 		   Random r = new Random();
			 		   
			 		  int Low1 = 19;
					  int	R1 = r.nextInt(5) + Low1;
					  sum=R1;
					  
					  chllng_tv_result.setText(Result_Array[0]);
				}
		    	
		    	else if(total<18 && total>=15)
		    	{
		    		
			        
			 		   // Totals 15 to 17: nextInt(3) + 18 gives 18 to 20, with text 0.
			 		   Random r = new Random();
					  int Low2 = 18;
					  
					  int R2 = r.nextInt(3) + Low2;
					  sum=R2;
					  
					  
					  chllng_tv_result.setText(Result_Array[0]);
				}
		    	
		    	
		    	else if(total<15 && total>=10)
		    	{
		    		
			 		   // Totals 10 to 14: nextInt(5) + 12 gives 12 to 16, and the text moves to
			 		   // index 1.
			 		   Random r = new Random();
					  int Low3 = 12;
					  int R3 = r.nextInt(5) + Low3;
					  sum=R3;
					  
					  chllng_tv_result.setText(Result_Array[1]);
					  
				}
		    	else if(total<10 && total>=5)
		    	{
		    		
		    		// Totals 5 to 9: nextInt(4) + 7 gives 7 to 10, with text 1.
		    		Random r = new Random();

					Low=7;
				    	
					  int R4 = r.nextInt(4) + Low;
					  sum=R4;
					  
					 
					  chllng_tv_result.setText(Result_Array[1]);
					  
					  
		    	}
		    	
		    	else
		    	{
		    		
			 		   // Totals below 5, negatives included: nextInt(4) + 2 gives 2 to 5, with
			 		   // text 2.
			 		   Random r = new Random();
					  int Low4 = 2;
					  int R6 = r.nextInt(4) + Low4;
					  sum=R6;
					  
					  chllng_tv_result.setText(Result_Array[2]);
	          }
		        	AdBuddiz.cacheAds(this); // this = current Activity
		        	AdBuddiz.showAd(this);
		        	// Appending "" turns the int into its decimal string, because setText with an
		        	// int would treat it as a string resource id.
		        	tv_point.setText(sum+"");
		        
	}

	/** The wait dialog and its timer close with the screen, so no window leaks past it. */
	@Override
	protected void onDestroy() {
		// Timer.cancel has no effect on a timer that is already cancelled, so this is harmless
		// after the task has run.
		t.cancel();
		pd.dismiss();
		super.onDestroy();
	}
}
