/*
 * Opens the named SharedPreferences through the Context and wraps it in a new Prefs.
 */
package math.libn;

import android.content.Context;

public class AppHelper {

    public static Prefs getPrefs(Context context, String name, int mode) {
        return new Prefs(context.getSharedPreferences(name, mode));
    }
}
