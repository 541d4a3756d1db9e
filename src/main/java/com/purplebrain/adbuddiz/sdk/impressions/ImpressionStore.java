package com.purplebrain.adbuddiz.sdk.impressions;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class provides basic functions for storing and retrieving serialized impressions, as well as trimming the
 * stored MRAID timestamps.
 */
public final class ImpressionStore {

    /**
     * A missing key yields "[]", and unparsable JSON is replaced by an empty array, so callers
     * never get null.
     */
    public static JSONArray loadArray(SharedPreferences impressions, String key) {
        String json = impressions.getString(key, "[]");
        JSONArray array;
        try {
            array = new JSONArray(json);
        } catch (JSONException e) {
            array = new JSONArray();
        }
        return array;
    }

    /**
     * Returns a JSON Object containing all the stored impression arrays, keyed by name without the "A-" prefix.
     */
    public static JSONObject getAllImpressions(Context context) throws JSONException {

        JSONObject allImpressions = new JSONObject();

        // Entries whose stored value does not parse are left out silently by readImpressions.
        for (Map.Entry<String, JSONArray> cell : readImpressions(context.getSharedPreferences("ABZ-impr", Context.MODE_PRIVATE)).entrySet()) {
            allImpressions.put(cell.getKey(), cell.getValue());
        }

        return allImpressions;
    }

    /**
     * Keeps only the most recent keepCount MRAID timestamps.
     */
    static void trimMraidTimestamps(Context context, int keepCount) {
        SharedPreferences impressions = context.getSharedPreferences("ABZ-impr", Context.MODE_PRIVATE);
        try {
            JSONArray timestamps = loadArray(impressions, "MRAID");
            // The list is rewritten only when it is over the limit. For example, with 10 stored
            // and keepCount 4, start is 6 and indices 6 to 9 are kept.
            if (timestamps.length() > keepCount) {
                JSONArray replacer = new JSONArray();
                // create a new array with the last keepCount elements
                int start = timestamps.length() - keepCount;
                for (int i = start; i < timestamps.length(); i++) {
                    replacer.put(timestamps.getLong(i));
                }
                saveArray(impressions, "MRAID", replacer);
            }
        } catch (JSONException e) {
            // Any non-long element discards the whole MRAID list rather than keeping a partial
            // copy.
            saveArray(impressions, "MRAID", new JSONArray());
        }
    }

    public static void clearImpressions(SharedPreferences impressions) {
        SharedPreferences.Editor editor = impressions.edit();

        // Only "A-" impression keys and the MRAID key are removed; other preferences in the file
        // are kept.
        for (Map.Entry<String, ?> cell : impressions.getAll().entrySet()) {
            if (cell.getKey().startsWith("A-") || cell.getKey()
                    .equals("MRAID")) {
                editor.remove(cell.getKey());
            }
        }

        // commit writes synchronously, so the caller blocks until the write finishes.
        editor.commit();
    }

    public static void saveArray(SharedPreferences impressions, String key, JSONArray
            array) {
        SharedPreferences.Editor editor = impressions.edit();
        editor.putString(key, array.toString());
        editor.commit();
    }

    /**
     * Returns a Map<String, JSONArray> where the key is the stored name without the "A-" prefix and the value is a
     * JSON Array containing all the impressions.
     */
    static Map<String, JSONArray> readImpressions(SharedPreferences impressions) {

        Map<String, JSONArray> arrays = new HashMap<String, JSONArray>();

        for (Map.Entry<String, ?> cell : impressions.getAll().entrySet()) {
            try {
                // Only "A-" keys are returned, so the MRAID timestamp list is never part of this
                // map.
                if (cell.getKey().startsWith("A-")) {
                    arrays.put(cell.getKey().substring(2), new
                            JSONArray(cell.getValue()
                            .toString()));
                }
            } catch (JSONException ignored) {
                // nothing further
            }
        }

        return arrays;
    }

    public static JSONArray getMraidTimestamps(Context context) {
        return loadArray(context.getSharedPreferences("ABZ-impr", Context.MODE_PRIVATE), "MRAID");
    }
}
