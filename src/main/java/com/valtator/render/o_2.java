/*
 * Six non-final static int resource ids named after close, logo, volume and learn-more drawables;
 * because they are not final, readers load their current values instead of inlining them.
 */
package com.valtator.render;

public abstract class o_2 {
    public static int ic_nimbus_close = 2131231520;
    public static int ic_nimbus_logo = 2131231521;
    public static int ic_nimbus_volume = 2131231522;
    public static int ic_nimbus_volume_off = 2131231523;
    public static int ic_nimbus_volume_on = 2131231524;
    public static int nimbus_learn_more_shape = 2131234379;
}
