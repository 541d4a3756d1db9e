/*
 * Checks the home screen's navigation. Four tiles each start one screen, and a rating dialog shows
 * on entry and again from the Rate tile. Rating opens the store app's market URI and, when only a
 * web handler is registered, the store's web page instead. More Apps opens the developer page as a
 * VIEW intent.
 */
package com.welnetix.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 2: the home screen's tiles, its rating dialog and More Apps. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void tilesOpenTheirScreens() {
		Home_Activity home = Screens.open(Home_Activity.class);
		// Tiles and target screens are paired by position; two tiles are images and two are text
		// views.
		int[] tiles = { R.id.image_calculator, R.id.text_test, R.id.image_challenge, R.id.text_tender };
		Class<?>[] screens = { Main_Activity.class, Test_Activity_1.class,
				Challenge_Discri_Activity.class, Tender_Words_Actiivity.class };
		for (int i = 0; i < tiles.length; i++) {
			Screens.click(home, tiles[i]);
			// asSubclass fails at once if a target is not an Activity; sent then checks the
			// started class name.
			Screens.sent(home, screens[i].asSubclass(Activity.class));
		}
	}

	@Test
	public void rateNowOpensTheStoreListing() {
		Home_Activity home = Screens.open(Home_Activity.class);
		// The rating dialog that the home screen shows as soon as it opens.
		AlertDialog onEntry = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(onEntry.isShowing());

		Screens.click(home, R.id.image_rate);
		AlertDialog fromTile = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The Rate tile builds a new dialog rather than reshowing the one from entry.
		assertNotSame(onEntry, fromTile);
		Screens.confirm(fromTile);

		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=com.welnetix.lovecalculator"), intent.getData());
	}

	@Test
	public void rateNowFallsBackToTheWebWithoutAStore() {
		// With checkActivities on, starting an intent that nothing resolves throws
		// ActivityNotFoundException. The market intent therefore fails, and only the web intent
		// registered below can start.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=com.welnetix.lovecalculator"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(web, browser);
		Home_Activity home = Screens.open(Home_Activity.class);

		// Confirms the dialog shown on entry, without using the Rate tile.
		Screens.confirm((AlertDialog) ShadowAlertDialog.getLatestDialog());

		assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
	}

	@Test
	public void moreAppsOpensTheDeveloperPage() {
		Home_Activity home = Screens.open(Home_Activity.class);
		Screens.click(home, R.id.image_apps);
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The whole data string is compared, so the "+" encoding in the id must match exactly.
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
				intent.getDataString());
	}
}
