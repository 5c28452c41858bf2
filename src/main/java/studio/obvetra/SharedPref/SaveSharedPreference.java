/*
 * Reads the signed-in user's ids from the app's default SharedPreferences, and looks the
 * preferences up again on every call. Nothing here writes either key.
 */
package studio.obvetra.SharedPref;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The signed-in user's ids, kept in the default SharedPreferences; "" when nobody is signed in.
 */
public class SaveSharedPreference {

    public static String getUserid(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("user_id", "");
    }

    public static String getUniqueid(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("unique_id", "");
    }
}
