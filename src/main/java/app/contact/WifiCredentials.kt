package app.contact

/**
 * The network a WIFI code joins.
 */
data class WifiCredentials(val encryptionType: EncryptionType, val ssid: String, val password: String?)
