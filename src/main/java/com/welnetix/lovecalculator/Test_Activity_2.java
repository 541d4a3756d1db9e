/*
 * Builds the progress screen for a three-level love test, with one row per level plus a
 * final-result row. onCreate does all the work in order: ads, title bar, sizing every row from the
 * display size, recording the current level's score in SCORE_FILE, choosing which rows read "0 %"
 * or "Advice", and then attaching the click listeners. The intent extras Percent, Pos_Score,
 * Neg_Score and Screen come in, and pos_neg_file is read. The listeners read the row texts set
 * here and the final-captured pos and neg to pick the next screen.
 */
package com.welnetix.lovecalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;

/**
 * Every field is filled once in onCreate; the anonymous listeners created there read them later.
 */
public class Test_Activity_2 extends Activity{
	
	RelativeLayout rl_test1,rl_titlebar,rl_test2,rl_test3,rl_test4,rl_image,rl_image2,rl_image3,rl_image4;
	Button btn_home,btn_list;
	TextView tv_result_percent,tv_result_percent2,tv_result_percent3,tv_result_percent4,tv_result,tv_title,touchtonext1,touchtonext2,touchtonext3,touchtonext4;
	ImageView iv;
	/**
	 * Created with this activity when the field is initialised; onCreate shows an ad and then
	 * loads the next one.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	String screen; 
	/**
	 * Scores read from pos_neg_file, or forced to 0 when the intent has no Screen extra.
	 */
	int positive;
	int negative;
	SharedPreferences sp;
	/**
	 * Stored level index from pos_neg_file; it chooses which p_score/n_score pair receives
	 * positive and negative.
	 */
	int get_percent;
	/**
	 * Copied from the Percent extra only for 0, 1 or 2; any other value leaves it at its default
	 * 0, so a Percent of 5 displays like level 0.
	 */
	int new_percent;
	/**
	 * Sent as Result_Index: 1 when the highest stored score is from 8 to 12 inclusive, otherwise
	 * 0.
	 */
	int res_index;
	/**
	 * Per-level score slots. Each onCreate sets at most one positive/negative pair from the stored
	 * scores, and the rest stay 0.
	 */
	int p_score_0;
	int p_score_1;
	int p_score_2;

	int n_score_0;
	int n_score_1;
	int n_score_2;
	int position = 0;
	/**
	 * Set by each row's click handler (0, 1 or 2) just before it launches the next screen.
	 */
	int level = 0;
	
		@Override
		protected void onCreate(Bundle savedInstanceState) {
		// Android only accepts a window feature request before content is added, so this must stay
		// ahead of setContentView.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.test_screen_2);
		// Show the Slider offer @onCreate
		StartAppAd.showSlider(this);
		
       // Show the ad
		try { 
			// Any exception from either StartApp call is caught and ignored, so the rest of
			// onCreate still runs.
			startAppAd.showAd();
			startAppAd.loadAd();
		}
		catch(Exception e){}
		
		AdBuddiz.cacheAds(Test_Activity_2.this);
		AdBuddiz.showAd(Test_Activity_2.this);

		// The custom title layout can only be attached after setContentView, so it comes after it.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
					R.layout.titlebar);

			// super.onCreate runs after the content and ads are set up. Every findViewById below
			// depends on the layout set by setContentView.
			super.onCreate(savedInstanceState);
			rl_titlebar = (RelativeLayout)findViewById(R.id.rl_titlebar);
			rl_titlebar.setBackgroundColor(Color.parseColor("#bf2a6c"));

			btn_home = (Button)findViewById(R.id.btn_home);
			btn_list = (Button)findViewById(R.id.btn_list);

			tv_title = (TextView)findViewById(R.id.tv_tilte);

			rl_test1 = (RelativeLayout)findViewById(R.id.rl_test_1);
			rl_image = (RelativeLayout)findViewById(R.id.rl_image);
			
			rl_test2 = (RelativeLayout)findViewById(R.id.rl_test_2);
			rl_image2 = (RelativeLayout)findViewById(R.id.rl_image2);
			rl_test3 = (RelativeLayout)findViewById(R.id.rl_test_3);
			rl_image3 = (RelativeLayout)findViewById(R.id.rl_image3);
			
			rl_test4 = (RelativeLayout)findViewById(R.id.rl_test_4);
			rl_image4 = (RelativeLayout)findViewById(R.id.rl_image4);
				
				
			tv_result_percent = (TextView)findViewById(R.id.tv_result_percent);
			tv_result_percent2 = (TextView)findViewById(R.id.tv_result_percent2);
			tv_result_percent3 = (TextView)findViewById(R.id.tv_result_percent3);
			tv_result_percent4 = (TextView)findViewById(R.id.tv_result_percent4);
			tv_result = (TextView)findViewById(R.id.tv_result);
			// Hidden until the branch for new_percent == 2 shows it.
			tv_result.setVisibility(View.INVISIBLE);
            // Starts disabled, so its reset dialog cannot open until one of the score branches
            // below enables it. A disabled view does not dispatch its click listener.
            tv_result_percent4.setEnabled(false);

			touchtonext1 =(TextView)findViewById(R.id.touch1top);
			touchtonext2 =(TextView)findViewById(R.id.touch2mdiile);
			touchtonext3 =(TextView)findViewById(R.id.touch3bottom);
			touchtonext4 =(TextView)findViewById(R.id.touch4result);
			
			//Calculation of different screen and tablet resolution
			Display display = getWindowManager().getDefaultDisplay();
			// Every size below is a fraction of these pixel values. For example, on a 720x1280
			// display the home button becomes 90 wide and 106 tall (1280/12 with integer
			// division).
			int width = display.getWidth();
			int height = display.getHeight();
		//Scale home button
			LayoutParams params_btn_home = (LayoutParams)btn_home.getLayoutParams();
			params_btn_home.height = height/12;
			params_btn_home.width = width/8;
	       	btn_home.setLayoutParams(params_btn_home);
		   
			btn_list.setVisibility(View.INVISIBLE);

		    Typeface typeFace1=Typeface.createFromAsset(getAssets(),"Abbeyline.ttf");
			tv_title.setTypeface(typeFace1);
			tv_title.setText("Calculator");

			 btn_home.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent in = new Intent(Test_Activity_2.this,Home_Activity.class);
						startActivity(in);
						// finish() removes this screen, so Back from the home screen does not
						// return here.
						finish();
						
					}
				});

			//Scale top layout
				// Each row is height/5.2 tall and rows start at 0, height/5, height/2.5 and
				// height/1.64. With height 1280 that is 0, 256, 512 and 780, so neighbouring rows
				// overlap by a few pixels instead of leaving gaps.
				LayoutParams params1 = (LayoutParams)rl_test1.getLayoutParams();
				params1.height = (int) (height/5.2);
				params1.setMargins(0, 0, 0, 0);
				rl_test1.setLayoutParams(params1);
				
				
				// Each image box is width/6 by height/10, which is 120x128 on 720x1280. Rows 1 and
				// 4 use a top margin of height/12, and rows 2 and 3 use height/14.
				LayoutParams params_image1 = (LayoutParams)rl_image.getLayoutParams();
				params_image1.height = height/10;
				params_image1.width =  width/6;
				params_image1.setMargins(width/10, height/12, 0, 0);
		       	rl_image.setLayoutParams(params_image1);
				
				
				// Percent texts are width/4 by height/12, for example 180x106 on 720x1280.
				LayoutParams params_tv_1 = (LayoutParams)tv_result_percent.getLayoutParams();
				params_tv_1.height = height/12;
				params_tv_1.width = width/4;
				params_tv_1.setMargins(0, height/14, 0, 0);
		       	tv_result_percent.setLayoutParams(params_tv_1);
		       	
		       	
		      
		       	
				LayoutParams params_tv2 = (LayoutParams)touchtonext1.getLayoutParams();
				params_tv2.height = height/12;
				params_tv2.width = width/3;
				// Touch labels are width/3 wide, with a fixed right margin of 10 pixels that does
				// not scale with the screen.
				params_tv2.setMargins(0, height/14, 10, 0);
		       	touchtonext1.setLayoutParams(params_tv2);
		       	
			
		       	
			
			
//Scale Second layout
				
				
				LayoutParams params2 = (LayoutParams)rl_test2.getLayoutParams();
				params2.height = (int) (height/5.2);
				params2.setMargins(0, height/5, 0, 0);
				rl_test2.setLayoutParams(params2);

				LayoutParams params_image2 = (LayoutParams)rl_image2.getLayoutParams();
				params_image2.height = height/10;
				params_image2.width =  width/6;
				params_image2.setMargins(width/10, height/14, 0, 0);
		       	rl_image2.setLayoutParams(params_image2);
				
				
				LayoutParams params_tv_2 = (LayoutParams)tv_result_percent2.getLayoutParams();
				params_tv_2.height = height/12;
				params_tv_2.width = width/4;
				params_tv_2.setMargins(0, height/12, 0, 0);
				tv_result_percent2.setLayoutParams(params_tv_2);
				
			
					LayoutParams params_tv_mddile = (LayoutParams)touchtonext2.getLayoutParams();
					params_tv_mddile.height = height/12;
					params_tv_mddile.width = width/3;
					params_tv_mddile.setMargins(0, height/12, 10, 0);
					touchtonext2.setLayoutParams(params_tv_mddile);
				
				
		// Scale Third layout
				
				LayoutParams params3 = (LayoutParams)rl_test3.getLayoutParams();
				params3.height = (int) (height/5.2);
				params3.setMargins(0, (int)(height/2.5), 0, 0);
				rl_test3.setLayoutParams(params3);
				
				
				LayoutParams params_image3 = (LayoutParams)rl_image3.getLayoutParams();
				params_image3.height = height/10;
				params_image3.width =  width/6;
				params_image3.setMargins(width/10, height/14, 0, 0);
		       	rl_image3.setLayoutParams(params_image3);
				
				
				LayoutParams params_tv_3 = (LayoutParams)tv_result_percent3.getLayoutParams();
				params_tv_3.height = height/12;
				params_tv_3.width = width/4;
				params_tv_3.setMargins(0, height/14, 0, 0);
				tv_result_percent3.setLayoutParams(params_tv_3);
				
			 
						LayoutParams params_tv_bottom = (LayoutParams)touchtonext3.getLayoutParams();
						params_tv_bottom.height = height/12;
						params_tv_bottom.width = width/3;
						params_tv_bottom.setMargins(0, height/14, 10, 0);
						touchtonext3.setLayoutParams(params_tv_bottom);
				
					
					
					
// Scale Fourth layout	
				
				LayoutParams params4 = (LayoutParams)rl_test4.getLayoutParams();
				// No height is set for the fourth row, so it keeps its layout height. Only its top
				// margin moves, to height/1.64 (780 on a 1280 display).
				params4.setMargins(0, (int)(height/1.64), 0, 0);
				rl_test4.setLayoutParams(params4);
				
				
				LayoutParams params_image4 = (LayoutParams)rl_image4.getLayoutParams();
				params_image4.height = height/10;
				params_image4.width =  width/6;
				params_image4.setMargins(width/10, height/12, 0, 0);
		       	rl_image4.setLayoutParams(params_image4);
				
				
				LayoutParams params_tv_4 = (LayoutParams)tv_result_percent4.getLayoutParams();
				params_tv_4.height = height/12;
				params_tv_4.width = width/4;
				params_tv_4.setMargins(0, height/10, 0, 0);
				// The fourth row's texts sit lower, at height/10 (128 on 1280), than the other
				// rows' height/12 or height/14.
				tv_result_percent4.setLayoutParams(params_tv_4);
				
			  
					LayoutParams params_tv_result = (LayoutParams)touchtonext4.getLayoutParams();
					params_tv_result.height = height/12;
					params_tv_result.width = width/3;
					params_tv_result.setMargins(0, height/10, 10, 0);
					touchtonext4.setLayoutParams(params_tv_result);
				
					
					
					
					// Scale textview result
					LayoutParams params_tv = (LayoutParams)tv_result.getLayoutParams();
					// The result text is height/17 by width/6, which is 75x120 on 720x1280.
					params_tv.height = height/17;
					params_tv.width = width/6;
					params_tv.setMargins(width/10, 0,0, 0);
					tv_result.setLayoutParams(params_tv);

		
				Intent in = getIntent();
				// Defaults to 0 when the extra is absent, which maps to new_percent 0 below.
				int percent=in.getIntExtra("Percent", 0);
				
				
				if(percent==0){
					new_percent=0;
				}
				else if(percent == 1){
					new_percent=1;
				}
				else if(percent==2){
					new_percent=2;
				}
				
				
				
		        Typeface tf=Typeface.createFromAsset(getAssets(),"SegoeUISemibold.ttf");
				tv_result.setTypeface(tf);
			
				// Declared final so the click listeners can capture them. These intent values, not
				// the stored ones, decide which display branch runs, and they are forwarded to
				// Test2_Result_Activity.
				final int pos= in.getIntExtra("Pos_Score", 0);
				final int neg= in.getIntExtra("Neg_Score", 0);
				
				
				// Only compared with null below; its contents are never read.
				screen=in.getStringExtra("Screen");
				
				 SharedPreferences sp;
				 
				 sp= getSharedPreferences("pos_neg_file", MODE_PRIVATE);
				 
				 positive=sp.getInt("Pos_Score", 0);
				 negative=sp.getInt("Neg_Score", 0);
				 
				 get_percent = sp.getInt("Percent", 0);
			
			     // Without a Screen extra, the stored values are ignored, so the slot block below
			     // falls to its else branch and zeroes all six slots.
			     if(screen==null){
			    	 positive=0;
			    	 negative=0;
			    	 get_percent=0;
			    	
			     }
			    	 
			    	 
			    	 
			    	 
					 // Only the slot named by get_percent is filled, and only if either stored
					 // score is above 0. For example, get_percent 1, positive 7 and negative 3
					 // give p_score_1 = 7 and n_score_1 = 3. A get_percent outside 0 to 2 also
					 // falls to the else branch.
					 if((get_percent==0) && ((positive>0)||(negative>0))) 
					 {
				    	 p_score_0=positive;

				    	 n_score_0=negative;

					 }
					 else if((get_percent==1) && ((positive>0)||(negative>0))) {
						 p_score_1=positive;
					  	 n_score_1=negative;

					 }
					 
					 else if((get_percent==2) && ((positive>0)||(negative>0))) {
						 p_score_2=positive;
					  	 n_score_2=negative;

					 }
					 else{
						 p_score_0=0;
						 n_score_0=0;
						 p_score_1=0;
					  	 n_score_1=0;
					  	p_score_2=0;
					  	n_score_2=0;

					 }
					 
					 // Only one key is written per visit: the first slot whose positive beats its
					 // negative, or else the first whose negative beats its positive. A level with
					 // equal non-zero scores stores that score under its own key; with no scores
					 // (no "Screen" extra) nothing is written, so earlier levels keep theirs.
					 SharedPreferences sp_s=getSharedPreferences("SCORE_FILE", MODE_PRIVATE);
					 SharedPreferences.Editor editor_s = sp_s.edit();
					 // The larger score of the filled pair is stored. With p_score_1 = 7 and
					 // n_score_1 = 3, the level-0 test (0 > 0) fails and the next one stores
					 // SCORE_1 = 7. With 3 and 7 reversed, all three positive tests fail and
					 // n_score_1 > p_score_1 stores 7.
					 if(p_score_0 > n_score_0){
						 editor_s.putInt("SCORE_0", p_score_0);
							editor_s.commit();
					 }
					 else if(p_score_1 > n_score_1){
						 editor_s.putInt("SCORE_1", p_score_1);
							editor_s.commit();
					 }
					 
					 else if(p_score_2 > n_score_2){
						 editor_s.putInt("SCORE_2", p_score_2);
							editor_s.commit();
					 }
					 else if(n_score_0 > p_score_0){
						 editor_s.putInt("SCORE_0", n_score_0);
							editor_s.commit();
					 }
					 else if(n_score_1 > p_score_1){
						 editor_s.putInt("SCORE_1", n_score_1);
							editor_s.commit();
					 }
					 else if(n_score_2 > p_score_2){
						 editor_s.putInt("SCORE_2", n_score_2);
							editor_s.commit();
					 }
					 
					 
					 
					 else if(positive>0){
						
						 // The key is built from get_percent, so a level of 2 writes "SCORE_2".
						 editor_s.putInt("SCORE_"+get_percent, positive);

						 editor_s.commit();
					 }
					
					 // commit() writes synchronously, so these reads already see the value stored
					 // just above.
					 SharedPreferences sp_s_read=getSharedPreferences("SCORE_FILE", MODE_PRIVATE);
						int zero_0=sp_s_read.getInt("SCORE_0", 0);
						int one_1=sp_s_read.getInt("SCORE_1",0);
						int two_2=sp_s_read.getInt("SCORE_2",0);
						
						int large_score = 0;
						
						// The largest of the three; a tie goes to the earlier level.
						if(zero_0>=one_1 && zero_0>=two_2){
							 large_score = zero_0;
						}
						 else if(one_1 >= two_2){
							 large_score = one_1;
						 }
						
                         else if(two_2>zero_0){
							 large_score = two_2;
						 }
						// For example, stored scores 5, 10 and 7 give large_score 10 and res_index
						// 1, while a highest score of 13 or of 7 gives 0.
						if((large_score>=8) && (large_score<=12)){

							res_index=1;
						}
						else{
							res_index =0;
						}
						
						

				// Both scores 0 means no level has been taken, so only the first row offers a
				// test. A negative pos or neg matches none of the four branches, so the rows keep
				// their layout state.
				if(pos==0 && neg==0){
						tv_result_percent.setText("0 %");
						touchtonext1.setText("Touch to Test");

                    tv_result_percent2.setVisibility(View.INVISIBLE);
					tv_result_percent3.setVisibility(View.INVISIBLE);

                    touchtonext2.setVisibility(View.INVISIBLE);
					touchtonext3.setVisibility(View.INVISIBLE);

					touchtonext4.setVisibility(View.INVISIBLE);

                    tv_result_percent4.setEnabled(false);
				}
				
				else if(((pos>0 && neg>0) || (pos>0 && neg==0) || (pos==0 && neg>0)) && new_percent==0){
					tv_result_percent.setText("Advice");
					touchtonext1.setText("Touch to Advice");
					tv_result_percent2.setText("0 %");
				
					touchtonext2.setText("Touch to Test");

                    tv_result_percent2.setVisibility(View.VISIBLE);
                    tv_result_percent3.setVisibility(View.INVISIBLE);

                    touchtonext2.setVisibility(View.VISIBLE);

					touchtonext3.setVisibility(View.INVISIBLE);
					touchtonext4.setVisibility(View.INVISIBLE);

                    tv_result_percent4.setEnabled(true);
				}
				else if(((pos>0 && neg>0) || (pos>0 && neg==0) || (pos==0 && neg>0)) && new_percent==1){
					tv_result_percent.setText("Advice");
					tv_result_percent2.setText("Advice");
				
					tv_result_percent3.setVisibility(View.VISIBLE);

                    touchtonext1.setText("Touch to Advice");
					touchtonext2.setText("Touch to Advice");
					touchtonext3.setText("Touch to Test");

					touchtonext3.setVisibility(View.VISIBLE);
					touchtonext4.setVisibility(View.INVISIBLE);

                    tv_result_percent4.setEnabled(true);
				}
				
				else if(((pos>0 && neg>0) || (pos>0 && neg==0) || (pos==0 && neg>0)) && new_percent==2){
					tv_result_percent.setText("Advice");
					tv_result_percent2.setText("Advice");
					tv_result_percent3.setText("Advice");
					
					touchtonext1.setText("Touch to Advice");
					touchtonext2.setText("Touch to Advice");
					touchtonext3.setText("Touch to Advice");
					
					tv_result.setVisibility(View.VISIBLE);
					touchtonext4.setVisibility(View.VISIBLE);

                    tv_result_percent4.setEnabled(true);

                }
				
				touchtonext1.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The choice depends on the row's current text, not on the scores. "0 %"
						// means the level is untaken and opens the description screen; any other
						// text opens the result screen with this level and the intent's pos and
						// neg. Because the reset dialog sets this text back to "0 %", a reset
						// first row opens the description again.
						if(tv_result_percent.getText().toString().equalsIgnoreCase("0 %")){
							
								level=0;
								Intent in = new Intent(Test_Activity_2.this,Love_Test_discription.class);
								in.putExtra("Level", level);
								startActivity(in);
								
                            }
							else{
								level=0;
								Intent in = new Intent(Test_Activity_2.this,Test2_Result_Activity.class);
								in.putExtra("Level", level);
								in.putExtra("Positive", pos);
								in.putExtra("Negative", neg);
								startActivity(in);
							}
						
							
					}
				});
				
				// Same rule for level 1, decided by the second row's text.
				touchtonext2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if(tv_result_percent2.getText().toString().equalsIgnoreCase("0 %")){
							
								level=1;
								Intent in = new Intent(Test_Activity_2.this,Love_Test_discription.class);
								in.putExtra("Level", level);
								startActivity(in);
								
                            }
							else{
								level=1;
								Intent in = new Intent(Test_Activity_2.this,Test2_Result_Activity.class);
								in.putExtra("Level", level);
								in.putExtra("Positive", pos);
								in.putExtra("Negative", neg);
								startActivity(in);
							}
						
						
						      
					}
				});
				
				// Same rule for level 2, decided by the third row's text.
				touchtonext3.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if(tv_result_percent3.getText().toString().equalsIgnoreCase("0 %")){
							
								level=2;
								Intent in = new Intent(Test_Activity_2.this,Love_Test_discription.class);
								in.putExtra("Level", level);
								startActivity(in);
								
                            }
							else{
								level=2;
								Intent in = new Intent(Test_Activity_2.this,Test2_Result_Activity.class);
								in.putExtra("Level", level);
								in.putExtra("Positive", pos);
								in.putExtra("Negative", neg);
								startActivity(in);
							}
						
						     
					}
				});
				
				touchtonext4.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						// The final result opens only while all three rows read "Advice", which
						// happens only after the new_percent == 2 branch and with no reset since.
						// Otherwise the tap just hides the result text.
						if((tv_result_percent.getText().toString().equalsIgnoreCase("Advice")&&(tv_result_percent2.getText().toString().equalsIgnoreCase("Advice"))&&(tv_result_percent3.getText().toString().equalsIgnoreCase("Advice"))))
					    	
				    	{
										Intent in = new Intent(Test_Activity_2.this,Final_Love_Test_Result.class);
										in.putExtra("Result_Index", res_index);
										startActivity(in);
						
							}
						else{
							
							tv_result.setVisibility(View.INVISIBLE);

                            
						}
						
						
						
					
					}
				});
				
				
                tv_result_percent4.setOnClickListener(new OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        // Choosing Yes only changes views; SCORE_FILE and pos_neg_file are left as
                        // they are, so recreating the screen with the same extras rebuilds the
                        // rows.
                        AlertDialog.Builder builder = new AlertDialog.Builder(Test_Activity_2.this);
                        builder.setTitle("Reset Current Test");
                        builder.setMessage("Are you sure you want to reset the test?\n  Your current results will be lost.");
                                    
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {


                                        tv_result_percent.setText("0 %");
                                        tv_result_percent2.setVisibility(View.INVISIBLE);
                                        tv_result_percent3.setVisibility(View.INVISIBLE);
                                        // After a reset, row 1 reads "0 %", so the final row's
                                        // check fails and tapping it hides the result text.
                                        tv_result.setVisibility(View.INVISIBLE);
                                        
                                    
                                    }
                                });


                                 // No has an empty handler, so the dialog just closes and nothing
                                 // changes.
                                 builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {
                                      
                                      }
                                    });
                                 
                                 builder.show();
                
                           
                       
                    }
                });

		}
		
	
	}
