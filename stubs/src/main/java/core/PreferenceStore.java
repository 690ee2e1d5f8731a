/*
 * Stand-in for the push SDK's core (not served): its preference store, under the name the code
 * uses: the SDK's shared preferences in the application context (r_2.g()), the current user id, the
 * user ids seen, and values kept per user for the "__cached_" keys, globally for the others.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

import com.wonderpush.sdk.r_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PreferenceStore {
    private static String userId;

    public static SharedPreferences getSharedPreferences() {
        Context context = r_2.g();
        return context == null ? null : context.getSharedPreferences("wonderpush", Context.MODE_PRIVATE);
    }

    private static String key(String key) {
        return key.startsWith("__cached_") && userId != null ? key + "@" + userId : key;
    }

    public static JSONObject getJSONObject(String key) {
        SharedPreferences preferences = getSharedPreferences();
        String value = preferences == null ? null : preferences.getString(key(key), null);
        try {
            return value == null ? null : new JSONObject(value);
        } catch (JSONException e) {
            return null;
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = getSharedPreferences();
        return preferences == null ? defaultValue : preferences.getBoolean(key(key), defaultValue);
    }

    public static void putValue(Object value, String key) {
        SharedPreferences preferences = getSharedPreferences();
        if (preferences == null) return;
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Long) editor.putLong(key(key), (Long) value);
        else if (value instanceof Boolean) editor.putBoolean(key(key), (Boolean) value);
        else if (value == null) editor.remove(key(key));
        else editor.putString(key(key), value.toString());
        editor.apply();
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String id) {
        userId = id;
        ArrayList<String> ids = getUserIds();
        if (!ids.contains(id)) {
            ids.add(id);
            putValue(new JSONArray(ids).toString(), "__user_ids");
        }
    }

    /** The user ids seen, the anonymous user (null) included. */
    public static ArrayList<String> getUserIds() {
        ArrayList<String> ids = new ArrayList<>();
        SharedPreferences preferences = getSharedPreferences();
        String stored = preferences == null ? null : preferences.getString("__user_ids", null);
        try {
            JSONArray array = new JSONArray(stored == null ? "[null]" : stored);
            for (int i = 0; i < array.length(); i++) ids.add(array.isNull(i) ? null : array.getString(i));
        } catch (JSONException e) {
            ids.add(null);
        }
        return ids;
    }
}
