/*
 * A single mutable static switch, off by default, shared across the process.
 */
package math.libo;

public class Flags {

    /** Banners go into a panel window when set, else into an attached dialog window. */
    public static boolean enabled = false;
}
