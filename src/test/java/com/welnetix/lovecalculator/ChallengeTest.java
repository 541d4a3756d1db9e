/*
 * Plays the two-player challenge from its intro through 25 rounds to the result panel and the
 * result screen, then checks how the result screen turns a total into a point score and a message.
 * In each round the first answer hides the question block, shows an arrow and turns the title bar
 * one colour. The second answer moves on to the next question and turns the bar another colour.
 * The game is held in an ActivityController so that it can be paused mid-game and destroyed during
 * its wait.
 */
package com.welnetix.lovecalculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 9: the two-player challenge and its result. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {

	/**
	 * Joins the wait dialogs' timer threads and runs their posted dismiss inside this test.
	 */
	@After
	public void settle() throws InterruptedException {
		Screens.settle();
	}

	/**
	 * The title bar's background must be a ColorDrawable, or the cast fails.
	 */
	private static int titleColour(Challenge_Test_Activity game) {
		return ((ColorDrawable) game.findViewById(R.id.rl_titlebar).getBackground()).getColor();
	}

	@Test
	public void twentyFiveRoundsEndOnTheResultPanelWithBothScores() {
		Challenge_Discri_Activity about = Screens.open(Challenge_Discri_Activity.class);
		assertEquals("Touch To Continue", Screens.text(about, R.id.touch));
		Screens.click(about, R.id.touch);
		// Builds the game from the intent the intro sent, keeping the controller for the pause in
		// round 12 and the destroy at the end.
		ActivityController<Challenge_Test_Activity> playing = Robolectric.buildActivity(
				Challenge_Test_Activity.class, Screens.sent(about, Challenge_Test_Activity.class));
		Challenge_Test_Activity game = playing.setup().get();
		assertEquals(View.VISIBLE, game.findViewById(R.id.rl_question1).getVisibility());
		assertEquals(View.INVISIBLE, game.findViewById(R.id.player_result).getVisibility());

		for (int round = 1; round <= 25; round++) {
			// The first button gets yes in rounds 1 to 10 and no afterwards; the second button
			// gets yes in rounds 1 to 15.
			Screens.click(game, round <= 10 ? R.id.btn_yes1 : R.id.btn_no1);
			assertEquals(View.INVISIBLE, game.findViewById(R.id.rl_question1).getVisibility());
			assertEquals(View.VISIBLE, game.findViewById(R.id.img1_arrow).getVisibility());
			assertEquals(Color.parseColor("#70873B"), titleColour(game));
			Screens.click(game, round <= 15 ? R.id.btn_yes2 : R.id.btn_no2);
			// After one full round the counter reads "2/25", tv_score1 is 1 and the title bar has
			// its second colour.
			if (round == 1) {
				assertEquals("2/25", Screens.text(game, R.id.qus_no1));
				assertEquals("1", Screens.text(game, R.id.tv_score1));
				assertEquals(Color.parseColor("#9D5215"), titleColour(game));
			}
			if (round == 12) {
				// A share or an ad pauses the game; the points so far stay.
				playing.pause().resume();
			}
		}
		// After round 25 the question block hides and the result panel shows. tv_player2_score
		// reads 10 and tv_player1_score reads 15, matching the yes counts of the first and second
		// buttons, and both survived the pause.
		assertEquals(View.VISIBLE, game.findViewById(R.id.player_result).getVisibility());
		assertEquals(View.INVISIBLE, game.findViewById(R.id.rl_question1).getVisibility());
		assertEquals("10", Screens.text(game, R.id.tv_player2_score));
		assertEquals("15", Screens.text(game, R.id.tv_player1_score));

		Screens.click(game, R.id.btn_next_result);
		// The result intent carries the round count 25 as "Total" and the game's result_array as
		// "Array".
		Intent result = Screens.sent(game, Challenge_Result_Activity.class);
		assertEquals(25, result.getIntExtra("Total", -1));
		assertArrayEquals(game.result_array, result.getStringArrayExtra("Array"));
		// The game and the result screen both show a wait dialog here, and closing each screen
		// must close its dialog.
		Screens.closeDuringTheWait(playing);
		Screens.closeDuringTheWait(Challenge_Result_Activity.class, result);
	}

	@Test
	public void theScoreAndMessageFollowTheTotalsBand() {
		// The message texts come in through the "Array" extra, so the shown text reveals its band.
		// Totals 22, 18 and 15 get "high", 14 and 5 get "middle", and 4 gets "low".
		String[] messages = { "high", "middle", "low" };
		int[] totals = { 22, 18, 15, 14, 5, 4 };
		// A total does not fix the point score, only a range. For example, 18 must give 19 to 23,
		// while 22 must give exactly 25.
		int[] lowest = { 25, 19, 18, 12, 7, 2 };
		int[] highest = { 25, 23, 20, 16, 10, 5 };
		int[] message = { 0, 0, 0, 1, 1, 2 };
		for (int i = 0; i < totals.length; i++) {
			Challenge_Result_Activity result = Screens.open(Challenge_Result_Activity.class,
					new Intent().putExtra("Total", totals[i]).putExtra("Array", messages));
			int score = Integer.parseInt(Screens.text(result, R.id.tv_point));
			assertTrue(totals[i] + " gave " + score, score >= lowest[i] && score <= highest[i]);
			assertEquals(messages[message[i]], Screens.text(result, R.id.chllng_tv_result));
		}
	}
}
