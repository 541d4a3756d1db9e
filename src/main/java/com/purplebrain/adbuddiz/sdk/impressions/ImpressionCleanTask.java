package com.purplebrain.adbuddiz.sdk.impressions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.purplebrain.adbuddiz.sdk.util.Logger;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Clean the stored impressions when too many have been saved.
 */

@SuppressLint("NewApi")
public final class ImpressionCleanTask extends AsyncTask<Void, Void, Void> {

    private Context context;
    private int maxCount;
    private int keepCount;

    public ImpressionCleanTask(Context context, int maxImpressions, int keepCount) {
        super();
        this.context = context;
        this.maxCount = maxImpressions;
        this.keepCount = keepCount;
    }

    /**
     * Cleanup all impressions lists and keep only the most recent maxImpressions entries.
     */
    private Void cleanupImpressions() {
        try {
            SharedPreferences impressions = context.getSharedPreferences("ABZ-impr", Context.MODE_PRIVATE);

            Map<String, JSONArray> cache = ImpressionStore.readImpressions(impressions);

            // compute the total
            int count = 0;
            for (Map.Entry<String, JSONArray> cell : cache.entrySet()) {
                count += cell.getValue().length();
            }

            if (count > maxCount) {
                // Each pass removes one impression, the one whose list has the smallest first
                // timestamp. This assumes each list is stored oldest first.
                while (count > maxCount) {
                    Map.Entry<String, JSONArray> oldestEntry = null;
                    try {
                        long oldestValue = Long.MAX_VALUE;
                        for (Map.Entry<String, JSONArray> cell : cache.entrySet()) {
                            // Empty lists are skipped, and the strict less-than means that on a
                            // tie the first list met in HashMap iteration order wins.
                            if (cell.getValue().length() > 0 && cell.getValue().getLong(0) < oldestValue) {
                                oldestEntry = cell;
                                oldestValue = cell.getValue().getLong(0);
                            }
                        }
                        if (oldestEntry != null) {
                            String key = oldestEntry.getKey();
                            // A list about to become empty is removed from both storage (under
                            // its stored "A-" key) and the cache, rather than being saved as "[]".
                            if (oldestEntry.getValue().length() == 1) {
                                // last entry
                                SharedPreferences.Editor editor = impressions.edit();
                                editor.remove("A-" + key);
                                editor.commit();
                                cache.remove(key);
                            } else {
                                JSONArray values = new JSONArray();
                                // create a new array with all the elements from 1 forward
                                for (int i = 1; i < oldestEntry.getValue().length(); i++) {
                                    values.put(oldestEntry.getValue().getLong(i));
                                }
                                ImpressionStore.saveArray(impressions, "A-" + key, values);
                                // The cache entry is updated too, so the next pass compares
                                // against the new head.
                                oldestEntry.setValue(values);
                            }
                        }
                    } catch (JSONException ignored) {
                        // this will refuse to erase anything -> no data loss
                    }
                    // The count drops even when nothing was removed (JSON error or no candidate),
                    // so the loop always ends after count minus maxCount passes.
                    count--;
                }
            }

            // trim stored mraid timestamps
            ImpressionStore.trimMraidTimestamps(this.context, keepCount);
        } catch (Throwable e) {
            Logger.logException("ABImpressionCounterHelper#AsyncCleanTask.doInBackground()", e);
        }
        return null;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        return cleanupImpressions();
    }
}
