/*
 * Presents a choice between two tests, each started by tapping its image. onCreate shows ads,
 * applies the fonts, and sizes the two panels to a third of the screen height each. The top margin
 * goes on the first panel and the bottom margin on the second, which keeps the pair clear of the
 * screen edges. Each image launches Test_Activity_2 or Test_Activity_3 and leaves this screen in
 * the back stack.
 */
package com.welnetix.lovecalculator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

public class Test_Activity_1 extends Activity{

	RelativeLayout rl_1,rl_2;
	ImageView iv1,iv2;
	TextView tv_test1,tv_test2,tv_selecttest;
	
	
	/**
	 * Created with this activity as its context when the instance is constructed, and used once in
	 * onCreate.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_screen);
		StartAppAd.showSlider(this);
		// Any exception from the ad calls is caught and ignored, so the rest of the screen is
		// still built.
		try{
		startAppAd.showAd();
		startAppAd.loadAd();
		}catch (Exception e){
			
		}
		Display display = getWindowManager().getDefaultDisplay();
		int height = display.getHeight(); 
		
		rl_1=(RelativeLayout)findViewById(R.id.rl_1);
		rl_2=(RelativeLayout)findViewById(R.id.rl_2);
		
		tv_test1=(TextView)findViewById(R.id.tv_test1);
		tv_test2=(TextView)findViewById(R.id.tv_test2);
		tv_selecttest=(TextView)findViewById(R.id.tv_selecttest);
		
		Typeface typeFace=Typeface.createFromAsset(getAssets(),"Abbeyline.ttf");
		Typeface typeFace1=Typeface.createFromAsset(getAssets(),"SegoeUISemibold.ttf");
		
		tv_selecttest.setTypeface(typeFace);
		tv_test1.setTypeface(typeFace1);
		tv_test2.setTypeface(typeFace1);
		
		// On a 1280-pixel-high display, each panel is 426 pixels high, with 128 pixels of margin
		// above the first panel and below the second.
		RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) rl_1.getLayoutParams();	
		params1.height = height/3;
		params1.setMargins(10,height/10,10, 0);
		rl_1.setLayoutParams(params1);
		
		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) rl_2.getLayoutParams();	
		params2.height = height/3;
		params2.setMargins(10,0,10, height/10);
		rl_2.setLayoutParams(params2);
		
		iv1=(ImageView)findViewById(R.id.img_test1);
		iv2=(ImageView)findViewById(R.id.img_test2);
		
		iv1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This activity is not finished, so pressing back from the chosen test returns to
				// this selection screen.
				Intent in=new Intent(Test_Activity_1.this,Test_Activity_2.class);
				startActivity(in);
			}
		});
		
		
		iv2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent in=new Intent(Test_Activity_1.this,Test_Activity_3.class);
				startActivity(in);
			}
		});
		
		
	}
}
