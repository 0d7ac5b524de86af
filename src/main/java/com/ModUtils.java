/*
 * Turns resource names into ids by asking the app's Resources for the name under one fixed type
 * (layout, id, drawable or color) within the app's own package name. Every public method goes
 * through getId.
 */
package com;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Resource look-ups by name in the app's own package, for code that names its resources as
 * strings. A name that does not exist gives 0 (or a null drawable).
 */
public class ModUtils {

    public static int getIdLayout(Context context, String name) {
        return getId(context, name, "layout");
    }

    public static int findViewId(Context context, String name) {
        return getId(context, name, "id");
    }

    public static int getIdDrawable(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getIdColor(Context context, String name) {
        return getId(context, name, "color");
    }

    public static Drawable getDrawbaableByName(Context context, String name) {
        int id = getIdDrawable(context, name);
        // 0 is the id getIdentifier gives for an unknown name, so it is checked before loading,
        // and null is returned instead.
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    private static int getId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
