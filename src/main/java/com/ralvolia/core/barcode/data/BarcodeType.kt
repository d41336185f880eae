package com.ralvolia.core.barcode.data

/**
 * The kind of content a barcode holds. Stored in the barcode table by constant name.
 */
enum class BarcodeType {
    CONTACT_INFO,
    EMAIL,
    ISBN,
    PHONE,
    PRODUCT,
    SMS,
    TEXT,
    URL,
    WIFI,
    GEO,
    CALENDAR_EVENT,
    DRIVER_LICENSE,
    SOCIAL_FACEBOOK,
    SOCIAL_INSTAGRAM,
    SOCIAL_SNAPCHAT,
    SOCIAL_SPOTIFY,
    SOCIAL_TELEGRAM,
    SOCIAL_TIKTOK,
    SOCIAL_TWITTER,
    SOCIAL_VIBER,
    SOCIAL_WHATSAPP,
    UNKNOWN
}
