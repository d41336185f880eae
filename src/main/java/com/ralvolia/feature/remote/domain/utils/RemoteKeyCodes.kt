/*
 * Holds the brand-specific remote key strings and a wake routine for powered-off TVs. wakeOnLan
 * turns the MAC into bytes with parseMacAddress and sends a UDP magic packet to the set's own IP.
 * It then waits and checks that the set answers: for Samsung it reads a power field from the set's
 * HTTP API, and for LG it runs device discovery and looks for the same IP. keyToCommand maps a
 * remote command and a brand to the string returned for that brand, using a JSON key-press body
 * for Vizio and plain key names for the other brands. The object keeps no state, so its functions
 * can be called in any order.
 */
package com.ralvolia.feature.remote.domain.utils

import android.content.Context
import com.ralvolia.feature.remote.domain.usecases.DiscoverDevicesUseCase
import com.ralvolia.feature.remote.network.utils.DeviceType
import net.jalvovia.HttpHelper
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

object RemoteKeyCodes {

    /**
     * Parses MAC string to ByteArray, e.g., "00:11:22:33:44:55"
     */
    fun parseMacAddress(mac: String): ByteArray {
        // Each colon-separated part is read as hex, so "AA" becomes 170 and then the byte -86. A
        // part that is not hex throws NumberFormatException, and so does the single empty part
        // that an empty string gives. Other separators are not split, so "00-11-22-33-44-55"
        // throws too. The number of parts is not checked here.
        return mac.split(":").map { it.toInt(16).toByte() }.toByteArray()
    }

    /**
     * Sends a Wake-on-LAN magic packet (102-byte payload) 20 times to the device IP on port 9,
     * waits, then checks whether the TV is on (Samsung via its REST API, LG via device discovery).
     * Returns false for other device types or on error.
     */
    suspend fun wakeOnLan(deviceType: DeviceType, macAddress: String, deviceIp: String, context: Context): Boolean = withContext(Dispatchers.IO) {
        // Only Samsung and LG have a way to confirm that the set came up, so other types return
        // false before anything is sent.
        if (deviceType != DeviceType.Samsung && deviceType != DeviceType.LG) return@withContext false
        try {
            // A parse failure, or a MAC with fewer than six parts (which fails on mac[i % 6]),
            // reaches the outer catch and returns false.
            val mac = parseMacAddress(macAddress)
            // Payload layout is six 0xFF bytes followed by the MAC sixteen times. Because the
            // header is six bytes long, i % 6 restarts at 0 for each copy: i = 6 gives mac[0], i =
            // 11 gives mac[5] and i = 101 gives mac[5]. Any MAC parts beyond the sixth are
            // ignored.
            val payload = ByteArray(102) { i ->
                if (i < 6) 0xFF.toByte() else mac[i % 6]
            }
            // A host name is resolved here as well; an unknown host throws and the call returns
            // false.
            val address = InetAddress.getByName(deviceIp)
            // use closes the socket once the twenty sends are done, before the wait and the power
            // check.
            DatagramSocket().use { socket ->
                repeat(20) {
                    val packet = DatagramPacket(payload, payload.size, address, 9)
                    socket.send(packet)
                    // With a 100 ms gap the sends take about 2 s, and the 3 s wait below brings
                    // the total to about 5 s before the set is probed.
                    delay(100)
                }
            }
            // Gives the set time to bring up its network side before it is probed.
            delay(3000)
            val reachable = if (deviceType == DeviceType.Samsung) {
                withContext(Dispatchers.IO) {
                    try {
                        val response = HttpHelper.httpGet("http://$deviceIp:8001/api/v2/")
                        // The non-greedy group stops at the first closing quote, so
                        // "PowerState":"on" yields on. If the field is missing, powerState is null
                        // and the result is false. Only the exact lowercase value on counts as on.
                        val powerState = Regex("\"PowerState\":\"(.*?)\"").find(response)?.groupValues?.get(1)
                        if (powerState == "on") {
                            Timber.d( "Samsung TV is on")
                            true
                        } else {
                            println("Samsung TV is off or not found")
                            false
                        }
                    } catch (e: Exception) {
                        // HTTP or parse errors stay inside this branch and only make the result
                        // false.
                        Timber.e( "Failed to check Samsung TV power state: $e")
                        false
                    }
                }
            } else {
                withContext(Dispatchers.IO) {
                    // Failures here are not caught locally; they reach the outer catch, which also
                    // returns false.
                    val useCase = DiscoverDevicesUseCase(context)
                    val discoveredDevices = useCase()
                    // The set counts as awake only if a discovered device reports exactly the same
                    // IP string, so a host name passed as deviceIp never matches.
                    discoveredDevices.any { it.ip == deviceIp }
                }
            }
            reachable
        } catch (e: Exception) {
            Timber.e("Failed to send magic packet to $macAddress ($deviceIp:9), $e")
            false
        }
    }

    /**
     * Builds the Vizio key-press JSON body.
     */
    fun buildVizioKeyJson(codeset: Int, code: Int): String =
        """{"KEYLIST":[{"CODESET":$codeset,"CODE":$code,"ACTION":"KEYPRESS"}]}"""

    /**
     * Maps a RemoteCommand to device-specific key code.
     */
    fun keyToCommand(key: RemoteCommand, deviceType: DeviceType): String {
        // A command with no mapping here fails with IllegalStateException.
        return when (key) {
            // Keys are matched by equality against each command's INSTANCE. Each inner when is
            // used as a value, so it must cover LG, Vizio, Samsung and Roku; adding a DeviceType
            // means adding a branch under every command.
            PowerCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "POWER"
                // For example, buildVizioKeyJson(11, 2) gives
                // {"KEYLIST":[{"CODESET":11,"CODE":2,"ACTION":"KEYPRESS"}]}.
                DeviceType.Vizio -> buildVizioKeyJson(11, 2)
                DeviceType.Samsung -> "KEY_POWER"
                DeviceType.Roku -> "Power"
            }
            VolumeUpCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "VOLUMEUP"
                DeviceType.Vizio -> buildVizioKeyJson(5, 1)
                DeviceType.Samsung -> "KEY_VOLUP"
                DeviceType.Roku -> "VolumeUp"
            }
            VolumeDownCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "VOLUMEDOWN"
                DeviceType.Vizio -> buildVizioKeyJson(5, 0)
                DeviceType.Samsung -> "KEY_VOLDOWN"
                DeviceType.Roku -> "VolumeDown"
            }
            ChannelUpCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "CHANNELUP"
                DeviceType.Vizio -> buildVizioKeyJson(8, 1)
                DeviceType.Samsung -> "KEY_CHUP"
                DeviceType.Roku -> "ChannelUp"
            }
            ChannelDownCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "CHANNELDOWN"
                DeviceType.Vizio -> buildVizioKeyJson(8, 0)
                DeviceType.Samsung -> "KEY_CHDOWN"
                DeviceType.Roku -> "ChannelDown"
            }
            ClearCacheAction.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "MUTE"
                DeviceType.Vizio -> buildVizioKeyJson(5, 4)
                DeviceType.Samsung -> "KEY_MUTE"
                DeviceType.Roku -> "VolumeMute"
            }
            SourceCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "INFO"
                DeviceType.Vizio -> buildVizioKeyJson(7, 1)
                DeviceType.Samsung -> "KEY_SOURCE"
                DeviceType.Roku -> "InputTuner"
            }
            HomeCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "HOME"
                DeviceType.Vizio -> buildVizioKeyJson(4, 15)
                DeviceType.Samsung -> "KEY_HOME"
                DeviceType.Roku -> "Home"
            }
            SettingsCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "MENU"
                DeviceType.Vizio -> buildVizioKeyJson(4, 8)
                DeviceType.Samsung -> "KEY_MENU"
                DeviceType.Roku -> "Info"
            }
            RewindCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "REWIND"
                DeviceType.Vizio -> buildVizioKeyJson(2, 1)
                DeviceType.Samsung -> "KEY_REWIND"
                DeviceType.Roku -> "Rev"
            }
            PauseCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "PAUSE"
                DeviceType.Vizio -> buildVizioKeyJson(2, 2)
                DeviceType.Samsung -> "KEY_PAUSE"
                DeviceType.Roku -> "Pause"
            }
            FastForwardCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "FASTFOWARD"
                DeviceType.Vizio -> buildVizioKeyJson(2, 0)
                DeviceType.Samsung -> "KEY_FF"
                DeviceType.Roku -> "Fwd"
            }
            PlayCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "PLAY"
                DeviceType.Vizio -> buildVizioKeyJson(2, 3)
                DeviceType.Samsung -> "KEY_PLAY"
                DeviceType.Roku -> "Play"
            }
            StopCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "STOP"
                DeviceType.Vizio -> buildVizioKeyJson(2, 2)
                DeviceType.Samsung -> "KEY_STOP"
                // Some brands reuse one code for two commands: Roku returns Pause for both Pause
                // and Stop, and Home for both Home and Exit. A returned code therefore cannot be
                // mapped back to a single command.
                DeviceType.Roku -> "Pause"
            }
            ExitCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "EXIT"
                DeviceType.Vizio -> buildVizioKeyJson(4, 0)
                DeviceType.Samsung -> "KEY_EXIT"
                DeviceType.Roku -> "Home"
            }
            BackCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "BACK"
                // Vizio returns the same body for Back as for Exit, built from codeset 4 and code
                // 0.
                DeviceType.Vizio -> buildVizioKeyJson(4, 0)
                DeviceType.Samsung -> "KEY_RETURN"
                DeviceType.Roku -> "Back"
            }
            UpCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "UP"
                DeviceType.Vizio -> buildVizioKeyJson(3, 8)
                DeviceType.Samsung -> "KEY_UP"
                DeviceType.Roku -> "Up"
            }
            DownCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "DOWN"
                DeviceType.Vizio -> buildVizioKeyJson(3, 0)
                DeviceType.Samsung -> "KEY_DOWN"
                DeviceType.Roku -> "Down"
            }
            LeftCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "LEFT"
                DeviceType.Vizio -> buildVizioKeyJson(3, 1)
                DeviceType.Samsung -> "KEY_LEFT"
                DeviceType.Roku -> "Left"
            }
            RightCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "RIGHT"
                DeviceType.Vizio -> buildVizioKeyJson(3, 7)
                DeviceType.Samsung -> "KEY_RIGHT"
                DeviceType.Roku -> "Right"
            }
            SelectCommand.INSTANCE -> when (deviceType) {
                DeviceType.LG -> "ENTER"
                DeviceType.Vizio -> buildVizioKeyJson(3, 2)
                DeviceType.Samsung -> "KEY_ENTER"
                DeviceType.Roku -> "Select"
            }
            is NumberCommand -> {
                // 48 is the character code of '0', so number 7 gives 55, which becomes '7' and the
                // Roku string Lit_7. Only the Roku branch uses this value.
                val base = key.number + 48 // ASCII code of the digit
                when (deviceType) {
                    // LG and Samsung use the decimal number directly, so 7 gives 7 and KEY_7.
                    DeviceType.LG -> key.number.toString()
                    DeviceType.Vizio -> ""
                    DeviceType.Samsung -> "KEY_${key.number}"
                    DeviceType.Roku -> "Lit_${base.toChar()}"
                }
            }
            else -> error("No key code for $key")
        }
    }
}
