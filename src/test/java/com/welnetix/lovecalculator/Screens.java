package com.welnetix.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Opens screens the way the app does: each from the intent that the previous screen sent. */
final class Screens {

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup() takes the screen through create, start and resume, as a launch does.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T open(Class<T> screen) {
		return open(screen, new Intent());
	}

	/** Closes the screen, as a turn of the device does, while its wait dialog shows. */
	static void closeDuringTheWait(ActivityController<? extends Activity> screen) {
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		// The screen must dismiss its own wait dialog when destroyed; a dialog still showing
		// afterwards fails the test.
		screen.pause().stop().destroy();
		assertFalse("the wait dialog outlived its screen", wait.isShowing());
	}

	/** Opens the screen, which shows its wait dialog at once, and closes it during the wait. */
	static void closeDuringTheWait(Class<? extends Activity> screen, Intent intent) {
		closeDuringTheWait(Robolectric.buildActivity(screen, intent).setup());
	}

	/** The intent the screen started last, which must name the expected screen. */
	static Intent sent(Activity from, Class<? extends Activity> to) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was opened", intent);
		// Only the class name is compared, so extras and flags are left for the caller to check.
		assertEquals(to.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Follows the intent that the screen sent and opens the screen it names. */
	static <T extends Activity> T follow(Activity from, Class<T> to) {
		return open(to, sent(from, to));
	}

	/** The text that the screen shared last: ACTION_SEND of text/plain through a chooser. */
	static String shared(Activity from) {
		Intent chooser = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	/**
	 * Waits for the wait dialogs' java.util.Timer threads and runs the dismiss they post, so that
	 * it lands in the test that showed the dialog.
	 */
	static void settle() throws InterruptedException {
		// Blocks until every thread named "Timer-" has ended, so this returns only once each such
		// timer thread has finished.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().startsWith("Timer-")) {
				thread.join();
			}
		}
		// Runs the dismiss that the timer posted to the main looper.
		idle(0);
	}

	/** Presses the dialog's positive button and runs the click that the dialog posts. */
	static void confirm(AlertDialog dialog) {
		// The click is posted rather than run at once, hence the idle below.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
	}

	static void idle(long millis) {
		// Advances the main looper's clock by millis and runs every task due by then; 0 runs only
		// what is due now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** The texts of the shown views under root, in layout order. */
	static List<String> texts(View root) {
		List<String> texts = new ArrayList<String>();
		// A hidden view hides its whole subtree, so its children are not visited.
		if (root.getVisibility() != View.VISIBLE) {
			return texts;
		}
		// Empty texts are skipped, so blank labels do not appear in the list.
		if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
			texts.add(((TextView) root).getText().toString());
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
			}
		}
		return texts;
	}
}
