/*
 * Runs the three-part love test. The menu opens the parts screen, each part opens a description
 * and a 30-question yes/no screen, and the last answer sends the yes and no counts back. Earlier
 * parts' scores sit in the "SCORE_FILE" and "pos_neg_file" shared preferences. The parts screen
 * reads those together with the intent extras to choose which rows show a percent or "Advice" and
 * which result index its final row sends.
 */
package com.welnetix.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 6 and 7: the love test menu and the three-part yes/no test. */
@RunWith(RobolectricTestRunner.class)
public class LoveTestTest {

	/**
	 * Joins the wait dialogs' timer threads and runs their posted dismiss inside this test.
	 */
	@After
	public void settle() throws InterruptedException {
		Screens.settle();
	}

	@Test
	public void aPartAnsweredThirtyTimesTurnsItsRowToAdvice() {
		Test_Activity_1 menu = Screens.open(Test_Activity_1.class);
		// The second menu tile leads to the 35-question quiz, not to the three-part test.
		Screens.click(menu, R.id.img_test2);
		Screens.sent(menu, Test_Activity_3.class);
		Screens.click(menu, R.id.img_test1);
		Test_Activity_2 parts = Screens.follow(menu, Test_Activity_2.class);
		assertEquals("0 %", Screens.text(parts, R.id.tv_result_percent));
		assertEquals("Touch to Test", Screens.text(parts, R.id.touch1top));

		// A part not yet taken shows "0 %" and opens its description, which for the first part is
		// text 0.
		Screens.click(parts, R.id.touch1top);
		Love_Test_discription about = Screens.follow(parts, Love_Test_discription.class);
		assertEquals(about.love_discrpition[0], Screens.text(about, R.id.test_discription));
		Screens.click(about, R.id.start_test);
		Test_Question_Activity questions = Screens.follow(about, Test_Question_Activity.class);
		assertEquals("Male", questions.getIntent().getStringExtra("Gender"));
		// The gender "Male" selects the boys background.
		assertEquals(R.drawable.boys, shadowOf(
				questions.findViewById(R.id.rl_parent).getBackground()).getCreatedFromResId());

		// Nine answers move the counter to "10/30", so it shows the number of the question on
		// screen.
		for (int i = 1; i <= 9; i++) {
			Screens.click(questions, R.id.btn_no);
		}
		assertEquals("10/30", Screens.text(questions, R.id.qus_no));
		for (int i = 1; i <= 20; i++) {
			Screens.click(questions, R.id.btn_yes);
		}
		// After 29 answers nothing has opened; the 30th sends the counts back.
		assertNull(shadowOf(questions).getNextStartedActivity());
		Screens.click(questions, R.id.btn_yes);

		Intent back = Screens.sent(questions, Test_Activity_2.class);
		// 21 yes and 9 no; Percent 0 marks the first part, whose row then shows "Advice" while the
		// second row still shows "0 %".
		assertEquals(21, back.getIntExtra("Pos_Score", -1));
		assertEquals(9, back.getIntExtra("Neg_Score", -1));
		assertEquals(0, back.getIntExtra("Percent", -1));
		parts = Screens.open(Test_Activity_2.class, back);
		assertEquals("Advice", Screens.text(parts, R.id.tv_result_percent));
		assertEquals("Touch to Advice", Screens.text(parts, R.id.touch1top));
		assertEquals("0 %", Screens.text(parts, R.id.tv_result_percent2));

		Screens.click(parts, R.id.touch1top);
		Test2_Result_Activity advice = Screens.follow(parts, Test2_Result_Activity.class);
		// The advice screen joins the advice and trust texts of index 0 with a blank line.
		assertEquals(advice.advice[0] + "\n\n" + advice.trust[0], Screens.text(advice, R.id.tv_result));

		// Back on the question screen, the next round is scored on its own.
		for (int i = 1; i <= 30; i++) {
			// The question screen from the first round is reused after the parts and advice
			// screens opened.
			Screens.click(questions, R.id.btn_no);
		}
		back = Screens.sent(questions, Test_Activity_2.class);
		// The 21 yes answers of the first round are not added in.
		assertEquals(0, back.getIntExtra("Pos_Score", -1));
		assertEquals(30, back.getIntExtra("Neg_Score", -1));
	}

	@Test
	public void anyGenderButMaleGetsTheGreenSet() {
		// With Level 2, the question shown must come from copy_attention.
		Test_Question_Activity questions = Screens.open(Test_Question_Activity.class,
				new Intent().putExtra("Gender", "Female").putExtra("Level", 2));
		assertEquals(R.drawable.girl, shadowOf(
				questions.findViewById(R.id.rl_parent).getBackground()).getCreatedFromResId());
		assertTrue(java.util.Arrays.asList(questions.copy_attention)
				.contains(Screens.text(questions, R.id.tv_qus)));
	}

	/**
	 * Opens Test_Activity_2 as the third part's last answer does, over the given stored scores of
	 * the first two parts, and checks the index that its result row sends.
	 */
	private static Test_Activity_2 allPartsDone(int score0, int score1, int pos, int neg,
			int index) {
		// commit writes synchronously, so both files hold the scores before the parts screen opens
		// and reads them.
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("SCORE_FILE", 0).edit().putInt("SCORE_0", score0)
				.putInt("SCORE_1", score1).commit();
		app.getSharedPreferences("pos_neg_file", 0).edit().putInt("Pos_Score", pos)
				.putInt("Neg_Score", neg).putInt("Percent", 2).commit();
		// The "Screen" extra and Percent 2 make the screen behave as after the third part's last
		// answer.
		Test_Activity_2 parts = Screens.open(Test_Activity_2.class, new Intent()
				.putExtra("Pos_Score", pos).putExtra("Neg_Score", neg)
				.putExtra("Screen", "somevalue").putExtra("Percent", 2));
		assertEquals("Advice", Screens.text(parts, R.id.tv_result_percent3));
		Screens.click(parts, R.id.touch4result);
		// Result_Index depends on the largest value among the two stored scores and the third
		// part's yes count; the no count plays no part.
		assertEquals(index, Screens.sent(parts, Final_Love_Test_Result.class)
				.getIntExtra("Result_Index", -1));
		return parts;
	}

	@Test
	public void theResultRowSendsTheIndexThatTheLargestStoredScoreGives() {
		// The largest of 10, 5 and 3 is 10, which gives index 1; a largest value of 20 gives index
		// 0, whichever part holds it.
		allPartsDone(10, 5, 3, 1, 1);
		// The third part's 20 is the largest, though the first beats the second.
		allPartsDone(10, 5, 20, 1, 0);
		// A tie in the third part keeps the earlier parts' scores.
		allPartsDone(10, 5, 2, 2, 1);

		// The screen from this case is kept to test the reset row.
		Test_Activity_2 parts = allPartsDone(20, 5, 3, 1, 0);

		// The fourth row asks for confirmation; after the positive button the first row reads "0
		// %" again.
		Screens.click(parts, R.id.tv_result_percent4);
		Screens.confirm((AlertDialog) ShadowAlertDialog.getLatestDialog());
		assertEquals("0 %", Screens.text(parts, R.id.tv_result_percent));

		// Opening the test afresh from its menu keeps the stored scores.
		Screens.open(Test_Activity_2.class);
		// SCORE_0 still holds the 20 that the last allPartsDone call wrote.
		assertEquals(20, RuntimeEnvironment.getApplication().getSharedPreferences("SCORE_FILE", 0)
				.getInt("SCORE_0", -1));
	}

	@Test
	public void finalResultShowsTheLabelForItsIndex() {
		Final_Love_Test_Result result = Screens.open(Final_Love_Test_Result.class,
				new Intent().putExtra("Result_Index", 1));
		// The label for index 1 spans two lines.
		assertEquals("Affectionate\nLove", Screens.text(result, R.id.tv_love_result));
		// Opens a second copy with the same intent to check that its wait dialog closes with it;
		// the first copy stays in use below.
		Screens.closeDuringTheWait(Final_Love_Test_Result.class, result.getIntent());

		Screens.click(result, R.id.touch);
		Final_Result_Discription text = Screens.follow(result, Final_Result_Discription.class);
		// The description shows the love_result_dis entry at the same index.
		assertEquals(text.love_result_dis[1], Screens.text(text, R.id.tv_result));
	}

	@Test
	public void adviceFollowsTheCountsWithTheLevelsText() {
		// Each row is yes count, no count and level, and the expected text uses the level as its
		// index; {10, 20, 1} shows advice[1] and trust[1].
		int[][] counts = { { 20, 10, 0 }, { 10, 20, 1 }, { 15, 15, 2 } };
		for (int[] c : counts) {
			Test2_Result_Activity advice = Screens.open(Test2_Result_Activity.class,
					new Intent().putExtra("Positive", c[0]).putExtra("Negative", c[1])
							.putExtra("Level", c[2]));
			assertEquals(advice.advice[c[2]] + "\n\n" + advice.trust[c[2]],
					Screens.text(advice, R.id.tv_result));
		}
	}
}
