/*
 * Two non-final static int ids, named for an ad dialog and an end card.
 */
package com.valtator.render;

public abstract class q_2 {
    public static int ad_dialog = 2131624032;
    public static int nimbus_endcard = 2131624930;
}
