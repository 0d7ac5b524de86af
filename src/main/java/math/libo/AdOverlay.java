/*
 * Static helpers shared by the ad classes. log writes to logcat under the tag "AdConfig" only
 * while debugMode is on, and getCountryCode finds a country for the device.
 */
package math.libo;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public class AdOverlay {

    private static final String TAG = "AdConfig";

    /** When set, messages are logged and ads load even where the configuration holds them back. */
    public static boolean debugMode = false;

    public static void log(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        }
    }

    /** The SIM's country, else the locale's, in lower case. */
    public static String getCountryCode(Context context) {
        // A missing telephony service or an empty SIM country falls back to the default locale:
        // with no SIM under locale en_GB the result is "gb", and a locale without a country gives
        // an empty string. Lower-casing with Locale.US avoids locale-specific case rules.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm != null ? tm.getSimCountryIso() : null;
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country.toLowerCase(Locale.US);
    }
}
