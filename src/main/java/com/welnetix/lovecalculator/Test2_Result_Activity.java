/*
 * Shows the advice screen that ends the second test, built from the score counts and the level
 * passed in the launching Intent. onCreate sets up the custom title bar, fonts and button sizes,
 * then picks one entry of advice from the positive and negative counts and one entry of trust by
 * the level, and shows them joined in one TextView. The home button returns to Home_Activity and
 * closes this screen. The share button sends whatever text the view holds at that moment as plain
 * text.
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

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;

public class Test2_Result_Activity extends Activity {

	RelativeLayout rl_titlebar;
	TextView tv_lifepath;
	TextView tv,tv_title;
	/**
	 * Three entries, chosen by the score outcome computed in onCreate. Each starts with an
	 * "Advice" heading and a blank line, so it reads as its own section when joined with a trust
	 * passage.
	 */
	String advice[]={"Advice\n"+"\n"
			+"your man/woman is a keeper. You\ufffdre definitely on track to a long-term, committed relationship. Continue being the woman/man he/she is falling for, accept your differences, embrace his/her quirks, and live your own life by doing things you love. If you want to have \ufffdthe talk\ufffd, simply share how you would like to see your relationship progress (without being demanding and without an ultimatum) and let him/her share his/her thoughts.","Advice\n"+"\n"
			+"Don\ufffdt panic. Some of your \ufffdno\ufffd answers aren\ufffdt necessarily an indication that you\ufffdre not on track to a great long-term relationship. They may indicate some inner work needing to be done if you don\ufffdt want to keep repeating the same relationship patterns. For instance, if you\ufffdve always had a hard time communicating openly in your relationships, this is a pattern you\ufffdll want to reverse. Having a healthy relationship means expressing yourself freely in all situations, especially difficult ones.","Advice\n"+"\n"
			+"If you want a long-term commitment, and he/she isn\ufffdt looking to settle down with one woman, this is definitely a deal breaker. Instead of wasting precious years by staying around and hoping he/she\ufffdll change his/her mind, leave and make yourself available for a guy who wants a long-term commitment with you. As hard as it may be to leave a guy you really like, it\ufffds in your best interest \ufffd you won\ufffdt waste valuable time in a dead-end relationship or he/she may realize you are \ufffdthe one\ufffd and come back for you."};
	
	
	/**
	 * Three themed passages, indexed directly by the "Level" extra, so the only usable levels are
	 * 0, 1 and 2.
	 */
	String trust[]={"Happiness\n"+"\n"
			+"We always wonder about the perspective and future a relationship could have.\n"
			+"The most important thing in life is the personal philosophy. The personal philosophy of life should include the principles of love, peace and happiness. When we live according to these three principles, we grow into a life in the light (in God, enlightenment, happiness).\n"
			+"Happiness is something we all supposedly want and strive for, but many of us do not achieve. We may have good days, or fun nights, but in the day to day moments, we get too caught up in emotions like worry, anger, annoyance, or disappointment to be happy. \n"
			+"We are happy by default. If we have our basic survival needs, food, water, shelter, a moderate temperature, enough sleep, and people around us who are good to us...we really should be happy.\n"+"\n"+"\n"
			+"Surprises"+"\n"+"\n"
			+"Everybody loves surprises. I bet you do too.It's just that sometimes,you need to give first, in order to receive.A good,healthy,romantic relationship needs some magic ingredients to evolve and become what you both wished for.\n"
			+"For that you need to stimulate your relationship a bit.Express your love through gestires of affection: buy a small present to your partner without a calendernote to remind you that. Call your beloved just to say 'I love you' or just for the fact that you wanted to hear their voice.Love means wanting to see your sweetie happy.If you haven't planned a surprise birthday party for your honey so far, don't wait no more just do it!\n"
			+"If your partner doesn't seem to have the initiative, you take charge: express your love;it will boost the romantic and deepen your bond.\n"+"\n","Trust"+"\n"+"\n"
			+"Trust is the hardest thing to find and the easiest to loss.A person may trust no one in their life, or they may trust only certain people. They may not even be aware of why all of their relationships seem so difficult, not ever realizing it's because of no trust. \n"
			+"\n"
			+"They believe that by not trusting, they are somehow protecting themselves. They may have been fooled once by a person breaking their trust, and the pain was terrible.\n"
			+"\n"
			+"If you are mistrusting, you will repel people who are trustworthy. No one likes to be accused of things they did not think or do, and no one likes to have to defend themselves when they did nothing wrong."
			+"\n"+"\n"+"\n"+"Fights"+"\n"+"\n"+"Fighting in a relationship may seem healthy, but it just doesn\ufffdt feel right. And it could also be harmful in a long term relationship. At times, it\ufffds our own personalities that create issues in love. Find out the kind of fights couples have, and learn to avoid it.\n"
			+"Fighting in a relationship is normal, even if it\ufffds avoidable.\n"
			+"When you\ufffdre in a relationship, you fight.\n"
			+"Trying to figure out what makes you fly off the handle will help if you want to avoid fighting in a relationship. You should understand that you\ufffdre only human and a happy relationship is more important than a clean house.\n"
			+"Are you the kind of person who just can\ufffdt control their temper when they get angry? You don\ufffdt really want to argue, but you see red when you get angry. The idea is not to repeat the mistake again. "
			+"\n"+"\n","Attention"+"\n"+"\n"+"The key to bliss your relationship could be in your hands.\n"
			+"Try to show more affection to your beloved! Compliment your partner every chance you get and tell him/her how nuch you love him/her whenever you feel like it! Surprise your partner with a romantic SMS, an e-mail or just leave an 'I Love You' note under him/her pillow in the morning! You will feel so much better and without any doubt, your partner will too!\n"
			+" Take time to listen to your partner problems. Appreciation means acceptance and more.Try to accept your sweetheart,appreciate all the cute little gestures you receive and most of ll give,as reward, your whole affection.\n"
			+"\ufffdHow much longer do I have to wait for my soulmate\ufffd is the biggest complaint I hear from so many single men and women.\n"
			+"Think of it this way: when the seeds of a flower have been planted in the ground and the first leaves begin to sprout, the gardener does not tug on the leaves every day to make the plant grow faster. He trusts that Mother Nature will play her role and then, when the time is right, the flower will blossom. Like a gardener, you have planted a seed and invited love to unfold in your life."+"\n"+"\n"+"\n"+"Time Spent Together"+"\n"+"\n"
			+"'Time waits for no man' is a pretty famous quote. Time waits for no woman or child, either. The one thing we all have, yet none of us claim to have, is time."+"\n"+"Many successful couples have one night per week that they block off for only each other as a 'date night,' even when they have been together for many years. It may not seem like much, but it is a guaranteed 52 dates per year."+"\n"+"\n"};
	Button btn_home,btn_share;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The custom title feature must be requested before setContentView, because the platform
		// throws if a feature is requested after content is set. setFeatureInt then installs the
		// titlebar layout only after the content view exists.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.test2_result_screen);
		StartAppAd.showSlider(this);
		AdBuddiz.cacheAds(this);
		AdBuddiz.showAd(this);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);
		super.onCreate(savedInstanceState);
		
		tv_lifepath=(TextView)findViewById(R.id.tv_lifepath);
		// The view stays in the layout but is shrunk and hidden. INVISIBLE still takes up its
		// space in the layout, unlike GONE.
		tv_lifepath.setTextSize(5);
		tv_lifepath.setVisibility(View.INVISIBLE);
		rl_titlebar=(RelativeLayout)findViewById(R.id.rl_titlebar);
		rl_titlebar.setBackgroundColor(Color.parseColor("#bf2a6c"));
		tv=(TextView)findViewById(R.id.tv_result);
		tv_title=(TextView)findViewById(R.id.tv_tilte);
		tv_title.setText("Advice");
		Typeface typeFace1=Typeface.createFromAsset(getAssets(),"SegoeUISemibold.ttf");
		tv.setTypeface(typeFace1);
		
		Typeface typeFace=Typeface.createFromAsset(getAssets(),"Abbeyline.ttf");
		tv_title.setTypeface(typeFace);
		
		
		
		btn_home=(Button)findViewById(R.id.btn_home);
		
		btn_share=(Button)findViewById(R.id.btn_list);
		btn_share.setBackgroundResource(R.drawable.new_share);
		
		// Width and height are the display size in pixels, so the title buttons scale as fixed
		// fractions of the screen.
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();  
		int height = display.getHeight(); 
		
		// This is the button's own params object, so the changes below take effect on the view.
		RelativeLayout.LayoutParams params_btn_home = (RelativeLayout.LayoutParams) btn_home.getLayoutParams();	
		// Integer division drops the remainder. For example, on a 720x1280 display the button
		// becomes 1280/12 = 106 pixels high and 720/8 = 90 pixels wide.
		params_btn_home.height = height/12;
		params_btn_home.width = width/8;	
		btn_home.setLayoutParams(params_btn_home);
		
		btn_home.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// finish() removes this result screen from the back stack, so pressing back from
				// the home screen does not return here.
				Intent in=new Intent(Test2_Result_Activity.this,Home_Activity.class);
				startActivity(in);
				finish();
				
			}
		});
		
		// The share button gets the same fractional size as the home button, and its margins are
		// set to zero, replacing any margins from the layout.
		RelativeLayout.LayoutParams params_btn_share = (RelativeLayout.LayoutParams) btn_share.getLayoutParams();	
		params_btn_share.height = height/12;
		params_btn_share.width = width/8;	
		params_btn_share.setMargins(0, 0, 0, 0);
		btn_share.setLayoutParams(params_btn_share);
		
		
		
		// Each extra defaults to 0 when absent. With no extras at all, the score branch falls
		// through to index 2 and level 0 selects trust[0].
		Intent in=getIntent();
		int level=in.getIntExtra("Level", 0);
		int positive=in.getIntExtra("Positive", 0);
		int negative=in.getIntExtra("Negative", 0);
		
		int new_index=0;
		
		
		// The positive count is checked first, so when both counts reach 20 the positive advice
		// wins. For example, positive 25 and negative 22 give 0, positive 12 and negative 20 give
		// 1, and positive 12 and negative 8 give 2.
		if (positive>=20) 
		{

			new_index=0;
			
		}
		
		else if(negative>=20){
			new_index=1;
			
		}
		else{
			new_index=2;
		}
		
		// The advice section comes first, then two line breaks, then the trust passage for the
		// level. The level must lie in 0 to 2 to index the three-entry array.
		tv.setText(advice[new_index]+"\n\n"+trust[level]);
		
		btn_share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The text is read from the view at click time, so the shared message is exactly
				// the combined advice and passage on screen. The chooser lets the user pick the
				// target app on each share.
				String sms=tv.getText().toString();
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Calculator");
				sendIntent.putExtra(Intent.EXTRA_TEXT,sms);
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "Share via"));
				
				}
		});
		
		
	}
}
