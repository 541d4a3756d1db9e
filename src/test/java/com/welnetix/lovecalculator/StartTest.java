/*
 * Starts the app from its launcher intent, lets the splash's five-second delay pass on the main
 * looper, and checks that the home screen opens and the splash finishes. The texts visible on home
 * are printed and compared in layout order. A second test checks that pressing back during the
 * splash opens nothing later.
 */
package com.welnetix.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 1, and the README's start command: launches the app as the launcher would, lets the splash
 * pass, and prints the screen that then shows with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensHomeAfterFiveSeconds() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.welnetix.lovecalculator");
		// The first screen's class is read from the package manager's launch intent rather than
		// assumed, so the manifest's launcher entry is checked too.
		Class<? extends Activity> first = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		assertEquals(SplashScreen.class, first);
		Activity splash = Screens.open(first, launch);
		assertEquals(R.drawable.flag,
				shadowOf(splash.findViewById(R.id.SplashImageView).getBackground())
						.getCreatedFromResId());

		// At 4.9 seconds nothing has opened and the splash is still alive; the next 100 ms reach
		// exactly 5 seconds.
		Screens.idle(4900);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		Screens.idle(100);
		Home_Activity home = Screens.follow(splash, Home_Activity.class);
		assertTrue(splash.isFinishing());

		// Screens.texts skips hidden views and empty texts, so only what shows on home is listed.
		List<String> texts = Screens.texts(home.findViewById(R.id.relative));
		System.out.println(home.getClass().getSimpleName() + ": " + String.join(", ", texts));
		assertEquals(Arrays.asList("Love Calculator", "Calculator", "Love Test", "Challenge",
				"Tender Words", "Rate", "More Apps"), texts);
	}

	@Test
	public void backDuringTheSplashOpensNothingLater() {
		ActivityController<SplashScreen> splash =
				Robolectric.buildActivity(SplashScreen.class).setup();
		splash.get().onBackPressed();
		assertTrue(splash.get().isFinishing());
		// Destroying the screen after back and then idling past 5 seconds checks that no delayed
		// start remains pending.
		splash.pause().stop().destroy();
		Screens.idle(5000);
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
}
