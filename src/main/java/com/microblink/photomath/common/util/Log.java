/*
 * Thin wrapper over android.util.Log that takes its tag from whatever object is passed as the
 * caller.
 */
package com.microblink.photomath.common.util;

/**
 * Logging tagged with the caller's class name.
 */
public class Log {

    public static void d(Object caller, String message) {
        android.util.Log.d(tag(caller), message);
    }

    /**
     * Logs the message as an error, then stops the caller with an IllegalStateException.
     */
    public static void abort(Object caller, String message) {
        android.util.Log.e(tag(caller), message);
        // Never returns normally. The caller must not be null, since tag reads its class.
        throw new IllegalStateException(message);
    }

    private static String tag(Object caller) {
        return caller.getClass().getSimpleName();
    }
}
