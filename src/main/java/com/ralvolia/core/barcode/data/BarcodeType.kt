/*
 * Lists the barcode content kinds, each paired with the string resource that labels it. Rows keep
 * the constant name, so renaming or removing a constant leaves rows saved under the old name
 * without a match, while reordering constants leaves stored names intact.
 */
package com.ralvolia.core.barcode.data

import app.resources14.StringResources

/**
 * The kind of content a barcode holds. Stored in the barcode table by constant name; [labelRes]
 * names it on the create and result screens.
 */
enum class BarcodeType(val labelRes: Int) {
    CONTACT_INFO(StringResources.qr_barcode_type_contact_info),
    EMAIL(StringResources.qr_barcode_type_email),
    ISBN(StringResources.qr_barcode_type_isbn),
    PHONE(StringResources.qr_barcode_type_phone),
    PRODUCT(StringResources.qr_barcode_type_product),
    SMS(StringResources.qr_barcode_type_sms),
    TEXT(StringResources.qr_barcode_type_text),
    URL(StringResources.qr_barcode_type_url),
    WIFI(StringResources.qr_barcode_type_wifi),
    GEO(StringResources.qr_barcode_type_geo),
    CALENDAR_EVENT(StringResources.qr_barcode_type_calendar_event),
    DRIVER_LICENSE(StringResources.qr_barcode_type_drivers_license),
    /**
     * The social kinds take their labels from the social_ strings, not from the qr_barcode_type_
     * ones that the kinds above use.
     */
    SOCIAL_FACEBOOK(StringResources.social_facebook),
    SOCIAL_INSTAGRAM(StringResources.social_instagram),
    SOCIAL_SNAPCHAT(StringResources.social_snapchat),
    SOCIAL_SPOTIFY(StringResources.social_spotify),
    SOCIAL_TELEGRAM(StringResources.social_telegram),
    SOCIAL_TIKTOK(StringResources.social_tiktok),
    SOCIAL_TWITTER(StringResources.social_twitter),
    SOCIAL_VIBER(StringResources.social_viber),
    SOCIAL_WHATSAPP(StringResources.social_whatsapp),
    UNKNOWN(StringResources.qr_barcode_type_unknown)
}
