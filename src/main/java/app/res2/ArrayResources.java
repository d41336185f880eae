/*
 * Holds four public static, non-final int fields named for array entries, with values rising in
 * name order.
 */
package app.res2;

public abstract class ArrayResources {

    public static int countries = 2130903047;
    public static int font_scale_override_entries = 2130903065;
    public static int font_scale_override_entry_values = 2130903066;
    public static int premium_features = 2130903085;

}
