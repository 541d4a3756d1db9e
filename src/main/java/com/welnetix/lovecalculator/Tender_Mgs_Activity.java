/*
 * Shows one entry at a time from one of three built-in text collections (valentine greetings,
 * tender words or golden rules), chosen by an integer saved in shared preferences, and lets the
 * user step through the entries, share the current one or leave the screen. onCreate reads the
 * category and the starting position, fills the title, heading and message views, sizes the bottom
 * buttons and scroll area from the display size, and then wires the listeners. The Next and
 * Previous listeners share the index field and the common_array reference that onCreate sets, and
 * both wrap around at either end. Share sends whatever text is shown at that moment, while Home
 * and List open other screens.
 */
package com.welnetix.lovecalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;

/**
 * Activity that keeps its texts in static arrays and works out which one to show from intent
 * extras and a stored category number.
 */
public class Tender_Mgs_Activity extends Activity{
	/**
	 * Entries for category 1, each shown whole in the message view and sent unchanged by Share.
	 */
	static String valentine_array[]={
			"\ufffdLove is a divine feeling\nBut when u lost love u r lost\nlove is the strongest intangible thing\nA weapon that makes u strong\nand\ncan hurt more than a bullet\ufffd",
			"\ufffdR: is for red.\nRED: is for blood\nBLOOD: is for heart\nHEART: is for love\nLOVE: is for you\nYOU: is for me\nME: is for you.\n(((I MISS YOU)))\ufffd",
			"\ufffdMultiply it by infinity\ntake it to the depth\nof forever\nand\nyou will still only have\na glimpse of how much\nI love you\ufffd",
			"\ufffd7 reasons positive emotions are good 4 ur heart:\n\n1-Laughter makes blood flow more freely\n2-Hugs release Oxytocin and remove stress from the body\n3-When you meet someone that ur heart goes crazy for, your heart gets a workout\n4-Spending time with a loved one lowers blood pressure\n5-Love letters may lower blood cholesterol\n6-Holding hands calms nerves\n7-A positive attitude lowers the risk of heart attack\ufffd",
			"\ufffdLove begins with a smile\nGrows with a kiss\nAnd\nEnds with a teardrop\ufffd",
			"\ufffdLove is 2 souls\nintertwined in such a way\nyou can't find their meeting place\nnor can you tear it apart\nit is one embodiment of\npure pleasure & pain ,\njoy & sorrow\ufffd",
			"\ufffdLove your love so much that\nu Dont have to ask,\n\'With whom u were?\'\nn\nTrust ur friend that much that\nu Dont have to tell,\n\'Dont tell dis 2 anyone\'\ufffd",
			"\ufffdBe my valentine,\nin the east or west,\nyou know I love you best,\nso give up the all rest,\nand be my valentine,\nno matter what the season,\nit\ufffds you I should be pleasing,\nI love you is the reason,\nbe my valentine.\ufffd",
			"\ufffdValentine\ufffds Day is for expressing affection;\nFond thoughts are coming your way;\nWe\ufffdve always had a special connection,\nSo Happy Valentine\ufffds Day!\nYou\ufffdre in my thoughts and in my heart\nWherever I may go;\nOn Valentine\ufffds Day I\ufffdd like to say\nI care more than you know.\ufffd",
			"\ufffdif you were my valentine\nI\ufffdd find the softest rose\nto gently brush against\nthose sweetest lips, the angels chose\nmy heart is like a flower\ncraving for your morning kiss\nmere words cannot pay homage\nto a passion such as this\nHappy Valentine Day\ufffd",
			"\ufffdI fear I won\ufffdt know what to say\nAnd strike you as a fool,\nOr you\ufffdll be glad to get away,\nPolite not to be cruel.\nEasier to dream than act,\nTo hope than to find out,\nSo fearful of the force of fact\nI wait in fear-filled doubt.\ufffd",
			"\ufffdhope your Valentine\ufffds Day is great.\nI hope it\ufffds quite a treat.\nI hope you have a happy day\nFilled with things so sweet.\nThis poem\ufffds for you because I care.\nI can\ufffdt get more specific.\nWell, yes I can, and here I go\ufffd\nI think you\ufffdre terrific!\ufffd",
			"\ufffdif you were my valentine\nI\ufffdd treasure every day\nthe arms that open to me\nand the tender words you say\nI can\ufffdt imagine dreaming\nof another soul so sweet\nfor, if your were my valentine\nmy life would be complete\ufffd\ufffd",
			"\ufffdRoses are red, \n\nViolets are blue, \n\nYou're the spice of my life, \n\nI love you. \n\nHappy Valentines!\ufffd",
			"\ufffdpink-going to propose\nORANGE-already in love \nBLUE- application welcomed \nBLACK-not interested in love\nYELLOW-failure\nGREEN-accepted\nRED-already booked\nWHITE-double side\nNOTE: \'ALL COLLEGE STUDENTS MUST FOLLOW THIS DRESS CODES\'\ufffd",
			"\ufffdA special LUNCH 4 u,\nIn de hotel of my Heart,\nA boul of love,\nA spoon of care,\nIn the pot of Happiness,\nDish is friendship,\nPay the bill\nby\nMISSING\nMe....\ufffd",
			"\ufffdThe Worst Thing You\nCan Do For Love Is,\nDeny It\nSo\nWhen You Find That\nSpecial Someone\nDon\'t Let Anyone Or\nAnything To Get It\nYour Wat ... :) \ufffd",
			"\ufffdHearts beat 72 times a min,\nEven if ur heart beats only once a min,\nU\'ll stil live coz 71 times my heart beats 4u..\nGood Morning & Have a good day.\ufffd",
			"\ufffdLove at first sight is often cured by a second look\nLove is sweet when it\ufffds new but sweeter when it\ufffds true\nLove is like a butterfly it settles upon you when you least expect it\nLove is the hardest habit to break and the most difficult to satisfy.\ufffd",
			"\ufffdThe hardest part of loving someone\nis when they no longer care\nand you keep loving them anyway\ufffd",
			"\ufffdIf there ever comes a day\nwhen we can\'t be together....\n\nKeep me in your heart,\nI will stay there forever.\ufffd",
			"\ufffdI\'m a PAPER,\nu can write ur feelings,\nscribble ur anger,\nuse me 2 absorb tears.\nDon\'t throw me after use but\nwhen u feel cold burn me\nto feel warm cause I Love you.\ufffd",
			"\ufffdOne day u will ask me:\nWhat is more important to you,\nme or your life\n\nI will say: my life\nYou will walk away from me\nwithout knowing that U R MY LIFE!!!\ufffd",
			"\ufffdHaving a BoyFriend or GirlFriend is not LOVE\nBut...\nHaving someone in your life on whom\nYou have blind faith that\nEven if you hurt them to the extreme\nThey will still hold your hand & say\n\'I was, I am, n I will ALWAYS be yours...\'\nThat\'s Love, That\'s Life\ufffd",
			"\ufffd\'Value of relation\'\nis not that how much you feel happy with some one . .\nBut it is that\nhow much some one feels ALONE without you!\ufffd"

	};
	/**
	 * Entries for category 2, shown and shared the same way as the valentine entries.
	 */
	static String Tender_words[]={"\ufffdLove can make you do things that you never thought possible.\ufffd","\ufffdDo you ever put your arms out and spin and spin and spin? \nWell that\'s what love is like. Everything around you tells you \nto stop before you fall, but you just keep going. \ufffd","\ufffdHappiness is to love and to be loved.\ufffd","\ufffdLove is like heaven but hurts like hell.\ufffd","\ufffdWomen are made to be loved, not understood. \ufffd","\ufffdSometimes your mind doesn\'t want you to be in love, but deep down, you know you are.\ufffd","\ufffdHe HoLds mE whEn I sTaRt To CrY \nMaKeS mE sMiLe WiTh jUsT hIs EyEs\nShArEs My HoPeS, dReAmS, fEaRs\nHe WiPeS aWaY aLL mY tEaRs\nI LoVe HiM wIth nO rEgReT\nI JuSt HaVeN\'t FoUnD hIm YeT.\ufffd","\ufffdWhy is it when you love someone so much that you can never find\nthe right words to tell them?\ufffd","\ufffdLove is harsh at times, but it is the best thing in this world. \ufffd","\ufffdTo find love, you must first be willing to look for it.\ufffd","\ufffdTrue love doesn\'t have a happy ending, because true love never ends. \ufffd","\ufffdLove turns winter into summer.\ufffd","\ufffdYou call it Madness, but I call it Love.\ufffd","\ufffdThere are many, many things to appreciate about a beautiful friendship -especially when that friendship is turning to love.\ufffd","\ufffdLove, an emotion so strong that you would give up everything, to just feel it once, to know that you are part of something special. To know that you can feel what love really is, to know, to feel, to love.\ufffd","\ufffdTo love someone is to understand each other, to laugh together, to smile with your heart and to trust one another. One important thing is to let each other go if you can\'t do this.\ufffd","\ufffdYou may conquer with the sword, But you are conquered by a kiss.\ufffd","\ufffdIf music be the food of love, play on\ufffd","\ufffdIt is never too late to fall in love.\ufffd","\ufffdLove is like an hour glass, with the heart filling up as the brain empties.\ufffd","\ufffdNo man is worth your tears, and the one who is won\'t make you cry.\ufffd","\ufffdWhere there is great love , there are always miracles.\ufffd","\ufffdLove is like a butterfly. It goes where it pleases and it pleases where it goes.\ufffd","\ufffdWhere there is love, there is life\ufffd","\ufffdAt the touch of love everyone becomes a poet.\ufffd","\ufffdLove is like a fire. Whether it is going to warm your hearth or burn\nyour house down, you\'ll never know\ufffd","\ufffdTo love is to receive a glimpse of heaven.\ufffd","\ufffdThe sweetest joy, the wildest woe is love.\ufffd","\ufffdSome people care too much. I think it\'s called love.\ufffd","\ufffdLove that is true lasts forever.\ufffd","\ufffdLove is that condition in which the happiness of another person is essential to your own.\ufffd","\ufffdYou see your love with all their imperfections, yet know they are perfect for you.\ufffd","\ufffdMistakes are easier to live with when we know we\'re not alone.\ufffd","\ufffdI thought I loved him, but he has to break my heart for me to know what\ntrue love really is.\ufffd"};
	/**
	 * Entries for category 3, read in parallel with golden by position.
	 */
	static String golden_rules[]={"I can live for two months on one good compliment.\n\nPlease patch Empire and Napoleon to the standards of this game and only make improvements to this in the future...you are on the right track.\n\nToo often we underestimate the power of a touch, a smile, a kind word, a listening ear, an honest compliment, or the smallest act of caring, all of which have the potential to turn a life around.","A man is but the product of His thoughts.\nWhat he thinks,He becomes.\n\nA man\'s character may be learned from the adjectives which he habitually uses in conversation. \n\nWords are only painted fire; a look is the fire itself.\n\nRegardless of the changes in technology, the market for well-crafted messages will always have an audience.","I cannot even imagine where I would be today were it not for that handful of friends who have given me a heart full of joy. Let\'s face it, friends make life a lot more fun.\n\nI only do this because I\'m having fun. The day I stop having fun, I\'ll just walk away!\n\nLet everything happen to you\nBeauty and terror\nJust keep going\nNo feeling is final","Sex is important!\n\nBeing sexually compatible and knowing what the other\ufffds needs and desires are, is a blessing for any relationship.\n\nIf you feel the passion is not as high it\ufffds time to bring novelty in your sex life. Talk openly about these matters. Find out each other\ufffds fantasies and sexual preferences and loosen up. Just forget about the outside world when you\ufffdre alone in bed. Focus on each other\ufffds pleasure! Rewards will inevitably follow.","Respect your partner\ufffds privacy and independence.\n\nA strong body makes the mind strong. As to the species of exercises, I advise the gun. While this gives moderate exercise to the body, it gives boldness, enterprise and independence to the mind. Games played with the ball, and others of that nature, are too violent for the body and stamp no character on the mind. Let your gun therefore be your constant companion of your walks.\n\nThe greatest virtue that one should try to cultivate is the habit of self-reliance.","If you talk to God, you are praying. If God talks to you, you have schizophrenia.\n\nHonesty is the best policy, but insanity is a better defense.\n\nNothing is ever accomplished by a reasonable man.\n\nThe distance between insanity and genius is measured only by success.","Respect keeps you together!\n\nI speak to everyone in the same way, whether he is the garbage man or the president of the university.\n\ufffdRespect was invented to cover the empty place where love should be.\ufffd \n\n\ufffdWe cannot expect people to have respect for law and order until we teach respect to those we have entrusted to enforce those laws.\ufffd \n\n\ufffdLove is honesty. Love is a mutual respect for one another.\ufffd .","Fight fair! \n\n\ufffdFirst they ignore you, then they ridicule you, then they fight you, and then you win.\ufffd \n\nNobody can hurt me without my permission.\n\n\ufffdFighting for peace is like screwing for virginity.\ufffd \n\n\ufffdOlder men declare war. But it is youth that must fight and die.\ufffd \n\n\ufffdIt\'s hard to fight when the fight ain\'t fair.\ufffd \n\n\ufffdWar is over ... If you want it.\ufffd \n\n\ufffdNever let go of a good thing without a fight. Especially if that good thing is a pair of boxing gloves.\ufffd !","Take off: TOGETHER!\n\nI don\'t think quantity time is as special as quality time with your family.\nI don\'t go out unless I\'m working. My quality time is when I\'m doing nothing.\nWhen you\ufffdre a parent, the luxury of \ufffdcouple time\ufffd tends to disappear in the delivery room. Post-kids, it can become hard to remember what it felt like to be \ufffdthe two of you.\ufffd","Communicate with no words!\n\n\ufffdWe change people through conversation, not through censorship.\ufffd n\nI believe you can speak things into existence.\n\nYou could name practically any problem in the hood and there\'d be a rap song for you.\n\nThe truth is you don\'t need some external demon to take control of you to turn you into a raging, money-obsessed sociopath, you only need to let loose the demons you already have inside of you"};
	/**
	 * Headings shown in tv_golden at the same index as golden_rules. Both arrays must keep the
	 * same length, because Next and Previous bound the index by golden_rules alone and then read
	 * golden at that index.
	 */
	static String golden[]={"Compliment","Communication","Having fun","Sex","Independence","Socializing","Respect","Fights","Quality time together","Decode"};
	Button btn_home,btn_list,btn_pre,btn_next,btn_share;
	TextView tv_greeting_heading,tv_greeting_msg,tv_title,tv_golden;
	RelativeLayout rl_btn_bottom,rl_titlebar;
	ScrollView scroll;
	/**
	 * Category selector taken from preferences: 1 is valentine greetings, 2 is tender words and 3
	 * is golden rules.
	 */
	int share_value;
	/**
	 * s and state are intent extras used to pick where first_index comes from. common_array is the
	 * active category's array, set once in onCreate, and the listeners use it only for its length
	 * when wrapping.
	 */
	String s,state,common_array[];
	/**
	 * first_index is the position shown when the screen opens, and index is the current position
	 * that Next and Previous move.
	 */
	int first_index,index=0,R_no;
	/**
	 * Created at field initialisation with this activity as its context, and used only by the Home
	 * button.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The custom title feature has to be requested before setContentView adds content. The
		// title layout is then attached after the content exists.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.tender_mgs_screen);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.titlebar);
		super.onCreate(savedInstanceState);
		// Ad SDK calls at creation: a slider is shown, and AdBuddiz caches ads before showing one.
		StartAppAd.showSlider(Tender_Mgs_Activity.this);
		AdBuddiz.cacheAds(this); 
		AdBuddiz.showAd(this);
		// Reads key Value1 from the private "Value_Variable" file with a default of 0. A value
		// other than 1, 2 or 3 matches none of the category branches, so common_array and the
		// message text stay unset.
		SharedPreferences sp = getSharedPreferences("Value_Variable",MODE_PRIVATE);	
		share_value = sp.getInt("Value1", 0);
		rl_btn_bottom=(RelativeLayout)findViewById(R.id.rl_btn_bottom);
		btn_home=(Button)findViewById(R.id.btn_home);
		btn_list=(Button)findViewById(R.id.btn_list);
		btn_pre=(Button)findViewById(R.id.btn_pre);
		btn_next=(Button)findViewById(R.id.btn_next);
		btn_share=(Button)findViewById(R.id.btn_share);
		tv_greeting_heading=(TextView)findViewById(R.id.tv_greeting_heading);
		tv_greeting_msg=(TextView)findViewById(R.id.tv_greeting_msg);
		tv_title=(TextView)findViewById(R.id.tv_tilte);
		rl_titlebar=(RelativeLayout)findViewById(R.id.rl_titlebar);
		tv_golden=(TextView)findViewById(R.id.tv_golden);
		scroll=(ScrollView)findViewById(R.id.scrollview);
		// The list button's background is set here in code rather than left to the layout.
		btn_list.setBackgroundResource(R.drawable.list);
		Intent in = getIntent();
		String args = in.getStringExtra("Args");
		s = in.getStringExtra("String");
		state = in.getStringExtra("State");
		// Picks the start position. With only Args present it is 0. If State is present,
		// List_Index is used. Otherwise, if String is present, Random is used. State wins over
		// String when both are sent, and if none of the three extras is present first_index keeps
		// its default of 0. The values are not range-checked, so the sender must pass an index
		// that is valid for the active category's array.
		if(args!=null && s==null && state==null)
		{				
			first_index = 0; 
		}
		else if(state!=null)
		{	
			first_index = in.getIntExtra("List_Index", 0); 
		}
		else if (s!=null){
			first_index = in.getIntExtra("Random", 0);
		}
		// Next and Previous move from here, so the first Next shows first_index + 1.
		index = first_index;
		rl_titlebar.setBackgroundColor(Color.parseColor("#bf2a6c"));
		//******* SCREEN SIZE OF DEVICE *****
		Display display = getWindowManager().getDefaultDisplay();
		// Raw pixel size from the deprecated Display getters, which is why deprecation warnings
		// are suppressed on onCreate. All sizes below are derived from these two numbers.
		int height = display.getHeight();
		int width = display.getWidth();

		// Each category branch sets the title, heading, message and common_array together.
		// Categories 1 and 2 hide the golden heading view.
		if(share_value==1){
			tv_title.setText("Valentine's Greeting");
			tv_greeting_heading.setText("Valentine's Greeting");
			common_array = valentine_array;
			tv_greeting_msg.setText(valentine_array[first_index]);
			tv_golden.setVisibility(View.INVISIBLE);
		}else if(share_value==2){
			tv_title.setText("Tender Words");
			tv_greeting_heading.setText("Tender Words");
			tv_greeting_msg.setText(Tender_words[first_index]);
			tv_golden.setVisibility(View.INVISIBLE);
			common_array = Tender_words;
		}
		else if(share_value==3){
			tv_title.setText("Golden Rules");
			tv_greeting_heading.setText("Golden Rules");
			tv_greeting_msg.setText(golden_rules[first_index]);
			tv_golden.setText(golden[first_index]);
			common_array = golden_rules;
		}else if(share_value==1 && state!=null){
			tv_title.setText("Valentine's Greeting");
			tv_greeting_heading.setText("Valentine's Greeting");
			common_array = valentine_array;
			tv_greeting_msg.setText(valentine_array[first_index]);
			tv_golden.setVisibility(View.INVISIBLE);
		}else if(share_value==2 && state!=null){
			tv_title.setText("Tender Words");
			tv_greeting_heading.setText("Tender Words");
			tv_greeting_msg.setText(Tender_words[first_index]);
			tv_golden.setVisibility(View.INVISIBLE);
			common_array = Tender_words;
		}
		else if(share_value==3 && state!=null){
			tv_title.setText("Golden Rules");
			tv_greeting_heading.setText("Golden Rules");
			tv_greeting_msg.setText(golden_rules[first_index]);
			tv_golden.setText(golden[first_index]);
			common_array = golden_rules;
		}
		// TYPEFACE
		Typeface typeFace=Typeface.createFromAsset(getAssets(),"Abbeyline.ttf");
		Typeface typeFace1=Typeface.createFromAsset(getAssets(),"SegoeUISemibold.ttf");
		tv_title.setTypeface(typeFace);
		tv_greeting_heading.setTypeface(typeFace);
		tv_greeting_msg.setTypeface(typeFace1);
		tv_golden.setTypeface(typeFace1);

		RelativeLayout.LayoutParams params_tv_head = (RelativeLayout.LayoutParams)tv_greeting_heading.getLayoutParams();
		// Clears any margins the layout gave the heading.
		params_tv_head.setMargins(0, 0, 0, 0);
		tv_greeting_heading.setLayoutParams(params_tv_head);

		RelativeLayout.LayoutParams params_rl_bottom = (RelativeLayout.LayoutParams)rl_btn_bottom.getLayoutParams();
		// The bottom margin uses integer division and comes out at about 10 pixels on any display
		// tall enough. For example, height 1280 gives 1280/128 = 10, and height 1285 gives
		// 1285/128 = 10.
		params_rl_bottom.setMargins(0,0, 0, height/(height/10));
		rl_btn_bottom.setLayoutParams(params_rl_bottom);

		//******************************* BUTTON SIZE ************************************************
		RelativeLayout.LayoutParams params_btn_home=(RelativeLayout.LayoutParams)btn_home.getLayoutParams();
		// Each button is a twelfth of the display height and an eighth of its width. On a 1280 by
		// 720 display that is 106 by 90 pixels.
		params_btn_home.height = height/12;
		params_btn_home.width = width/8;
		params_btn_home.setMargins(0, 0, 0, 0);
		btn_home.setLayoutParams(params_btn_home);

		RelativeLayout.LayoutParams params_btn_list=(RelativeLayout.LayoutParams)btn_list.getLayoutParams();
		params_btn_list.height = height/12;
		params_btn_list.width = width/8;
		params_btn_list.setMargins(0, 0, 0, 0);
		btn_list.setLayoutParams(params_btn_list);

		RelativeLayout.LayoutParams params_btn_pre=(RelativeLayout.LayoutParams)btn_pre.getLayoutParams();
		params_btn_pre.height = height/12;
		params_btn_pre.width = width/8;
		// Previous is pushed in from the left by a tenth of the width, 72 pixels at width 720.
		// Next gets the same inset from the right below.
		params_btn_pre.setMargins(width/10, 0, 0, 0);
		btn_pre.setLayoutParams(params_btn_pre);

		RelativeLayout.LayoutParams params_btn_next=(RelativeLayout.LayoutParams)btn_next.getLayoutParams();
		params_btn_next.height = height/12;
		params_btn_next.width = width/8;
		params_btn_next.setMargins(0, 0, width/10, 0);
		btn_next.setLayoutParams(params_btn_next);

		RelativeLayout.LayoutParams params_btn_share=(RelativeLayout.LayoutParams)btn_share.getLayoutParams();
		params_btn_share.height = height/12;
		params_btn_share.width = width/8;
		params_btn_share.setMargins(0, 0, 0, 0);
		btn_share.setLayoutParams(params_btn_share);

		RelativeLayout.LayoutParams params_scroll=(RelativeLayout.LayoutParams)scroll.getLayoutParams();
		// The scroll area height is the display height divided by 1.8 and truncated: 1280/1.8 =
		// 711.1 gives 711. Its margins use the same roughly 10 pixel expression as the bottom bar.
		params_scroll.height=(int) (height/1.8);
		params_scroll.setMargins(width/(width/10),height/(height/10),width/(width/10),height/(height/10));
		scroll.setLayoutParams(params_scroll);

		RelativeLayout.LayoutParams params_tv=(RelativeLayout.LayoutParams)tv_greeting_msg.getLayoutParams();
		// Gives the message text the same inner margins inside the scroll view.
		params_tv.setMargins(width/(width/10),height/(height/10),width/(width/10),height/(height/10));
		tv_greeting_msg.setLayoutParams(params_tv);

		// Advances to the next entry of the active category and updates the message, plus the
		// golden heading for category 3.
		btn_next.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				// Next and Previous step on from first_index, the entry shown first.
				index++;
				// Wraps to the first entry. With the 10 golden rules, Next from 9 gives 10, which
				// equals the length, so index resets to 0.
				if(index==common_array.length)
				{	
					index=0;
				}
				// The text is read from the category's own array rather than through common_array,
				// so the category test is repeated here.
				if(share_value==1)
				{
					tv_greeting_msg.setText(valentine_array[index]);
					tv_golden.setVisibility(View.INVISIBLE);
				}
				else if(share_value==2)
				{
					tv_greeting_msg.setText(Tender_words[index]);
					tv_golden.setVisibility(View.INVISIBLE);
				}
				else if(share_value==3){
					tv_greeting_msg.setText(golden_rules[index]);
					tv_golden.setText(golden[index]);
				}
				else if(share_value==1 && state!=null)
				{
					tv_greeting_msg.setText(valentine_array[index]);
					tv_golden.setVisibility(View.INVISIBLE);
				}
				else if(share_value==2 && state!=null)
				{
					tv_greeting_msg.setText(Tender_words[index]);
					tv_golden.setVisibility(View.INVISIBLE);
				}
				else if(share_value==3 && state!=null){
					tv_greeting_msg.setText(golden_rules[index]);
					tv_golden.setText(golden[index]);
				}
			}
		});
		// Steps back one entry, wrapping from the first entry to the last.
		btn_pre.setOnClickListener(new OnClickListener() {

			@Override 
			public void onClick(View v)  
			{
				index--;
				// Previous from 0 gives -1, which becomes len - 1, for example 9 with the 10
				// golden rules.
				int len = common_array.length;
				if(index < 0){
					index=len-1;
				}
				if(share_value==1){
					tv_greeting_msg.setText(valentine_array[index]);
					tv_golden.setVisibility(View.INVISIBLE);
				}
				else if(share_value==2){
					tv_greeting_msg.setText(Tender_words[index]);
					tv_golden.setVisibility(View.INVISIBLE);
				}
				else if(share_value==3){
					tv_greeting_msg.setText(golden_rules[index]);
					tv_golden.setText(golden[index]);
				}else if(share_value==1 && state!=null){
					tv_greeting_msg.setText(valentine_array[index]);
					tv_golden.setVisibility(View.INVISIBLE);
				}
				else if(share_value==2 && state!=null){
					tv_greeting_msg.setText(Tender_words[index]);
					tv_golden.setVisibility(View.INVISIBLE);
				}
				else if(share_value==3 && state!=null){
					tv_greeting_msg.setText(golden_rules[index]);
					tv_golden.setText(golden[index]);
				}
			}
		});
		btn_share.setOnClickListener(new OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{
				// Takes the text currently in the message view, so the shared text follows Next
				// and Previous.
				String msg = tv_greeting_msg.getText().toString();
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);      
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Calculator");
				sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
				sendIntent.setType("text/plain");
				// A chooser is built on every click, letting the user pick the target app each
				// time. The subject is always "Love Calculator".
				startActivity(Intent.createChooser(sendIntent, "Share via"));
			}
		});	
		btn_home.setOnClickListener(new OnClickListener() 
		{

			@Override  
			public void onClick(View v) 
			{
				// The ad calls sit in a try whose catch discards any exception, so a failure there
				// still lets the navigation below run. showAd runs before loadAd.
				try{
					startAppAd.showAd(); 
					startAppAd.loadAd(); 
				}catch(Exception e){}
				Intent in = new Intent(Tender_Mgs_Activity.this,Home_Activity.class);
				startActivity(in);
				// Finishing removes this screen from the back stack, so Back from Home does not
				// return here.
				finish();
			}
		});
		btn_list.setOnClickListener(new OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{
				// Opens the list without extras and without finishing, so this screen stays
				// beneath it on the back stack.
				Intent in = new Intent(Tender_Mgs_Activity.this,List_Activity.class);
				startActivity(in);
			}
		});
	}
}
