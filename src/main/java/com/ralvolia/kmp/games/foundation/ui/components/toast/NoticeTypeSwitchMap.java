/*
 * Maps NoticeType ordinals to switch branch numbers: SUCCESS gives 1, ERROR gives 2, and other
 * constants stay 0. Each try catches NoSuchFieldError, so a missing constant only leaves its slot
 * at 0.
 */
package com.ralvolia.kmp.games.foundation.ui.components.toast;

public abstract class NoticeTypeSwitchMap {

    public static final int[] $SwitchMap$com$eet$kmp$games$foundation$ui$components$toast$NoticeType = new int[NoticeType.values().length];

    static {
        try {
            $SwitchMap$com$eet$kmp$games$foundation$ui$components$toast$NoticeType[NoticeType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$eet$kmp$games$foundation$ui$components$toast$NoticeType[NoticeType.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
