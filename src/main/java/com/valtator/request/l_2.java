/*
 * Exposes one static Function1, the WinLossExtension$connectionProvider$1 INSTANCE, which every
 * reader of a shares.
 */
package com.valtator.request;

import kotlin.jvm.functions.Function1;

public abstract class l_2 {
    public static final Function1 a = WinLossExtension$connectionProvider$1.INSTANCE;
}
