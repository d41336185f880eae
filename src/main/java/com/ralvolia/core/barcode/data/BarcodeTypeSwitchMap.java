/*
 * Fills a table indexed by BarcodeType ordinal with case numbers from 1 to 22, one for each listed
 * constant in declaration order. A switch can then branch on these fixed numbers instead of on raw
 * ordinals, so reordering the enum changes only the table's indices.
 */
package com.ralvolia.core.barcode.data;

/**
 * Ordinal lookup table used by switches over {@link BarcodeType}.
 */
public abstract class BarcodeTypeSwitchMap {
    /**
     * The array is sized to the number of enum constants at runtime. Any constant not assigned
     * below keeps 0, a value none of the assignments uses.
     */
    public static final int[] $SwitchMap$com$eet$core$barcode$data$BarcodeType = new int[BarcodeType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at runtime raises
        // NoSuchFieldError only for its own entry, and the rest still fill in.
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.CONTACT_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, if EMAIL has ordinal 2, slot 2 receives 3.
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.ISBN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.PHONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.PRODUCT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.SMS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.TEXT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.URL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.WIFI.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.GEO.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.CALENDAR_EVENT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.DRIVER_LICENSE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // The social-network constants take the consecutive numbers 14 through 22.
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.SOCIAL_FACEBOOK.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.SOCIAL_INSTAGRAM.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.SOCIAL_SNAPCHAT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.SOCIAL_SPOTIFY.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.SOCIAL_TELEGRAM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.SOCIAL_TIKTOK.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.SOCIAL_TWITTER.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.SOCIAL_VIBER.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // The last entry is 22. A new BarcodeType constant needs its own line here, or its slot
        // stays 0.
        try {
            $SwitchMap$com$eet$core$barcode$data$BarcodeType[BarcodeType.SOCIAL_WHATSAPP.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
    }
}
