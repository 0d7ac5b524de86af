/*
 * Holds the free period's end as shared static state; PhotoMath both sets and reads it.
 */
package com.microblink.photomath.common.util;

import java.util.Calendar;

public class PhotomathPlusManager {

    /**
     * The end of the free period, or null while none is set.
     */
    public static Calendar sCalendar;
}
