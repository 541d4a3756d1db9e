/*
 * Runs a 30-question yes/no love quiz on one of three question sets, picked by the "Level" extra,
 * and themes the screen by the "Gender" extra. onCreate shuffles the chosen set only to pick a
 * random first question. After that, the yes and no listeners call set_array_yes or set_array_no,
 * which share the position, index and score fields: index walks the unshuffled copy with
 * wrap-around, while position counts answers. After the thirtieth answer the counts go to
 * Test_Activity_2, and position and scores return to zero. The activity stays open for another
 * round.
 */
package com.welnetix.lovecalculator;

import android.app.Activity;
import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import java.util.Random;

public class Test_Question_Activity extends Activity {

	RelativeLayout rl_qus, rl_titlebar, rl_parent;
	TextView tv_qus, tv_qus_no, tv_title;
	Button btn_yes, btn_no, btn_home, btn_share;
	/**
	 * Counts of yes and no answers in the current round; their sum is 30 when a round is handed
	 * on.
	 */
	int pos_score = 0, neg_score = 0;
	/**
	 * position counts answers in the round (0 to 29), index is the slot of the unshuffled copy on
	 * screen, percent carries the level to the next screen, p is the 1-based counter shown, and
	 * level picks the question set.
	 */
	int position = 0, index = 0, percent = 0, p = 0, level = 0;
	/**
	 * The random_* arrays hold the shuffled question sets; the copy_* arrays keep the declared
	 * order and supply every question after the first.
	 */
	String[] random_happiness, random_respect, random_attention, copy_happiness,
	copy_respect, copy_attention;

	/**
	 * Each of the three sets holds 30 questions, which matches the hard-coded "/30" counter and
	 * the bound both answer methods take from copy_happiness.
	 */
	String[] happiness = {

			
			"When you do sleep, are they in your dreams?",
			"Can you see spending the rest of your life with them?",
			"Can you say things to them you would not say to any other?",
			"If your closest friend were making fun of them, would you stand up for them?",
			"Could you never lie to them?",
			"Is it impossible to imagine life without them?",
			"Do you put them first in your life, even before you?",
			"Would you give your last chocolate to them?",
			"Would you stand by there side through sickness or poor times?",
			"Does their smile make you smile?",
			"Do you miss them, even when they are in the next room?",
			"Are you thinking about them right now?",
			"Does a hug or kiss from them really make it all better?",
			"Does your honey make you feel like a better person?",
			"Does your honey surprise you with gifts?", 
			"Has he/she introduced you to his/her family and friends?",
			"Does he/she add joy to your life?", 
			"Is he/she patient with you?",
			"Is he/she a true friend?", 
			"Do you feel safe around him/her?",
			"Does he/she accept you for who you are?",
			"Is he/she genuinely happy for you when good things happen to you?",
			"Are you a priority in his/her life?",
			"Can you express yourself freely when difficult situations come up?",
			"Is he/she encouraging and supportive of what you want in life?",
			"Are you having fun with him/her?",
			"Do you feel uplifted when you're together?", 
			"Do you feel your relationship is a true partnership?",
			"Are you excited about your future together?",
			"Do you get jealous easy?"

	};

	String[] respect = {

			

			"Would you be willing to embarrass yourself in front of others just to see them smile?",
			"Have you said those things to them in front of your friends?",
			"Does it hurt to think of life without them?",
			"Would you be willing to lay down your life to save theirs?",
			"Do you have trouble sleeping after an unresolved argument with them?",
			"Do you believe in Destiny now or more then you did because of them?",
			"Are they, in your opinion, the most interesting/fascinating person on Earth?",
			"Ever bought tickets to a function (movie, play, show, etc) you had no interest in but they did?",
			"Have you ever told them that you love them in front of your friends?",
			"Does it hurt to think of life without them?",
			"Does you partner talk to you when going through a bad time?",
			"Does your partner start flights over unimportant matters?",			
			"Does your love become jealous without reason?",
			"Is your beloved jealous of your friends or family?",
			"After a fight,are you always the one trying to solve things between you two?",
			"Does he/she treat his family well?", 
			"Does he/she treat others well?", 
			"Does he/she respect you?",
			"Does he/she inspire you to be the best version of yourself?", 
			"Do you like him/her the way he/she is if he/she never changes?",
			"Do you like who you are when you're with and without him/her?",
			"Do you have similar goals in life?", 
			"Do you share similar morals and values?",
			"Do you have similar financial styles?",
			"Do you communicate openly and respectfully?",
			"Do you truly enjoy each other\ufffds company?",
			"Are you looking for the same type of relationship?",
			"Do you have your own style or follow fashions? ",
			"Do you impress him/her?", 
			"Do you think the past matters in a relationship?"

	};

	String[] attention = {
			
			
			"Have you ever taken a class together just so you could spend more time with them? ",
			"If they moved out of state/province would you follow?",
			"Have you ever just sat and listened to their problems?",
			"Have you ever made future plans together?",
			"If you had to be separated by a large distance, could you keep you feelings alive? ",
			"Do you look forward to days off / weekends just to spend more time with them? ",
			"Do find yourself constantly thinking about what they are doing at that moment when they are not around?",
			"Does holding their hand make you feel more safe and secure?",
			"Have you live together (married or not)? ",
			"Do you express your love everyday or every hour?",
			"Do you consider them your best friend? ",
			"Has your lover got a romantic and affectionate side?",
			"Is your love proud to introduce you to his/her family and friends?",
			"Does your honey make all the decisions involving the two of you?",
			"If they needed a kidney, would you give them one of yours?", 
			"Does he/she include you in all aspects of his/her life?",
			"Do you feel secure when you\ufffdre together and when you\ufffdre not together?", 
			"Does he/she bring out the best in you?",
			"Can he/she live with you quirky behaviors and traits?", 
			"Is he/she open to trying new things and adventures?",
			"Is he/she open to my perspectives?",
			"Does he/she have integrity (i.e. trustworthy, does what he/she says and says what he/she does, etc.)?",
			"Is he/she ready to settle down with one woman/man?",
			"Is he/she looking for a long-term commitment?",
			"Do you add to each other\ufffds lives in a positive way?",
			"Do you like his/her family and friends?",
			"Does your connection grow stronger each time you see each other?",
			"Do you think your family will like me?",
			"Are you okay that I still have some feeling for my Ex?",
			"Do you think love at first sight is possible?"

	};

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, since window features cannot be
		// requested once content has been added.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		setContentView(R.layout.test_question_screen);

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.titlebar);

		super.onCreate(savedInstanceState);

		rl_titlebar = (RelativeLayout) findViewById(R.id.rl_titlebar);

		btn_home = (Button) findViewById(R.id.btn_home);
		btn_share = (Button) findViewById(R.id.btn_list);

		tv_title = (TextView) findViewById(R.id.tv_tilte);

		// tv_qus shows the "n/30" counter and tv_qus_no the question text; the rest of the class
		// uses them that way.
		tv_qus = (TextView) findViewById(R.id.qus_no);
		tv_qus_no = (TextView) findViewById(R.id.tv_qus);
		btn_yes = (Button) findViewById(R.id.btn_yes);
		btn_no = (Button) findViewById(R.id.btn_no);
		rl_parent = (RelativeLayout) findViewById(R.id.rl_parent);

		btn_share.setBackgroundResource(R.drawable.new_share);

		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();

		
		rl_qus = (RelativeLayout) findViewById(R.id.rl_question);

		tv_title.setText("Love Test");
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"Abbeyline.ttf");
		tv_title.setTypeface(typeFace);

		LayoutParams param_btn_home = (LayoutParams) btn_home.getLayoutParams();
		// Title buttons are sized from the display, at one twelfth of its height and one eighth of
		// its width; 1280 by 720 gives 106 by 90 pixels.
		param_btn_home.height = height / 12;
		param_btn_home.width = width / 8;
		btn_home.setLayoutParams(param_btn_home);

		LayoutParams param_btn_share = (LayoutParams) btn_share.getLayoutParams();
		param_btn_share.height = height / 12;
		param_btn_share.width = width / 8;
		btn_share.setLayoutParams(param_btn_share);

		btn_home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent in = new Intent(Test_Question_Activity.this,
						Home_Activity.class);
				startActivity(in);
				// Finishing removes the quiz, so going back from the home screen does not return
				// to a half-answered round.
				finish();

			}
		});
		btn_share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Shares the question now on screen as plain text through the system chooser.
				String sms = tv_qus_no.getText().toString();
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Calculator");
				sendIntent.putExtra(Intent.EXTRA_TEXT, sms);
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "Share via"));

			}
		});

		LayoutParams params1 = (LayoutParams) rl_qus.getLayoutParams();
		// The question panel takes height / 3.5, truncated; a height of 1280 gives 365 pixels.
		params1.height = (int) (height / 3.5);

		params1.setMargins(0, 0, 0, 0);

		rl_qus.setLayoutParams(params1);

		LayoutParams params_btnyes = (LayoutParams) btn_yes.getLayoutParams();
		params_btnyes.height = height / 12;
		params_btnyes.width = width / 6;
		// width / (width / 10) uses integer division, so the side margin stays near 10 pixels
		// whatever the screen: 720 / 72 = 10 and 1080 / 108 = 10. The top offset height / 5.5
		// gives 232 for a height of 1280.
		params_btnyes.setMargins(width / (width / 10), (int) (height / 5.5), 0,
				0);
		btn_yes.setLayoutParams(params_btnyes);

		LayoutParams paramsbtn_no = (LayoutParams) btn_no.getLayoutParams();
		paramsbtn_no.height = height / 12;
		paramsbtn_no.width = width / 6;
		paramsbtn_no.setMargins(0, (int) (height / 5.5),
				width / (width / 10), 0);
		btn_no.setLayoutParams(paramsbtn_no);
		
		Intent in = getIntent();
		String gender = in.getStringExtra("Gender");
		// A missing "Level" extra means level 0. A level outside 0 to 2 leaves the question unset,
		// and both answer buttons then do nothing.
		level = in.getIntExtra("Level", 0);
		// Any gender other than "Male" (case ignored) gets the second theme.
		if (gender.equalsIgnoreCase("Male")) {
			rl_parent.setBackgroundResource(R.drawable.boys);
			rl_qus.setBackgroundResource(R.drawable.text_trans1);
			btn_yes.setBackgroundResource(R.drawable.text_corner3);
			btn_no.setBackgroundResource(R.drawable.text_corner3);
			rl_titlebar.setBackgroundColor(Color.parseColor("#0066CC"));

		} else {
			rl_parent.setBackgroundResource(R.drawable.girl);
			rl_qus.setBackgroundResource(R.drawable.text_trans);
			btn_yes.setBackgroundResource(R.drawable.text_corner4);
			btn_no.setBackgroundResource(R.drawable.text_corner4);
			rl_titlebar.setBackgroundColor(Color.parseColor("#70873B"));
		}

		Typeface tf = Typeface.createFromAsset(getAssets(),
				"SegoeUISemibold.ttf");
		tv_qus.setTypeface(tf);
		tv_qus_no.setTypeface(tf);
		btn_no.setTypeface(tf);
		btn_yes.setTypeface(tf);
		
		// The clones have to be taken before the shuffle below; cloning afterwards would lose the
		// declared order that the answer methods walk through.
		copy_happiness = happiness.clone();
		copy_respect = respect.clone();
		copy_attention = attention.clone();

		// Shuffled in place; the copies keep the original order
		random_happiness = shuffleArray_2(happiness);

		random_respect = shuffleArray_2(respect);

		random_attention = shuffleArray_2(attention);

		if (level == 0) {

			// Finds where the first shuffled question (position is still 0) sits in the unshuffled
			// copy, which gives a random starting point. If the shuffle put copy_happiness[7]
			// first, index becomes 7 and later answers show slots 8, 9 and so on. The loop does
			// not stop at a match, so the last equal entry wins.
			for (int i = 0; i < random_happiness.length; i++) {

				String s = random_happiness[position];
				if (copy_happiness[i].equalsIgnoreCase(s)) {

					index = i;
				}
			}

			tv_qus_no.setText(copy_happiness[index]);

		} else if (level == 1) {

			// Same lookup for the respect set, which lists "Does it hurt to think of life without
			// them?" twice; that text resolves to its later slot.
			for (int i = 0; i < random_respect.length; i++) {

				String s = random_respect[position];
				if (copy_respect[i].equalsIgnoreCase(s)) {

					index = i;
				}
			}

			tv_qus_no.setText(copy_respect[index]);
		} else if (level == 2) {

			for (int i = 0; i < random_attention.length; i++) {

				String s = random_attention[position];
				if (copy_attention[i].equalsIgnoreCase(s)) {

					index = i;
				}
			}

			tv_qus_no.setText(copy_attention[index]);
		}

		// Both buttons pass the copy for the current level, so the declared order, not the
		// shuffled one, decides which question comes next.
		btn_yes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (level == 0) {
					set_array_yes(copy_happiness);
				} else if (level == 1) {
					set_array_yes(copy_respect);
				} else if (level == 2) {
					set_array_yes(copy_attention);
				}

			}

		});

		btn_no.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (level == 0) {
					set_array_no(copy_happiness);
				} else if (level == 1) {
					set_array_no(copy_respect);
				} else if (level == 2) {
					set_array_no(copy_attention);
				}

			}

		});

	}

	/**
	 * One generator is shared by all three shuffles in onCreate.
	 */
	Random rnd = new Random();

	/**
	 * Fisher-Yates shuffle: each step swaps slot i with a random slot from 0 to i. It changes and
	 * returns the same array rather than a new one, so each random_* is its source array. The last
	 * pass, i = 0, swaps slot 0 with itself.
	 */
	public String[] shuffleArray_2(String[] ar) {
		for (int i = ar.length - 1; i >= 0; i--) {
			int index = rnd.nextInt(i + 1);
			// Simple swap
			String temp = ar[index];
			ar[index] = ar[i];
			ar[i] = temp;
		}

		return ar;
	}

	/**
	 * Records a yes, then moves to the next question in declared order, wrapping index from 29 to
	 * 0. Starting at index 28, the next answers show slots 29, 0 and 1. A round ends when position
	 * passes 29, which is the thirtieth answer whatever index began at.
	 */
	public void set_array_yes(String[] array) {

		pos_score += 1;
		position += 1;
		index += 1;

		int len = copy_happiness.length - 1;
		if (index > len) {
			index = 0;
		}

		// On the thirtieth answer the level is copied into percent and the counts go to
		// Test_Activity_2; this activity is not finished, so it stays underneath.
		if (position > len) {
			position = 0;
			if (level == 0) {
				percent = 0;
			} else if (level == 1) {
				percent = 1;
			} else if (level == 2) {
				percent = 2;
			}
			Intent in = new Intent(this, Test_Activity_2.class);
			in.putExtra("Pos_Score", pos_score);
			in.putExtra("Neg_Score", neg_score);
			in.putExtra("Screen", "somevalue");
			in.putExtra("Percent", percent);
			startActivity(in);

			// Only a round that ends on a yes saves the counts to the "pos_neg_file" preferences;
			// a round ending in set_array_no passes them by intent alone.
			SharedPreferences sp = getSharedPreferences("pos_neg_file",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt("Pos_Score", pos_score);
			editor.putInt("Neg_Score", neg_score);
			editor.putInt("Percent", percent);
			editor.commit();
			// A round answered after coming back to this screen is scored on its own.
			pos_score = 0;
			neg_score = 0;

		}
		// The counter is 1-based, so after a reset it reads 1/30. The question shown is the next
		// copy slot, because index keeps advancing instead of restarting.
		p = position + 1;

		tv_qus.setText(String.valueOf(p).concat("/30"));
		tv_qus_no.setText(array[index]);

	}

	/**
	 * Counterpart of set_array_yes that counts a no. It differs only in not writing the counts to
	 * shared preferences before resetting them.
	 */
	public void set_array_no(String[] array) {

		neg_score += 1;
		position += 1;
		index += 1;

		int len = copy_happiness.length - 1;
		if (index > len) {
			index = 0;
		}

		if (position > len) {
			position = 0;

			if (level == 0) {
				percent = 0;
			} else if (level == 1) {
				percent = 1;
			} else if (level == 2) {
				percent = 2;
			}
			Intent in = new Intent(this, Test_Activity_2.class);
			in.putExtra("Pos_Score", pos_score);
			in.putExtra("Neg_Score", neg_score);
			in.putExtra("Screen", "somevalue");
			in.putExtra("Percent", percent);
			startActivity(in);
			// The scores reset after the intent has already copied them, so the next screen still
			// gets this round's counts.
			pos_score = 0;
			neg_score = 0;
		}

		p = position + 1;
		tv_qus.setText(String.valueOf(p).concat("/30"));
		tv_qus_no.setText(array[index]);

	}
}
