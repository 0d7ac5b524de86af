/*
 * Each int constant is an index into KEYS, and get returns the string at that index, so get(ADMOB)
 * gives "admob".
 */
package math.libo;

/**
 * The keys of the ad configuration JSON and the names of the ad networks in it.
 */
public class AdKeys {

    public static final int ADS = 0;
    public static final int NAME = 1;
    public static final int ID = 2;
    public static final int MODEL_KEY = 3;
    public static final int COUNT_PREFIX = 4;
    public static final int IMPRESSION = 5;
    public static final int INTERVAL = 6;
    public static final int SETTINGS = 7;
    public static final int ADMOB = 8;
    public static final int FACEBOOK = 9;
    public static final int OTHER_NETWORK = 10;
    public static final int UNITS = 11;

    private static final String[] KEYS = {"ads", "name", "id", "model", "count_", "impression",
            "interval", "settings", "admob", "facebook", "other", "units"};

    /**
     * A key outside 0 to 11 throws ArrayIndexOutOfBoundsException; a new key needs both a constant
     * and an entry at the same position in KEYS.
     */
    public static String get(int key) {
        return KEYS[key];
    }
}
