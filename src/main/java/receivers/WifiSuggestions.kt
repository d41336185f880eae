package receivers

import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Builds the Wi-Fi network suggestions that a scanned WIFI code hands to the system (API 29+).
 */
@RequiresApi(Build.VERSION_CODES.Q)
object WifiSuggestions {
    @JvmStatic
    fun newBuilder(): WifiNetworkSuggestion.Builder = WifiNetworkSuggestion.Builder()

    @JvmStatic
    fun applyPassword(builder: WifiNetworkSuggestion.Builder, password: String): WifiNetworkSuggestion.Builder =
        builder.setWpa2Passphrase(password)
}
