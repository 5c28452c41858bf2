package studio.obvetra.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Simple library class for working with Android's SharedPreferences (Remembering persistent user data).
 *  TinyDB tinydb = new TinyDB(context);
 */

public class TinyDB {
    private SharedPreferences preferences;
    private String lastImagePath = "";


    /**
     * @param appContext Context used to get the default SharedPreferences
     */
    public TinyDB(Context appContext) {
        // Reads the app-wide default preferences file, so keys are shared with any other code
        // using that file.
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /**
     * Get int value from SharedPreferences at 'key'. If key not found, return 0
     *
     * @param key #SharedPreferences key
     * @return int value at #key or 0 if key not found
     */

    public int getInt(String key) {
        // A stored 0 and a missing key both return 0.
        return preferences.getInt(key, 0);
    }

    /**
     * Get String value from SharedPreferences at 'key'. If key not found, return "" (empty string)
     *
     * @param key #SharedPreferences key
     * @return String value at #key or "" (empty String) if key not found
     */
    public String getString(String key) {
        // A stored empty string and a missing key both return "".
        return preferences.getString(key, "");
    }

}
