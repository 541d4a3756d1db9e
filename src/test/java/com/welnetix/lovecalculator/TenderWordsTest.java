/*
 * Robolectric tests that drive the tender words menu, the message screen and the list screen
 * through the Screens helper. They check the category each menu choice stores in shared
 * preferences, and which entry each screen shows after next, previous, share and list taps.
 */
package com.welnetix.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 10: the tender words menu, the message screen and the list. */
@RunWith(RobolectricTestRunner.class)
public class TenderWordsTest {

	/**
	 * Reads "Value1" from the "Value_Variable" preferences, with 0 as the default. A click that
	 * stores nothing therefore reads back as 0 and fails every check.
	 */
	private static int storedCategory() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("Value_Variable", 0)
				.getInt("Value1", 0);
	}

	@Test
	public void eachChoiceStoresItsCategoryAndOpensItsFirstEntry() {
		Tender_Words_Actiivity menu = Screens.open(Tender_Words_Actiivity.class);
		// Each category has a button and a label, so i / 2 + 1 maps indices 0–1 to 1, 2–3 to 2 and
		// 4–5 to 3. For example, i = 3 (text_tender) expects 2.
		int[] choices = { R.id.btn_valentine, R.id.text_valentine, R.id.btn_tender,
				R.id.text_tender, R.id.btn_below, R.id.text_below };
		for (int i = 0; i < choices.length; i++) {
			Screens.click(menu, choices[i]);
			assertEquals(i / 2 + 1, storedCategory());
			// Every click but the last must have sent a Tender_Mgs_Activity intent. The last one
			// is left for Screens.follow below.
			if (i < choices.length - 1) {
				Screens.sent(menu, Tender_Mgs_Activity.class);
			}
		}
		Tender_Mgs_Activity messages = Screens.follow(menu, Tender_Mgs_Activity.class);
		// The last click stored category 3, which the message screen shows under the Golden Rules
		// heading.
		assertEquals("Golden Rules", Screens.text(messages, R.id.tv_greeting_heading));
		assertEquals(Tender_Mgs_Activity.golden[0], Screens.text(messages, R.id.tv_golden));
		assertEquals(Tender_Mgs_Activity.golden_rules[0], Screens.text(messages, R.id.tv_greeting_msg));
	}

	@Test
	public void nextAndPreviousWrapAtBothEnds() {
		Tender_Words_Actiivity menu = Screens.open(Tender_Words_Actiivity.class);
		Screens.click(menu, R.id.btn_tender);
		Tender_Mgs_Activity messages = Screens.follow(menu, Tender_Mgs_Activity.class);
		String[] words = Tender_Mgs_Activity.Tender_words;
		assertEquals(words[0], Screens.text(messages, R.id.tv_greeting_msg));

		// Previous from index 0 wraps to the last entry, and next from the last entry wraps back
		// to 0.
		Screens.click(messages, R.id.btn_pre);
		assertEquals(words[words.length - 1], Screens.text(messages, R.id.tv_greeting_msg));
		Screens.click(messages, R.id.btn_next);
		assertEquals(words[0], Screens.text(messages, R.id.tv_greeting_msg));
		Screens.click(messages, R.id.btn_next);
		assertEquals(words[1], Screens.text(messages, R.id.tv_greeting_msg));

		// Share carries the entry now shown, which is words[1] after the steps above.
		Screens.click(messages, R.id.btn_share);
		assertEquals(words[1], Screens.shared(messages));
	}

	@Test
	public void theListShowsTheCategoryAndOpensTheEntryTapped() {
		Tender_Words_Actiivity menu = Screens.open(Tender_Words_Actiivity.class);
		Screens.click(menu, R.id.text_valentine);
		Tender_Mgs_Activity messages = Screens.follow(menu, Tender_Mgs_Activity.class);
		Screens.click(messages, R.id.btn_list);
		List_Activity list = Screens.follow(messages, List_Activity.class);
		String[] greetings = Tender_Mgs_Activity.valentine_array;
		ListView rows = (ListView) list.findViewById(R.id.listview);
		assertEquals(greetings.length, rows.getAdapter().getCount());
		int last = greetings.length - 1;
		TextView row = (TextView) rows.getAdapter().getView(last, null, rows);
		assertEquals(greetings[last], row.getText().toString());

		// Tapping the last row opens that entry, so one next must wrap to greetings[0].
		rows.performItemClick(row, last, last);
		messages = Screens.follow(list, Tender_Mgs_Activity.class);
		assertEquals(greetings[last], Screens.text(messages, R.id.tv_greeting_msg));
		Screens.click(messages, R.id.btn_next);
		assertEquals(greetings[0], Screens.text(messages, R.id.tv_greeting_msg));

		// The default of -1 means a missing "Random" extra fails the range check.
		Screens.click(list, R.id.btn_list);
		messages = Screens.follow(list, Tender_Mgs_Activity.class);
		int random = messages.getIntent().getIntExtra("Random", -1);
		assertTrue(random >= 0 && random < greetings.length);
		assertEquals(greetings[random], Screens.text(messages, R.id.tv_greeting_msg));
	}
}
