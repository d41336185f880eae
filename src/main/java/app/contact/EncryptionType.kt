package app.contact

/**
 * A Wi-Fi network's security.
 */
enum class EncryptionType {
    NONE,
    WEP,
    WPA
}
