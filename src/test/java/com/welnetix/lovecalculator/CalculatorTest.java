/*
 * Walks the love calculator from name and date entry to its result and advice screens, opening
 * each screen from the intent the previous one sent. The score travels as the string extra
 * "result". Tests that open the result screen directly also set the static Main_Activity.sum3 to
 * the same score. After each test, settle waits for the wait-dialog timers so that their dismiss
 * runs inside the test that showed the dialog.
 */
package com.welnetix.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3, 4 and 5: the love calculator, its result screen and the compatibility advice. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

	/**
	 * Joins the wait dialogs' timer threads and runs the dismiss they posted, so it cannot land in
	 * the next test.
	 */
	@After
	public void settle() throws InterruptedException {
		Screens.settle();
	}

	/**
	 * Clicks the date button, sets the picker and presses its positive button. The month is
	 * zero-based as in DatePickerDialog and the field shows day/month/year, so (1990, 0, 5)
	 * appears as "5/1/1990".
	 */
	private static void pickDate(Main_Activity main, int button, int year, int month, int day) {
		Screens.click(main, button);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		Screens.confirm(picker);
	}

	/** Anna 5/1/1990 and David 3/3/1993 total 12930, which halves down to 50, raised to 70. */
	private static Main_Activity enterCouple() {
		Main_Activity main = Screens.open(Main_Activity.class);
		((EditText) main.findViewById(R.id.ed_name)).setText("Anna");
		((EditText) main.findViewById(R.id.ed_partnername)).setText("David");
		pickDate(main, R.id.btn_1, 1990, 0, 5);
		pickDate(main, R.id.btn_2, 1993, 2, 3);
		return main;
	}

	@Test
	public void goOpensTheResultWithTheScore() {
		Main_Activity main = enterCouple();
		assertEquals("5/1/1990", Screens.text(main, R.id.ed_dob));
		assertEquals("3/3/1993", Screens.text(main, R.id.ed_partnerdob));

		// The score is checked in the intent extra, as the string "70" without a percent sign.
		Screens.click(main, R.id.btn);

		Intent score = Screens.sent(main, result.class);
		assertEquals("70", score.getStringExtra("result"));
		// Opens a second result screen with the same intent to check that its wait dialog closes
		// with it.
		Screens.closeDuringTheWait(result.class, score);
	}

	@Test
	public void anEmptyFieldAsksForValues() {
		// Clearing one name after all four values are set is enough to get the toast and to keep
		// any screen from opening.
		Main_Activity main = enterCouple();
		((EditText) main.findViewById(R.id.ed_partnername)).setText("");

		Screens.click(main, R.id.btn);

		assertEquals("Enter Values", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void resultShowsTheScoreAfterTheCountdownAndOpensItsAdvice() {
		Main_Activity main = enterCouple();
		Screens.click(main, R.id.btn);
		result shown = Screens.follow(main, result.class);
		// Until the countdown ends, the heading shows this placeholder text exactly as the app
		// spells it.
		assertEquals("Calcutating....", Screens.text(shown, R.id.result));

		// Advances the main looper by ten seconds of fake time, past the countdown. After that the
		// percent, heading, verdict and both names show.
		Screens.idle(10000);
		assertEquals("70%", Screens.text(shown, R.id.final_result));
		assertEquals("Your Results !!!", Screens.text(shown, R.id.result));
		assertEquals("Average!!!", Screens.text(shown, R.id.tv_match));
		assertEquals("Anna", Screens.text(shown, R.id.man_name));
		assertEquals("David", Screens.text(shown, R.id.girl_name));

		// The share row sends a chooser whose text names the partner first and ends with the
		// percent.
		Screens.click(shown, R.id.btn_list);
		assertEquals("Love Test Calculator says David + Anna = 70% .....!!!!",
				Screens.shared(shown));

		// The try row sends the user back to the calculator screen.
		Screens.click(shown, R.id.tv_try);
		Screens.sent(shown, Main_Activity.class);

		Screens.click(shown, R.id.tv_share);
		// tv_share opens the advice screen instead of sharing; a score of 70 sends J_Value 1, the
		// second advice text.
		Love_Result_Detail detail = Screens.follow(shown, Love_Result_Detail.class);
		assertEquals(1, detail.getIntent().getIntExtra("J_Value", -1));
		assertTrue(Screens.text(detail, R.id.tv_result).startsWith("All the ingredients"));
	}

	@Test
	public void verdictAndAdviceFollowTheScoreRange() {
		// Scores, verdicts and advice indexes are paired by position. 50 and 65 share the first
		// verdict, 80 is average, 100 is perfect and 49 falls below all of them, with advice
		// indexes 0, 0, 1, 2 and 3.
		int[] scores = { 50, 65, 80, 100, 49 };
		String[] verdicts = { "Challenged Relation!!!", "Challenged Relation!!!", "Average!!!",
				"Perfect Match!!!", "Not Compebility" };
		int[] advice = { 0, 0, 1, 2, 3 };
		for (int i = 0; i < scores.length; i++) {
			// Set before opening, so that the new result screen sees this round's score.
			Main_Activity.sum3 = scores[i];
			result shown = Screens.open(result.class,
					new Intent().putExtra("result", scores[i] + ""));
			assertEquals(verdicts[i], Screens.text(shown, R.id.tv_match));
			Screens.click(shown, R.id.tv_share);
			Love_Result_Detail detail = Screens.follow(shown, Love_Result_Detail.class);
			// A Love_Result_Detail built with new is used only to read its text array, so the
			// expected text is the entry at the expected index.
			assertEquals(new Love_Result_Detail().love_dis[advice[i]],
					Screens.text(detail, R.id.tv_result));
		}
	}
}
