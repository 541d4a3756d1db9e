/*
 * Shows one of three fixed verdict texts, chosen from the "ANS1", "ANS2" and "ANS3" counts in the
 * intent, after showing StartApp and AdBuddiz ads. onCreate loads the ads and sizes and colours
 * the title bar. It then picks the verdict with threshold rules, falling back to a random one, and
 * wires the home and share buttons. Each button gets a listener twice, and the later registrations
 * are the ones in effect.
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
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;

public class Test_Result_Activity extends Activity {

	RelativeLayout rl_titlebar;
	TextView tv_title;
	Button btn_home, btn_share;
	TextView tv , tv1;
	/**
	 * Index into result_array: 0 is the strong-relationship text, 1 the move-on text, and 2 the
	 * counseling text.
	 */
	int index;

	String[] result_array = {

			
			"Your relationship is stronger than you think!!\n\n" +

					"All those doubts you had are just you being paranoid." +

					"You are going to struggle to keep this relationship going if your primary focus is on whether or not this is the right person for you." +

					"Focus your efforts on the relationship and you will begin to enjoy even the littlest moments." +

					"Keep your head held high because you have a stronger relationship than most.\n\n\n" +

					"Be positive, everything is ok." +

					"Transform your obsessions into action." +

					"Continue to be affectionate: Send him tender text messages, prepare a candle lit dinner," +

					"go with him to a concert. And ," +

					"the ultimate golden rule,don't forget to show him or her that he makes you happy. " +

					"Flattered by being responsible for your happiness," +

					"your partner will see to your every need and take you to 7th heaven.\n\n"

			,

			"Time to move on!!!\n\n"

					+ "It's Obvious this relationship is over." +

					"Why you are still in it is beyond me." +

					"Stop using the excuse" +

					"you love the person and move on to someone who is actually going to treat you right and make you smile." +

					"Being alone makes you much happier than being in a relationship that is going nowhere." +

					"If you choose to be in a relationship that is going nowhere then that's your" +

					"proble and nobody else's." +

					"At that point,Complaining about the person is wasting your breath and the time of those around you.\n\n\n" +

					"It's Over,you're devastated, you need to be comforted.Stop playing the hermit,renew old friendships;they will introduce you to new people and, already, you'll " +

					"startto feel desirable again." +

					"Do things you enjoys, play sport, take up hobbies; this will also hepl you to meet people." +

					"In summary, the correct equation is taking comfort from your friends+regaining your self-esteem" +

					"=the perfect way to reactivate your powers of seduction.\n\n"

			,

			"Maybe with a little counseling it might work!!\n\n"

					+ "It's evident there are some little bugs to work out but these" +

					"bugs are normal in every relationship." +

					"Focus your efforts on these three key components: Thrus," +

					"Honesty and communication." +

					"If you lack even one of these then it's time to move on." +

					"Don't just give up unless you honestly feel there is no hope." +

					"Your heart will guide you in the right direction;" +

					"you just have to put your ego aside to see what it's really saying.\n\n\n" +

					"You need to take stock." +

					"You must first reestablish a climate of trust and this takes communication." +

					"A word of advice,get out of your environment;a weekend away as a couple will allow" +

					"you to refocus on your relationship." +

					"Listen,make compromises and,in this way," +

					"you will regain trust and communication." +

					"Do not hesitate to plan together an escapade,an evening at the cinema,it hardly matters." +

					"As soon as you hsare a project,you strengthen the bonds in your relationship.\n\n"

	};
	
	/**
	 * Built at field initialisation with this activity; onCreate uses it to show and load an ad.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.test_result);
		StartAppAd.showSlider(this);
		// Any exception from showing or loading the StartApp ad is swallowed, so the result screen
		// still opens.
		try{
			startAppAd.showAd();
        startAppAd.loadAd();
	  }catch(Exception e){}
	  AdBuddiz.cacheAds(this); // this = current Activity
	  AdBuddiz.showAd(this); // this = current Activity

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.titlebar);

		super.onCreate(savedInstanceState);

		tv = (TextView) findViewById(R.id.tv_result);
		tv_title = (TextView) findViewById(R.id.tv_tilte);
		rl_titlebar = (RelativeLayout) findViewById(R.id.rl_titlebar);
		btn_home = (Button) findViewById(R.id.btn_home);
		btn_share = (Button) findViewById(R.id.btn_list);

		btn_share.setBackgroundResource(R.drawable.new_share);

		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();

		// A fixed title colour, unlike the gender-based colours of the question screen.
		rl_titlebar.setBackgroundColor(Color.parseColor("#bf2a6c"));
		tv_title.setText("Result");
		Typeface typeFace1 = Typeface.createFromAsset(getAssets(),
				"Abbeyline.ttf");
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"SegoeUISemibold.ttf");
		tv_title.setTypeface(typeFace1);
		
		tv.setTypeface(typeFace);

		// The home and share buttons get the same one-twelfth-height, one-eighth-width sizing as
		// the question screen, with margins cleared.
		LayoutParams params1 = (LayoutParams) btn_home.getLayoutParams();
		params1.height = height / 12;
		params1.width = width / 8;

		params1.setMargins(0, 0, 0, 0);

		btn_home.setLayoutParams(params1);

		LayoutParams params2 = (LayoutParams) btn_share.getLayoutParams();
		params2.height = height / 12;
		params2.width = width / 8;

		params2.setMargins(0, 0, 0, 0);

		btn_share.setLayoutParams(params2);

		btn_home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent in = new Intent(Test_Result_Activity.this,
						Home_Activity.class);
				startActivity(in);
				finish();
			}
		});

		btn_share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				String sms = tv.getText().toString();
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Calculator");
				sendIntent.putExtra(Intent.EXTRA_TEXT, sms);
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "Share via"));
			}
		});

		Intent in = getIntent();
		// Each count defaults to 0 when its extra is missing; no rule below then reaches 20, and
		// the verdict is random.
		int a1 = in.getIntExtra("ANS1", 0);
		int a2 = in.getIntExtra("ANS2", 0);
		int a3 = in.getIntExtra("ANS3", 0);

		// Rules are tried in order and the first match wins. a1 = 22, a2 = 10, a3 = 5 passes the
		// first rule through a3 <= 7 and gives index 0; a1 = a2 = a3 = 15 matches none.
		if (a1 >= 20 && (a2 <= 8 || a3 <= 7)) {
			index = 0;
		} else if (a2 >= 20 && (a1 <= 8 || a3 <= 7)) {
			index = 1;
		} else if (a3 >= 20 && (a1 <= 8 || a2 <= 7)) {
			index = 2;
		} else {
			Random randomGen = new Random();
			// nextInt(2) returns 0 or 1, so the fallback never picks the counseling text at index
			// 2.
			index = randomGen.nextInt(2);

		}

		tv.setText(result_array[index]);

		// Registering again replaces the home listener set above. This one opens Home_Activity
		// without finishing, so the result screen stays on the back stack.
		btn_home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent in = new Intent(Test_Result_Activity.this,
						Home_Activity.class);
				startActivity(in);
			}
		});

		// Replaces the earlier share listener with one that behaves the same way: the full verdict
		// text is sent as plain text through the chooser.
		btn_share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String sms = tv.getText().toString();
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Calculator");
				sendIntent.putExtra(Intent.EXTRA_TEXT, sms);
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "Share via"));
			}
		});

	}
}
