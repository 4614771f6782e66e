/*
 * Wraps one private SharedPreferences file in static fields that every instance shares. The
 * constructor must run before getPref or putPref can use them. getPref returns an empty string for
 * missing keys.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefStore {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public PrefStore(Context context)
    {
        prefs = context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static String getPref(String key)
    {
        return prefs.getString(key, "");
    }

    public static void putPref(String key, String value)
    {
        editor.putString(key, value);
        editor.apply();
    }

    public final String getAppOpenKey(){return getPref("AdmobAppopenKey");}
}
