/*
 * Runs a 35-question love quiz in which each screen shows one question with three answer options,
 * and tapping an option records which of the three slots was chosen and moves on. The question
 * list and the three answer lists are parallel arrays read at one shared index, so entry i of each
 * answer array belongs to question i. onCreate sizes the views from the screen dimensions. It
 * picks a random starting question by shuffling and looking up the first shuffled entry in an
 * unshuffled copy, then walks forward through that copy, wrapping back to the start. After the
 * 35th answer a wait dialog shows for three seconds, and the three tallies go to
 * Test_Result_Activity as ANS1, ANS2 and ANS3.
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

public class Test_Activity_3 extends Activity {

	RelativeLayout rl_qus, rl_titlebar;
	TextView tv_qusno, tv_qus, tv_ans1, tv_ans2, tv_ans3, tv_title;
	Button btn_home, btn_share;
	/**
	 * Unshuffled copy of qus_array; every lookup of the shown question goes through it, so its
	 * order must stay aligned with the three answer arrays.
	 */
	String[] copy_qusarray;
	/**
	 * Built during field initialisation with this activity; the first option's tap handler shows
	 * and reloads its ad on each tap.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Only assigned when a round is finished, so it stays null until then; onDestroy checks for
	 * that.
	 */
	ProgressDialog pd;
	/**
	 * Shared source of randomness for shuffleArray_2; only the starting question depends on it.
	 */
	Random rnd = new Random();
	/**
	 * After the shuffle this is the same array object as qus_array, because shuffleArray_2
	 * reorders its argument in place and returns it.
	 */
	String[] random_array;
	/**
	 * position counts answers in the current round from 0 to 34, index is the slot in
	 * copy_qusarray being shown, p is the 1-based number displayed, and ans1 to ans3 tally taps on
	 * the first, second and third option.
	 */
	int result, ans1 = 0, ans2 = 0, ans3 = 0, position = 0, p = 0, index = 0;
	/**
	 * Holds 35 questions, matching the hand-written "/35" in the counter label, so adding or
	 * removing one means changing that label and each answer array too; entries 18 and 23
	 * (counting from 1) have identical text.
	 */
	String[] qus_array = {
			"How much you like his/her personality?",
			"How attracted you are to him/her?",
			"It's a rainy day and you're lounging on the sofa, reading a book. When your partner walks in the room, you ?",
			"If you had to choose between a dream job and your love, what would you choose?",
			"When you wake up in the morning, what's the first thing you think of",
			"When you come home, what's the first thing you want to do?",
			"Do you think you're in love?",
			"People ask how you knew your partner was 'the one' and you?",
			"Do you feel better when you're around him/her?",
			"When he/she does something better than you, how do you feel?",
			"How much you like his/her family.?",
			"You're afraid of dogs and your partner really wants a dog. You respond ?",
			"Think about the quality of the time you spend together.?",
			"Your partner is returning after three days on a business trip and you?",
			"You're at a party with people who are meeting your partner for the first time. You introduce him/her and ?",
			"Upon seeing your partner, you immediately feel ?",
			"Your partner asks you if he/she should wear the red shirt. You hate the red shirt, so you respond ?",
			"How often do you communicate with your partner?",
			"A cute guy/girl approaches you and asks if you're available. You respond ?",
			"While watching a political debate, you discover that you and your partner have opposing views on an issue. Which of the following describes the interaction?",
			"You just had a fight with your partner and you?",
			"Your partner asks you if he/she should wear the red shirt. You hate the red shirt, so you respond?",
			"How often do you communicate with your partner?",
			"You are bothered that your partner never places the cap on the toothpaste. What do you do?",
			"After a major snow storm, you and your partner are forced to stay inside the house for the day. How do you stay entertained?",
			"What does commitment mean in your relationship?",
			"As your partner sings at a karaoke bar, you?",
			"Your partner appears to have contracted the flu. You?",
			"Your partner informs you that he/she has planned a special surprise for your birthday. You ?",
			"Your partner has landed the perfect opportunity at work that requires a 3,000 mile (4,828 kilometer) separation for four months. You?",
			"You have been invited to an amusement park with your friends.  Your partner is afraid of roller coasters.  In order to convince him/her, you say?",
			"Your best friend wins a free trip for two and wants to take you. You and your partner have been planning a trip to the same place. Who do you go with?",
			"When You Are With Him/Her, What Do You Think Of Most?",
			"When You Look Into Each Others Eyes For A Second Longer Than Natural You Think...",
			"True Love Is...??", };

	/**
	 * Text of the first option, read at the same index as the question; a tap on it adds one to
	 * ans1.
	 */
	String[] ans_array1 = {
			"A lot",
			"He's/she's sooooo good-looking",
			"Jump to see if he/she needs anything. You want to make sure your partner is happy.",
			"Love", "How I can't WAIT to see my sweetheart.",
			"Well, I spent all day with my sweetheart, but I still want to call him/her.",
			"Yeah, I think so",
			"Don't really have an answer because you're not sure he/she is 'the one.'",
			"Yes, he/she knows how to cheer me up", "Proud",
			"Great family. We get along.",
			"\ufffdI am afraid of dogs so you can\ufffdt have one!\ufffd",
			"You'll treasure a gift that he or she has given to you, even a very small gift.",
			"Can't wait to see him/her because you missed your quality time together.",
			"Immediately begin talking about your job. Your friends are in the same field.",
			"Nervous. You shouldn\ufffdt have skipped a shave.",
			"'The red shirt is nice, but I think the blue one fits this occasion better.'",
			"As little as possible during the day. We're both busy.",
			"\ufffdNo, I am in a very happy relationship.\ufffd",
			"You agree to disagree. Being in love doesn\ufffdt necessarily mean thinking the same.",
			"Concede, once again. You don't like to rock the boat.",
			"'The red shirt is nice, but I think the blue one fits this occasion better.'",
			"As little as possible during the day. We're both busy.",
			"Grit your teeth and ignore it. You've got some annoying habits too.",
			"Not at all. You're bored being in the house together.",
			"You are willing to do the work needed for a successful relationship.",
			"go on stage with him/her",
			"stay away; you don\ufffdt want to catch the flu too",
			"can\ufffdt wait; you planned a night out with your friends but they'll understand",
			"add international calling to your cell phone, download Skype and promise to talk every day",
			"\ufffdI know that you are afraid of roller coasters but if you love me, you would try this.\ufffd",
			"no brainer -- your partner, of course",
			"How Much Fun He/She Is To Be Around",
			"How Nice His/Her Eyes Are", "Out Of The Question", };

	/**
	 * Text of the second option, read at the shared index; a tap on it adds one to ans2.
	 */
	String[] ans_array2 = {
			"A little",
			"That's not important to me",
			"Pick up and move to another room. You cannot relax when she/he's hovering around you.",
			"Job", "I have to use the bathroom!", "Tell my sweetheart about my day",
			"I'm not sure, that's why I'm taking this quiz.",
			"Gush, saying: 'I just knew. It feels right.'",
			"Yes, I need him/her to make me feel good.", "You can't wait to brag about him to your friends.",
			"They're okay. I try to get along though, because they're his/her family.",
			"\ufffdYou can get the dog but I can\ufffdt ever see the mutt!\ufffd",
			"You can take a trip together and wish it would never end.",
			"Wish your partner could stay away a few more days. Absence makes the heart grow fonder.",
			"Ask to be introduced to the cute new guy/girl by the buffet. Who is that?",
			"Flushed. Your palms are sweaty and your heart is racing.",
			"\ufffdYou look great in all of your shirts.\ufffd",
			"As often as we can. We love to talk to each other.",
			"\ufffdNo, but I can always accept new friends.\ufffd",
			"You argue your points until someone is forced to agree to the other\ufffds point of view.",
			"Still disagree, but believe it's OK to have different opinions.",
			"\ufffdYou look great in all of your shirts.\ufffd",
			"As often as we can. We love to talk to each other.",
			"Yell and scream until he/she begins to put the cap on the toothpaste. Is this too much to ask?",
			"You play some board games and watch old movies.",
			"Till death us do part\ufffdunfortunately.",
			"immediately become embarrassed",
			"call his/her mom; she would know what to do", "hate surprises",
			"end the relationship",
			"\ufffdDo you remember the time when I went skating with you? It\ufffds your turn!\ufffd",
			"your best friend; you can't pass up a free trip",
			"What You Would Be Doing At Home",
			"How Easy It Would Be To Fall Into His/Her Arms And Melt",
			"Exactly What I Want", };

	/**
	 * Text of the third option, read at the shared index; a tap on it adds one to ans3.
	 */
	String[] ans_array3 = {
			"It needs work",
			"At first I didn't think he/she was that cute, but now I think he's/she's really smart.",
			"Invite him/her to join you. You love the quiet time you get to spend together.",
			"I'm not sure",
			"How happy I am",
			"Go out and party!",
			"I don't think, I know.",
			"Say it's because he/she is great with your new puppy.",
			"Not really.",
			"Jealous",
			"I don't really know his/her family",
			"'Sure!' Then make plans to have therapy to get over your fear.",
			"When u r with them u have no other doubts of who u want to be with or where u want to be,because having them around feels like perfection.",
			"Plan to have friends in for dinner. It's easier to get reacquainted with each other when others are around to help break the ice.",
			"Tell everyone what the two of you did earlier that day and how much fun you have together.",
			"Irritated. You didn\ufffdt want to be bothered tonight.",
			"\ufffdI hate that red shirt.\ufffd",
			"We call each other when we get to the office, and send texts and emails throughout the day.",
			"\ufffdYes!!\ufffd",
			"You realize that you are truly not right for each other because you both can\ufffdt agree on an important issue.",
			"Feel that it's time to break up.",
			"\ufffdI hate that red shirt.\ufffd",
			"We call each other when we get to the office, and send texts and emails throughout the day.",
			"From time to time, politely remind him/her to replace the cap on the toothpaste; you understand it may take time to break the habit.",
			"Just spending time together talking is fun and you wish they were more days like this.",
			"Your partner is committed to taking care of your needs.",
			"convince everyone that this performance will be the best of the night.",
			"roll up your sleeves and rub on the vapor",
			"tell him/her that the surprise has to be after dinner with your family because it\ufffds a tradition.",
			"encourage your partner to kindly decline the offer; four months is too long",
			"\ufffdI would really like for you to come with me.\ufffd",
			"Can't we all just get along? You, your boyfriend, your best friend and her man can make up a foursome.",
			"What You Could Do With Him/Her Next",
			"Back To When He/She Last Made You Sad And Realise It Doesn't Matter",
			"Exactly What I Have", };

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The custom title feature must be requested before setContentView adds content;
		// R.layout.titlebar is attached to it afterwards.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.test_screen_3);
		StartAppAd.showSlider(this);
		AdBuddiz.cacheAds(this);
		AdBuddiz.showAd(this);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.titlebar);
		super.onCreate(savedInstanceState);

		rl_qus = (RelativeLayout) findViewById(R.id.rl_qus);
		tv_qusno = (TextView) findViewById(R.id.tv_qusno);
		tv_qus = (TextView) findViewById(R.id.tv_qus);
		tv_ans1 = (TextView) findViewById(R.id.tv_ans1);
		tv_ans2 = (TextView) findViewById(R.id.tv_ans2);
		tv_ans3 = (TextView) findViewById(R.id.tv_ans3);

		rl_titlebar = (RelativeLayout) findViewById(R.id.rl_titlebar);
		btn_home = (Button) findViewById(R.id.btn_home);
		// The button found under R.id.btn_list serves as the share button and gets the share
		// image.
		btn_share = (Button) findViewById(R.id.btn_list);

		btn_share.setBackgroundResource(R.drawable.new_share);
		tv_title = (TextView) findViewById(R.id.tv_tilte);

		// clone copies the array of references, so the later in-place shuffle of qus_array leaves
		// this copy in the original order.
		copy_qusarray = qus_array.clone();

		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();

		rl_titlebar.setBackgroundColor(Color.parseColor("#bf2a6c"));
		tv_title.setText("Love Test");

		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"Abbeyline.ttf");
		Typeface typeFace1 = Typeface.createFromAsset(getAssets(),
				"SegoeUISemibold.ttf");
		tv_title.setTypeface(typeFace);
		tv_qus.setTypeface(typeFace1);
		tv_ans1.setTypeface(typeFace1);
		tv_ans2.setTypeface(typeFace1);
		tv_ans3.setTypeface(typeFace1);
		tv_qusno.setTypeface(typeFace1);

		// Each title button is a twelfth of the screen height by an eighth of its width, e.g. 106
		// by 90 pixels on a 720 by 1280 display.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btn_home.getLayoutParams();
		params.height = height / 12;
		params.width = width / 8;
		btn_home.setLayoutParams(params);

		params = (RelativeLayout.LayoutParams) btn_share.getLayoutParams();
		params.height = height / 12;
		params.width = width / 8;
		btn_share.setLayoutParams(params);

		btn_home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Finishing after starting the home screen removes this quiz from the back stack,
				// so the progress of the current round is dropped.
				Intent in = new Intent(Test_Activity_3.this,
						Home_Activity.class);
				startActivity(in);
				finish();
			}
		});

		btn_share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shares the text of the question currently shown, not its answers, through the
				// system chooser.
				String sms = tv_qus.getText().toString();
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Calculator");
				sendIntent.putExtra(Intent.EXTRA_TEXT, sms);
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "Share via"));
			}
		});

		params = (RelativeLayout.LayoutParams) rl_qus.getLayoutParams();
		params.height = (int) (height / 3.4);
		params.width = width;
		// width / (width / 10) uses integer division and comes out at 10 for usual screens, e.g.
		// 720 / 72 = 10 and 1080 / 108 = 10, so these margins are near-fixed pixel amounts (about
		// 10 at the sides, 8 on top) rather than fractions of the screen.
		params.setMargins(width / (width / 10), height / (height / 8), width
				/ (width / 10), 0);
		rl_qus.setLayoutParams(params);

		RelativeLayout.LayoutParams params_tv2 = (RelativeLayout.LayoutParams) tv_ans1
				.getLayoutParams();
		// The first two answer boxes are height / 6.5 tall, e.g. 196 on a 1280-pixel screen, with
		// a bottom margin that works out near 5.
		params_tv2.height = (int) (height / 6.5);
		params_tv2.width = width;
		params_tv2.setMargins(width / (width / 10), 0, width / (width / 10),
				height / (height / 5));
		tv_ans1.setLayoutParams(params_tv2);

		RelativeLayout.LayoutParams params_tv = (RelativeLayout.LayoutParams) tv_ans2
				.getLayoutParams();
		params_tv.height = (int) (height / 6.5);
		params_tv.width = width;
		params_tv.setMargins(width / (width / 10), 0, width / (width / 10),
				height / (height / 5));
		tv_ans2.setLayoutParams(params_tv);

		RelativeLayout.LayoutParams params_tv1 = (RelativeLayout.LayoutParams) tv_ans3
				.getLayoutParams();
		// The third box is a little taller at height / 6 (213 on a 1280-pixel screen), and its
		// bottom margin works out near 6.
		params_tv1.height = height / 6;
		params_tv1.width = width;
		params_tv1.setMargins(width / (width / 10), 0, width / (width / 10),
				height / (height / 6));
		tv_ans3.setLayoutParams(params_tv1);

		// random_array is qus_array reordered, so this loop finds where the randomly drawn first
		// question sits in the original order. The loop does not stop at a match, so for the
		// communication question, which appears at 0-based slots 17 and 22, the later slot 22
		// wins. Only the starting point is random; from there questions follow the original order.
		random_array = shuffleArray_2(qus_array);
		for (int i = 0; i < random_array.length; i++) {
			String s = random_array[position];
			if (copy_qusarray[i].equalsIgnoreCase(s)) {
				index = i;
			}
		}

		// The first screen shows the question at index with the counter at "1/35", since position
		// is still 0.
		tv_qus.setText(copy_qusarray[index]);
		tv_ans1.setText(ans_array1[index]);
		tv_ans2.setText(ans_array2[index]);
		tv_ans3.setText(ans_array3[index]);
		p = position + 1;
		tv_qusno.setText("" + p + "/35");

		tv_ans1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap advances both counters by one, and index wraps from 34 to 0. A round
				// that starts at 10 therefore runs 11 to 34, then 0 to 9, and lands on 10 again
				// after the 35th answer.
				position = position + 1;
				index = index + 1;
				ans1 += 1;
				int length = copy_qusarray.length - 1;
				if (index > length) {
					index = 0;
				}

				// position passes 34 only on the 35th answer of a round; it is reset first so the
				// counter below reads 1/35 while the dialog is up.
				if (position > length) {
					position = 0;
					pd = new ProgressDialog(
							Test_Activity_3.this);
					pd.setMessage("Please wait....");
					// Not cancelable, so back cannot close the dialog during the three-second
					// wait.
					pd.setCancelable(false);
					pd.show();
					final Timer t = new Timer();
					// The task runs once, on the Timer's own thread, 3000 ms after scheduling;
					// cancelling the timer inside it ends that thread after this run.
					t.schedule(new TimerTask() {

						@Override
						public void run() {
							pd.dismiss();
							t.cancel();
							Intent in = new Intent(Test_Activity_3.this,
									Test_Result_Activity.class);
							// The extras are written before the tallies are zeroed, so the result
							// screen receives this round's totals.
							in.putExtra("ANS1", ans1);
							in.putExtra("ANS2", ans2);
							in.putExtra("ANS3", ans3);
							// Like position, the counts start again from zero, so a round
							// answered after coming back is counted on its own.
							ans1 = ans2 = ans3 = 0;
							startActivity(in);
						}
					}, 3000);
				}
				// Any exception from the ad calls is caught and ignored so the screen update below
				// still runs; only this first handler has the ad step.
				try {
					startAppAd.showAd();
					startAppAd.loadAd();
				} catch (Exception e) {
				}

				// Runs on every tap, including the last, so after a finished round the starting
				// question is already shown again behind the dialog.
				p = position + 1;
				tv_qusno.setText("" + p + "/35");
				tv_qus.setText(copy_qusarray[index]);
				tv_ans1.setText(ans_array1[index]);
				tv_ans2.setText(ans_array2[index]);
				tv_ans3.setText(ans_array3[index]);
			}
		});
		// Works like the first option's handler, but it counts into ans2 and shows no ad.
		tv_ans2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				position = position + 1;
				index = index + 1;
				ans2 += 1;
				int len = copy_qusarray.length - 1;
				if (index > len) {
					index = 0;
				}
				// On the 35th answer this handler opens the same timed dialog and passes the same
				// three tallies.
				if (position > len) {
					position = 0;
					pd = new ProgressDialog(
							Test_Activity_3.this);
					pd.setMessage("Please wait....");
					pd.setCancelable(false);
					pd.show();
					final Timer t = new Timer();
					t.schedule(new TimerTask() {

						@Override
						public void run() {
							pd.dismiss();
							t.cancel();
							Intent in = new Intent(Test_Activity_3.this,
									Test_Result_Activity.class);
							in.putExtra("ANS1", ans1);
							in.putExtra("ANS2", ans2);
							in.putExtra("ANS3", ans3);
							ans1 = ans2 = ans3 = 0;
							startActivity(in);
						}
					}, 3000);
				}

				p = position + 1;
				tv_qusno.setText("" + p + "/35");
				tv_qus.setText(copy_qusarray[index]);
				tv_ans1.setText(ans_array1[index]);
				tv_ans2.setText(ans_array2[index]);
				tv_ans3.setText(ans_array3[index]);
			}
		});
		// Works like the first option's handler, but it counts into ans3 and shows no ad.
		tv_ans3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				position = position + 1;
				index = index + 1;
				ans3 += 1;
				int len = copy_qusarray.length - 1;
				if (index > len) {
					index = 0;
				}
				// On the 35th answer this handler opens the same timed dialog and passes the same
				// three tallies.
				if (position > len) {
					position = 0;
					pd = new ProgressDialog(
							Test_Activity_3.this);
					pd.setMessage("Please wait....");
					pd.setCancelable(false);
					pd.show();
					final Timer t = new Timer();
					t.schedule(new TimerTask() {

						@Override
						public void run() {
							pd.dismiss();
							t.cancel();
							Intent in = new Intent(Test_Activity_3.this,
									Test_Result_Activity.class);
							in.putExtra("ANS1", ans1);
							in.putExtra("ANS2", ans2);
							in.putExtra("ANS3", ans3);
							ans1 = ans2 = ans3 = 0;
							startActivity(in);
						}
					}, 3000);
				}
				p = position + 1;
				tv_qusno.setText("" + p + "/35");
				tv_qus.setText(copy_qusarray[index]);
				tv_ans1.setText(ans_array1[index]);
				tv_ans2.setText(ans_array2[index]);
				tv_ans3.setText(ans_array3[index]);
			}
		});

	}

	// Implementing Fisher–Yates shuffle

	public String[] shuffleArray_2(String[] ar) {
		// Walks from the last slot down, swapping each slot with a random slot at or below it. At
		// i = 0, nextInt(1) returns 0, so the last pass swaps the first element with itself, and
		// an empty array skips the loop. The argument itself is reordered and returned, not a
		// copy.
		for (int i = ar.length - 1; i >= 0; i--) {
			int index = rnd.nextInt(i + 1);
			String temp = ar[index];
			ar[index] = ar[i];
			ar[i] = temp;
		}
		return ar;
	}

	/**
	 * The wait dialog closes with the screen, so no window leaks past it; its timer still opens
	 * the result.
	 */
	@Override
	protected void onDestroy() {
		// pd is still null if no round was finished on this screen, so dismiss is only called once
		// a dialog has been made.
		if (pd != null) {
			pd.dismiss();
		}
		super.onDestroy();
	}

}
