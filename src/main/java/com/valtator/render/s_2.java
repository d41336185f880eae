/*
 * Four non-final static int ids named for dismiss, learn-more, muted and unmuted strings.
 */
package com.valtator.render;

public abstract class s_2 {
    public static int nimbus_dismiss = 2132083748;
    public static int nimbus_learn_more = 2132083749;
    public static int nimbus_muted = 2132083750;
    public static int nimbus_unmuted = 2132083752;
}
