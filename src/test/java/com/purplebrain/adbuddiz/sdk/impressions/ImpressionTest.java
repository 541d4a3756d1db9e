/*
 * Tests the shared-preferences impression store and its cleanup task, both working on one
 * preferences file that the tests also write to directly. Keys with the "A-" prefix hold
 * impression lists, which getAllImpressions reports with the prefix removed. The "MRAID" key holds
 * a separate list of timestamps.
 */
package com.purplebrain.adbuddiz.sdk.impressions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: the impression store and its clean task. */
@RunWith(RobolectricTestRunner.class)
public class ImpressionTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = context.getSharedPreferences("ABZ-impr", Context.MODE_PRIVATE);

	/**
	 * Builds a JSON array of the given longs and saves it through the store itself, so the stored
	 * format is whatever saveArray writes; store("A-ad", 1, 2) is later read back as "[1,2]".
	 */
	private void store(String key, long... values) {
		JSONArray array = new JSONArray();
		for (long value : values) {
			array.put(value);
		}
		ImpressionStore.saveArray(prefs, key, array);
	}

	@Test
	public void storeSavesListsAndClearsOnlyImpressions() throws Exception {
		store("A-ad", 1, 2);
		store("MRAID", 7);
		prefs.edit().putString("other", "kept").commit();

		assertEquals("[1,2]", ImpressionStore.loadArray(prefs, "A-ad").toString());
		// A key that was never written loads as an empty array, not null.
		assertEquals("[]", ImpressionStore.loadArray(prefs, "A-none").toString());
		JSONObject all = ImpressionStore.getAllImpressions(context);
		// Only "A-ad" is counted, because "MRAID" and "other" lack the prefix; the single entry is
		// keyed "ad".
		assertEquals(1, all.length());
		assertEquals("[1,2]", all.getJSONArray("ad").toString());
		assertEquals("[7]", ImpressionStore.getMraidTimestamps(context).toString());

		ImpressionStore.clearImpressions(prefs);
		// One key is left, the unrelated "other" string, so clearImpressions removes both "A-ad"
		// and "MRAID" and leaves everything else.
		assertEquals(1, prefs.getAll().size());
		assertEquals("kept", prefs.getString("other", null));
	}

	@Test
	public void cleanTaskDropsTheOldestImpressionsAndTrimsMraidTimestamps() throws Exception {
		store("A-one", 5);
		store("A-two", 10, 20, 30);
		store("A-three", 15, 25);
		store("MRAID", 1, 2, 3, 4, 5);

		// get() blocks until the task has finished, so the assertions see its writes. Of the six
		// impression timestamps 5, 10, 15, 20, 25 and 30, only the four newest survive. That
		// empties and removes "A-one" and cuts "A-two" to [20,30]. The five MRAID timestamps are
		// cut to their last two.
		new ImpressionCleanTask(context, 4, 2).execute().get();

		assertFalse(prefs.contains("A-one"));
		assertEquals("[20,30]", prefs.getString("A-two", null));
		assertEquals("[15,25]", prefs.getString("A-three", null));
		assertEquals("[4,5]", prefs.getString("MRAID", null));
	}
}
