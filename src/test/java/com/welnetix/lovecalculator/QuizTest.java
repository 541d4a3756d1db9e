/*
 * Answers the 35-question quiz and checks the counts it sends after a delay, then how the result
 * screen picks its message from those counts. The quiz is held in an ActivityController so the
 * same instance can be answered again and destroyed during its wait. Questions follow
 * copy_qusarray from any start index, wrapping at the end.
 */
package com.welnetix.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 8: the 35-question quiz and its result. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	@Test
	public void thirtyFiveAnswersOpenTheResultWithTheirCounts() throws Exception {
		ActivityController<Test_Activity_3> answering =
				Robolectric.buildActivity(Test_Activity_3.class).setup();
		Test_Activity_3 quiz = answering.get();
		assertEquals("1/35", Screens.text(quiz, R.id.tv_qusno));
		// The first question may be any entry, and its index also picks the third answer's text
		// from ans_array3.
		int first = Arrays.asList(quiz.copy_qusarray).indexOf(Screens.text(quiz, R.id.tv_qus));
		assertEquals(quiz.ans_array3[first], Screens.text(quiz, R.id.tv_ans3));

		Screens.click(quiz, R.id.tv_ans1);
		assertEquals("2/35", Screens.text(quiz, R.id.tv_qusno));
		// The next question is the following entry, wrapping from index 34 back to 0.
		assertEquals(quiz.copy_qusarray[(first + 1) % 35], Screens.text(quiz, R.id.tv_qus));
		for (int i = 2; i <= 35; i++) {
			// Questions 2 to 20 take the first answer, 21 to 30 the second and 31 to 35 the third,
			// giving counts of 20, 10 and 5.
			Screens.click(quiz, i <= 20 ? R.id.tv_ans1 : i <= 30 ? R.id.tv_ans2 : R.id.tv_ans3);
		}
		// The result does not open as soon as the last answer is given.
		assertNull(shadowOf(quiz).getNextStartedActivity());

		// The delay runs in real time, so the test sleeps past it and then idles the main looper
		// to run what was posted.
		Thread.sleep(3500);
		Screens.idle(0);
		Intent counts = Screens.sent(quiz, Test_Result_Activity.class);
		assertEquals(20, counts.getIntExtra("ANS1", -1));
		assertEquals(10, counts.getIntExtra("ANS2", -1));
		assertEquals(5, counts.getIntExtra("ANS3", -1));

		Test_Result_Activity result = Screens.open(Test_Result_Activity.class, counts);
		// Counts 20, 10 and 5 show message 0, and the share row shares that same text.
		assertEquals(result.result_array[0], Screens.text(result, R.id.tv_result));
		Screens.click(result, R.id.btn_list);
		assertEquals(result.result_array[0], Screens.shared(result));
		Screens.click(result, R.id.btn_home);
		Screens.sent(result, Home_Activity.class);

		// Back on the quiz, the next 35 answers are counted on their own, and a turn of the
		// device during the wait still leads to their result.
		for (int i = 1; i <= 35; i++) {
			Screens.click(quiz, R.id.tv_ans2);
		}
		// The wait dialog must close when the quiz is destroyed, yet the delayed start still sends
		// the counts afterwards.
		Screens.closeDuringTheWait(answering);
		Thread.sleep(3500);
		Screens.idle(0);
		counts = Screens.sent(quiz, Test_Result_Activity.class);
		assertEquals(0, counts.getIntExtra("ANS1", -1));
		assertEquals(35, counts.getIntExtra("ANS2", -1));
	}

	@Test
	public void theMessageFollowsTheCountRules() {
		// A count of 20 against 8 and 7 picks that answer's message. The rows marked -1, {12, 12,
		// 11} and {20, 9, 8}, only need to show message 0 or 1.
		int[][] counts = { { 20, 8, 7 }, { 8, 20, 7 }, { 7, 8, 20 }, { 12, 12, 11 }, { 20, 9, 8 } };
		int[] message = { 0, 1, 2, -1, -1 };
		for (int i = 0; i < counts.length; i++) {
			Test_Result_Activity result = Screens.open(Test_Result_Activity.class, new Intent()
					.putExtra("ANS1", counts[i][0]).putExtra("ANS2", counts[i][1])
					.putExtra("ANS3", counts[i][2]));
			int shown = Arrays.asList(result.result_array).indexOf(Screens.text(result, R.id.tv_result));
			if (message[i] >= 0) {
				assertEquals(message[i], shown);
			} else {
				assertTrue(shown == 0 || shown == 1);
			}
		}
	}
}
