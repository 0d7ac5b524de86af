/*
 * Each getter passes straight to the wrapped SharedPreferences, which returns the default when the
 * key is absent and throws ClassCastException when the key holds another type. Writes go through
 * the Editor from edit and last only once applied or committed.
 */
package math.libn;

import android.content.SharedPreferences;

/**
 * The SharedPreferences file that AppHelper.getPrefs opens.
 */
public class Prefs {

    private final SharedPreferences preferences;

    public Prefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }
}
