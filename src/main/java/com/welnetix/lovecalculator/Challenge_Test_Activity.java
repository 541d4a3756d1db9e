/*
 * Runs a two-player yes/no quiz in which the players take turns, each answering 25 questions from
 * their own list while the yes answers of both are counted. onCreate builds the screen, sizes
 * views as fractions of the display, picks a random starting question per list and wires the
 * buttons. All later state lives in the int counters that the four answer listeners share. Each
 * answer hides the current player's panel, shows the other one and moves that player's question
 * index forward, wrapping to the start of the list. When the second player's answer count passes
 * 24, the result panel appears, and its button hands the summed yes count and result_array to
 * Challenge_Result_Activity.
 */
package com.welnetix.lovecalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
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

public class Challenge_Test_Activity extends Activity 
{
	RelativeLayout rl_titlebar,rl_qus1,rl_qus2,rl_point1,rl_point2,player_result;
	TextView tv_title,tv_qus1,tv_qus2,tv_qus_no1,tv_qus_no2,tv_score1,tv_score2,tv_player1_score,tv_player2_score;
	Button btn_home,btn_share,btn_yes1,btn_no1,btn_yes2,btn_no2,btn_next_result;
	ImageView img1,img2,img1_arrow,img2_arrow;
	private StartAppAd startAppAd = new StartAppAd(this);
	ProgressDialog pd;
	Random rnd = new Random();
	/**
	 * position and position1 count the answers given by player one and player two. index and
	 * index1 point into copy_qus_array_boy and copy_qus_array_girl at the question on screen.
	 * point1 and point2 count yes answers. p and p1 are position plus one, used for the "n/25"
	 * counter.
	 */
	int position=0,p=0,index=0,position1=0,p1=0,index1=0,point1=0,point2=0;
	/**
	 * The copy arrays keep the questions in declared order because shuffleArray_2 reorders its
	 * argument in place, so the rnd arrays end up as the very same objects as qus_array_boy and
	 * qus_array_girl.
	 */
	String[] copy_qus_array_boy,copy_qus_array_girl,rnd_qus_array_boy,rnd_qus_array_girl;
	/**
	 * Twenty-five questions for player one; the "/25" counter text and the end-of-round checks,
	 * which use this array's length, depend on that count.
	 */
	String[] qus_array_boy={"Do you know my best friends name?","Do you know what things are most irritating me?",
			"Do you know my life dreams?","Do you know about my basic philosophy of life?",
			"Do you know what things are most like me?","Do you know my fevorite dish?",
			"Do you remember when and where we first met?","Do you know what would make me cry?",
			"Do you know what are my hobbies?","Do you remember when you last bought me flowers?",
			"Do you know where do i see myself in five years time?",
			"Do you know what was the saddest day in my life so far?",
			"Do you know how do i like to spend my spare time?","Are you short tempered?",
			"Do you believe in life afther death?","Do you have a role model?",
			"Do you like eating out at restaurants?","Do you like partying? Attending parties? Giving parties?",
			"Do you like to go dancing?","Do you know how do you feel about divorce?",
			"Money is important to you or not?","Do you know When is my birthday?",
			"Is this person \ufffdclose to\ufffd or \ufffdbetter\ufffd than the best date you\ufffdve ever had?",
			"Would you break the law to save a loved one?","Does he/she talk to you in all situaton?"};
	/**
	 * Twenty-five questions for player two, stepped through by index1.
	 */
	String[] qus_array_girl={"Would you love me if I was down, and out?",
			"Do you know my favorite piece of jewellery or accessory?",
			"Do you want me physically, emotionally and mentally?","Can you name what my favorite food is?",
			"Can you name my favorite color?","Can you remember my favorite song?","Do you know what excites me?",
			"Can you name the last thing i do before i go to bed?",
			"Do you remember where we kissed for the first time?","Do you know about my family?",
			"Do you know what is my life ambition?","Do you know what is my favourite memory of us?",
			"Do you know what was the happiest day of my life so far?",
			"Do you remember the first time we met, what was i wearing ,what was said? ",
			"Do you believe in love at first site?","Do you know what is my favorite position with you?",
			"Do you believe in marriage?","Do you drink?","Do you like going window shopping?","Do you smoke?",
			"Do you see your father as the head of the family?",
			"In a relationship, do you consider your girlfriend to be your equal ?",
			"Do you take care of each other\ufffds needs?",
			"Is is possible to know the truth without challenging it first?","Does he/she ever chat with your family?"};
	/**
	 * Three result texts passed whole to Challenge_Result_Activity together with the total; this
	 * activity only forwards them and never picks one itself.
	 */
	String[] result_array={"Wow!! That's impressive ! you two make a great couple.You both know almost everything about each other! It seems like you pay a lot of attention to what your partner says or does. This is the key to a happy relationship.",
			"Well done! It's good that both of you keep in mind most of the important things that happened in your relationship. Nevertheless there is room for improvement here.Some things are essential to any relationship.Learn everything there is to know about your sweetheart. This will give you plenty of chances to make a pleasant surprise to your partner.",
			"A perfect relationship can turn into a complicated one in no time, and one lover can\ufffdt really predict it without listening to the confusions in the other partner\ufffds mind.But in almost all cases, a complicated relationship is a one sided love affair where one person wants to hold on while the other person just wants to let go or go with someone else."};
	
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The custom title feature has to be requested before setContentView, which is why it
		// comes first; setFeatureInt then installs the title layout once content exists.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.challenge_test_screen);
		// Ad errors are caught and dropped, so a failure in the ad SDK does not abort onCreate.
		try{startAppAd.showAd();startAppAd.loadAd();}catch(Exception e){};
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);
		super.onCreate(savedInstanceState);
		
		AdBuddiz.cacheAds(this);
		AdBuddiz.showAd(this);
		StartAppAd.showSlider(this);
		rl_titlebar=(RelativeLayout)findViewById(R.id.rl_titlebar);
		tv_title=(TextView)findViewById(R.id.tv_tilte);
		btn_home=(Button)findViewById(R.id.btn_home);
		btn_share=(Button)findViewById(R.id.btn_list);
		tv_qus1=(TextView)findViewById(R.id.qus_no1);
		tv_qus_no1=(TextView)findViewById(R.id.tv_qus1);
		btn_yes1=(Button)findViewById(R.id.btn_yes1);
		btn_no1=(Button)findViewById(R.id.btn_no1);
		
		tv_qus2=(TextView)findViewById(R.id.qus_no2);
		tv_qus_no2=(TextView)findViewById(R.id.tv_qus2);
		btn_yes2=(Button)findViewById(R.id.btn_yes2);
		btn_no2=(Button)findViewById(R.id.btn_no2);
		
		rl_point1=(RelativeLayout)findViewById(R.id.rl_point1);
		rl_point2=(RelativeLayout)findViewById(R.id.rl_point2);
		img1=(ImageView)findViewById(R.id.image1);
		img2=(ImageView)findViewById(R.id.image2);
		tv_score1=(TextView)findViewById(R.id.tv_score1);
		tv_score2=(TextView)findViewById(R.id.tv_score2);
		
		img1_arrow=(ImageView)findViewById(R.id.img1_arrow);
		img2_arrow=(ImageView)findViewById(R.id.img2_arrow);
		
		player_result=(RelativeLayout)findViewById(R.id.player_result);
		tv_player1_score=(TextView)findViewById(R.id.tv_player1_score);
		tv_player2_score=(TextView)findViewById(R.id.tv_player2_score);
		btn_next_result=(Button)findViewById(R.id.btn_next_result);
		btn_share.setBackgroundResource(R.drawable.new_share);
		// The result panel stays hidden until the second player finishes.
		player_result.setVisibility(player_result.INVISIBLE);
		// Arrows and hearts are rotated copies made by rotate: the two arrows get opposite turns
		// (270 and 90 degrees) and the two hearts mirrored tilts (315 and 45).
		BitmapDrawable b=rotate(270,R.drawable.gr1);
		img1_arrow.setImageDrawable(b);
		
		BitmapDrawable b1=rotate(90,R.drawable.o1);
		img2_arrow.setImageDrawable(b1);
		
		BitmapDrawable h1=rotate(315,R.drawable.heart);
		img1.setImageDrawable(h1);
		
		BitmapDrawable h2=rotate(45,R.drawable.heart);
		img2.setImageDrawable(h2);
		
		tv_title.setText("Challenge Test");
		
		// This brown title colour marks player one's turn; the answer listeners switch to green
		// for player two and back.
		rl_titlebar.setBackgroundColor(Color.parseColor("#9D5215"));
		Typeface typeFace1=Typeface.createFromAsset(getAssets(), "Abbeyline.ttf");
		Typeface typeFace=Typeface.createFromAsset(getAssets(), "SegoeUISemibold.ttf");
		tv_title.setTypeface(typeFace1);
		tv_qus1.setTypeface(typeFace);
		tv_qus2.setTypeface(typeFace);
		tv_qus_no1.setTypeface(typeFace);
		tv_qus_no2.setTypeface(typeFace);
		btn_yes1.setTypeface(typeFace);
		btn_yes2.setTypeface(typeFace);
		btn_no1.setTypeface(typeFace);
		btn_no2.setTypeface(typeFace);
		tv_score1.setTypeface(typeFace);
		tv_score2.setTypeface(typeFace);
		
		// The sizes below are integer fractions of the display in pixels; on a 720x1280 screen the
		// title buttons become 90 wide (720/8) and 106 tall (1280/12).
		Display display = getWindowManager().getDefaultDisplay();
	    int width  = display.getWidth();
	    int height = display.getHeight();
	    
	 // layout title button
	    RelativeLayout.LayoutParams params_btn_home=(RelativeLayout.LayoutParams) btn_home.getLayoutParams();
	    params_btn_home.height=height/12;
	    params_btn_home.width=width/8;
	    btn_home.setLayoutParams(params_btn_home);
	    
	    RelativeLayout.LayoutParams params_btn_share=(RelativeLayout.LayoutParams) btn_share.getLayoutParams();
	    params_btn_share.height=height/12;
	    params_btn_share.width=width/8;
	    btn_share.setLayoutParams(params_btn_share);
	    
	    // Home opens Home_Activity and finishes this screen, so all quiz counters are discarded.
	    btn_home.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v) 
			{
				Intent in=new Intent(Challenge_Test_Activity.this,Home_Activity.class);
				startActivity(in);
				finish();
			}
		});
	    
	    btn_share.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v) 
			{
				// Shares the text of player one's current question as plain text through the
				// system chooser.
				String sms=tv_qus_no1.getText().toString();
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, sms);
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "Share via"));
			}
		});
		
	//layout next result button
		RelativeLayout.LayoutParams param_btn_next=(RelativeLayout.LayoutParams) btn_next_result.getLayoutParams();
		param_btn_next.height=height/10;
		param_btn_next.width=width/3;
		param_btn_next.setMargins(0, 10, 0, 10);
		btn_next_result.setLayoutParams(param_btn_next);
		
	//layout score 
	    RelativeLayout.LayoutParams params_1=(RelativeLayout.LayoutParams) rl_point1.getLayoutParams();
	    params_1.height=height/10;
	    params_1.width=width/8;
	    params_1.setMargins(0, 0, 0, 0);
	    rl_point1.setLayoutParams(params_1);
	    
	    RelativeLayout.LayoutParams params_img1=(RelativeLayout.LayoutParams) img1.getLayoutParams();
	    params_img1.height=height/10;
	    params_img1.width=width/8;
	    params_img1.setMargins(0, 0, 0, 0);
	    img1.setLayoutParams(params_img1);
	    
	    RelativeLayout.LayoutParams params_2=(RelativeLayout.LayoutParams) rl_point2.getLayoutParams();
	    params_2.height=height/10;
		params_2.width=width/8;
		params_2.setMargins(0, 0, 0, 0);
		rl_point2.setLayoutParams(params_2);
		
		RelativeLayout.LayoutParams params_img2=(RelativeLayout.LayoutParams) img2.getLayoutParams();
		params_img2.height=height/10;
		params_img2.width=width/8;
		params_img2.setMargins(0, 0, 0, 0);
		img2.setLayoutParams(params_img2);
		
	//Layout_question 1
		rl_qus1=(RelativeLayout)findViewById(R.id.rl_question1);
		RelativeLayout.LayoutParams params1=(RelativeLayout.LayoutParams) rl_qus1.getLayoutParams();
		// height/3.5 is floating-point division cast back to int; 1280/3.5 = 365.7 gives 365.
		params1.height=(int) (height/3.5);
		params1.setMargins(0, 0, 0, 0);
		rl_qus1.setLayoutParams(params1);
		
		//Layout_question 2
		rl_qus2=(RelativeLayout)findViewById(R.id.rl_question2);
		RelativeLayout.LayoutParams params2=(RelativeLayout.LayoutParams) rl_qus2.getLayoutParams();
		params2.height=(int) (height/3.5);
		params2.setMargins(0, 0, 0, 0);
		rl_qus2.setLayoutParams(params2);
		
	//layout buttons 1
		RelativeLayout.LayoutParams params_btnyes=(RelativeLayout.LayoutParams) btn_yes1.getLayoutParams();
		params_btnyes.height=height/12;
		params_btnyes.width=width/6;
		// width/(width/10) works out to about 10 pixels, e.g. 720/72 = 10 and 725/72 = 10. The top
		// margin height/5.5 places the buttons low in the panel, 232 of 365 pixels on a 1280
		// screen.
		params_btnyes.setMargins(width/(width/10), (int) (height/5.5), 0, 0);
		btn_yes1.setLayoutParams(params_btnyes);
		
		RelativeLayout.LayoutParams paramsbtn_no=(RelativeLayout.LayoutParams) btn_no1.getLayoutParams();
		paramsbtn_no.height=height/12;
		paramsbtn_no.width=width/6;
		paramsbtn_no.setMargins(0, (int) (height/5.5), (width/(width/10)), 0);
		btn_no1.setLayoutParams(paramsbtn_no);
		
	//layout buttons 2
		RelativeLayout.LayoutParams params_btnyes1=(RelativeLayout.LayoutParams) btn_yes2.getLayoutParams();
		params_btnyes1.height=height/12;
		params_btnyes1.width=width/6;
		params_btnyes1.setMargins(width/(width/10), (int) (height/5.5), 0, 0);
		btn_yes2.setLayoutParams(params_btnyes1);
		
		RelativeLayout.LayoutParams paramsbtn_no1=(RelativeLayout.LayoutParams) btn_no2.getLayoutParams();
		paramsbtn_no1.height=height/12;
		paramsbtn_no1.width=width/6;
		paramsbtn_no1.setMargins(0, (int) (height/5.5), (width/(width/10)), 0);
		btn_no2.setLayoutParams(paramsbtn_no1);
		
		// Player one answers first: panel 1 is shown, panel 2 hidden, and img2_arrow is the arrow
		// visible on player one's turn.
		rl_qus1.setVisibility(rl_qus1.VISIBLE);
		rl_qus2.setVisibility(rl_qus2.INVISIBLE);
		
		img1_arrow.setVisibility(img1_arrow.INVISIBLE);
		img2_arrow.setVisibility(img2_arrow.VISIBLE);
		// Copies are taken before shuffling, since the shuffle reorders qus_array_boy and
		// qus_array_girl themselves.
		copy_qus_array_boy=qus_array_boy.clone();
	 	copy_qus_array_girl=qus_array_girl.clone();
	 	
	 	rnd_qus_array_boy=shuffleArray_2(qus_array_boy);
	 	rnd_qus_array_girl=shuffleArray_2(qus_array_girl);
	 	
	 	// Finds where the first shuffled question sits in the unshuffled copy, giving a random
	 	// start index; questions then follow in declared order from there. If the shuffle puts "Do
	 	// you like to go dancing?" first, index becomes 18, and later answers show 19 through 24,
	 	// then wrap to 0. The loop does not stop at a match; with distinct questions only one
	 	// position matches.
	 	for(int i=0;i<rnd_qus_array_boy.length;i++)
	 	{
	 		String s=rnd_qus_array_boy[position];
	 		if(copy_qus_array_boy[i].equalsIgnoreCase(s))
			{
				index=i;
			}
	 	}
	 	for(int i=0;i<rnd_qus_array_girl.length;i++)
	 	{
	 		String s=rnd_qus_array_girl[position1];
	 		if(copy_qus_array_girl[i].equalsIgnoreCase(s))
			{
				index1=i;
			}
	 		
	 	}
		tv_qus_no1.setText(copy_qus_array_boy[index]);
		tv_qus_no2.setText(copy_qus_array_girl[index1]);
		
		// A yes from player one passes the turn to player two, moves to the next question and adds
		// one to point1, which is shown in tv_score2.
		btn_yes1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				rl_qus2.setVisibility(rl_qus2.VISIBLE);
				rl_qus1.setVisibility(rl_qus1.INVISIBLE);
				
				img1_arrow.setVisibility(img1_arrow.VISIBLE);
			    img2_arrow.setVisibility(img2_arrow.INVISIBLE);
			    rl_titlebar.setBackgroundColor(Color.parseColor("#70873B"));
				position+=1;
				index +=1;
				point1+=1;
				// len is 24 for 25 questions, so index steps 24, then 25, which resets it to 0.
				int len=copy_qus_array_boy.length-1;
				if(index>len)
				{
					index=0;
				}
				// The counter shows answers given plus one: after the first answer position is 1
				// and the text reads "2/25".
				p=position+1;
				tv_qus1.setText(p+"/25");
				tv_qus_no1.setText(copy_qus_array_boy[index]);
				tv_score2.setText(""+point1);
				
			}
		});
		// Same turn change and question step as yes, but no point is added.
		btn_no1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				rl_qus1.setVisibility(rl_qus1.INVISIBLE);
				rl_titlebar.setBackgroundColor(Color.parseColor("#70873B"));
				rl_qus2.setVisibility(rl_qus2.VISIBLE);
				img1_arrow.setVisibility(img1_arrow.VISIBLE);
			    img2_arrow.setVisibility(img2_arrow.INVISIBLE);
			    position+=1;
				index +=1;
				int len=copy_qus_array_boy.length-1;
				if(index>len)
				{
					index=0;
				}
				p=position+1;
				tv_qus1.setText(p+"/25");
				tv_qus_no1.setText(copy_qus_array_boy[index]);
			}
		});
		
		// Player two's yes returns the turn to player one, restores the brown title and adds one
		// to point2, which is shown in tv_score1.
		btn_yes2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				rl_qus2.setVisibility(rl_qus2.INVISIBLE);
				rl_qus1.setVisibility(rl_qus1.VISIBLE);
				
				img1_arrow.setVisibility(img1_arrow.INVISIBLE);
			    img2_arrow.setVisibility(img2_arrow.VISIBLE);
				position1+=1;
				rl_titlebar.setBackgroundColor(Color.parseColor("#9D5215"));
				index1 +=1;
				point2+=1;
				// Both the wrap check and the end-of-round check use the length of player one's
				// copy; both lists hold 25 entries, so the limit is 24.
				int len=copy_qus_array_boy.length-1;
				if(index1>len)
				{
					index1=0;
				}
				// position1 passes 24 on player two's 25th answer and ends the round. A
				// non-cancelable wait dialog appears for 3000 ms while the result panel and scores
				// are already set up underneath it.
				if(position1>len)
				{
					pd=new ProgressDialog(Challenge_Test_Activity.this);
					pd.setMessage("Please wait....");
					pd.setCancelable(false);
					pd.show();
					// Timer runs its task on its own background thread; the task dismisses the
					// dialog and cancels the timer, which ends that thread.
					final Timer t=new Timer();
					t.schedule(new TimerTask()
					{
						
						@Override
						public void run() 
						{
							pd.dismiss();
							t.cancel();
						}
					}, 3000);
					player_result.setVisibility(player_result.VISIBLE);
					rl_qus2.setVisibility(rl_qus2.INVISIBLE);
					rl_qus1.setVisibility(rl_qus1.INVISIBLE);
					// point1 goes to tv_player2_score and point2 to tv_player1_score, matching the
					// tv_score2/tv_score1 pairing used during play.
					tv_player2_score.setText(""+point1);
					tv_player1_score.setText(""+point2);
					img1_arrow.setVisibility(img1_arrow.INVISIBLE);
				    img2_arrow.setVisibility(img2_arrow.INVISIBLE);
				}
				tv_score1.setText(""+point2);
				// These lines run on the final answer as well; by then the panel they update is
				// hidden behind the result panel.
				p1=position1+1;
				
				tv_qus2.setText(p1+"/25");
				tv_qus_no2.setText(copy_qus_array_girl[index1]);
				
			}
		});
		// Same flow as player two's yes, but point2 is left unchanged, so tv_score1 is not
		// refreshed.
		btn_no2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				rl_qus2.setVisibility(rl_qus2.INVISIBLE);
				rl_qus1.setVisibility(rl_qus1.VISIBLE);
				
				img1_arrow.setVisibility(img1_arrow.INVISIBLE);
			    img2_arrow.setVisibility(img2_arrow.VISIBLE);
				position1+=1;
				rl_titlebar.setBackgroundColor(Color.parseColor("#9D5215"));
				index1 +=1;
				int len=copy_qus_array_boy.length-1;
				if(index1>len)
				{
					index1=0;
				}
				if(position1>len)
				{
					pd=new ProgressDialog(Challenge_Test_Activity.this);
					pd.setMessage("Please wait....");
					pd.setCancelable(false);
					pd.show();
					final Timer t=new Timer();
					t.schedule(new TimerTask()
					{
						
						@Override
						public void run() 
						{
							pd.dismiss();
							t.cancel();
						}
					}, 3000);
					player_result.setVisibility(player_result.VISIBLE);
					rl_qus2.setVisibility(rl_qus2.INVISIBLE);
					rl_qus1.setVisibility(rl_qus1.INVISIBLE);
					tv_player2_score.setText(""+point1);
					tv_player1_score.setText(""+point2);
					img1_arrow.setVisibility(img1_arrow.INVISIBLE);
				    img2_arrow.setVisibility(img2_arrow.INVISIBLE);
				}
				p1=position1+1;
				tv_qus2.setText(p1+"/25");
				tv_qus_no2.setText(copy_qus_array_girl[index1]);
				
			}
		});
		
		btn_next_result.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// total is the sum of both players' yes answers; for example, 18 and 20 give 38.
				int total=point1+point2;
				Intent in=new Intent(Challenge_Test_Activity.this,Challenge_Result_Activity.class);
				in.putExtra("Total",total);
				in.putExtra("Array", result_array);
				startActivity(in);
			}
		});
	}
 	
	 /**
	  * In-place Fisher–Yates shuffle: from the last slot down, each slot swaps with a random slot
	  * at or below it, so every order is equally likely. It returns the same array it was given.
	  * The final pass (i=0) can only swap slot 0 with itself, and an empty array is returned
	  * untouched.
	  */
	 public  String[] shuffleArray_2(String[] ar)
	 {
	     for (int i = ar.length - 1; i >= 0; i--)
	     {
	         int index = rnd.nextInt(i + 1);
	         // Simple swap
	         String a = ar[index];
	         ar[index] = ar[i];
	         ar[i] = a;
	         
	     }
	   return ar;
	 }
	 /**
	  * Decodes the drawable resource and returns a BitmapDrawable of it rotated by angle degrees,
	  * with filtering on. createBitmap enlarges the bitmap to fit the rotated bounds, so a 100x100
	  * image at 45 degrees becomes about 142x142, while 90 and 270 swap width and height.
	  */
	 public BitmapDrawable rotate(int angle,int image)
	 {
	        Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(), image);
	 
	        int width1 = bitmapOrg.getWidth();
	        int height1 = bitmapOrg.getHeight();
	       // rotate the Bitmap
	        Matrix matrix = new Matrix();
	        matrix.postRotate(angle);
	       // recreate the new Bitmap
	        Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0,
		          width1, height1, matrix, true);
	 
	        BitmapDrawable bmd = new BitmapDrawable(resizedBitmap);
		return bmd;
	 }
	 
	 /**
	  * Splits num into its decimal digits, most significant first, sizing the array from the
	  * length of its string form. For 407 it returns {4, 0, 7}, and for 0 it returns {0}. For a
	  * negative number the minus sign is not counted and every digit comes back negative, because
	  * Java's % keeps the sign: -25 gives {-2, -5}.
	  */
	 public int[] getDigitsOf(int num) 
		{
		    int digits = Integer.toString(num).length();
		    if (num < 0) digits--; // Remove 1 if num is negative
		    int[] result = new int[digits];
		    while (digits-- > 0) {
		        result[digits] = num % 10;
		        num /= 10;
		    }
		    return result;
		}

	/** The wait dialog closes with the screen, so no window leaks past it. */
	@Override
	protected void onDestroy() {
		// pd stays null until a round has ended, hence the check.
		if (pd != null) {
			pd.dismiss();
		}
		super.onDestroy();
	}
}
