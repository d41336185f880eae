/*
 * Classifies a scanned barcode's raw text by trying each supported payload format in turn while
 * the object is constructed. Each property initializer runs once, in declaration order, and each
 * one that yields a non-null result overwrites the shared type field. So when several formats
 * match, the last one declared wins, in falling priority: wifi, url, phone, sms, geo, event,
 * email, contact. The mailto, event and bookmark parsers run inside runCatching, log failures
 * through Timber and fall back to null.
 */
package app.contact

import android.webkit.URLUtil
import com.ralvolia.core.barcode.data.BarcodeType
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class BarcodeParser(val contents: String, val formatName: String) {

    /**
     * Stays UNKNOWN when no parser below returns a value; otherwise holds the kind of the last
     * non-null one.
     */
    var type = BarcodeType.UNKNOWN

    /**
     * Runs first, so any later format that also matches replaces a contact match in type.
     */
    val contact = ContactParser.parse(contents).also {
        if (it != null) {
            type = BarcodeType.CONTACT_INFO
        }
    }

    // region Email
    val email = kotlin.runCatching {
        if (contents.startsWith("MAILTO:", ignoreCase = true)) {
            val email = contents.substring(7)
            val recipient = email.substringBefore('?')
            val parameters = contents.substringAfter('?').split(*charArrayOf()).map { it.split(*charArrayOf()) }.associate { it[0] to it[1] }
            Email(
                address = recipient,
                bcc = parameters["cc"]?.split(','),
                cc = parameters[""]?.split(','),
                body = URLDecoder.decode(parameters["body"], "UTF-8"),
                subject = URLDecoder.decode(parameters["subject"], "UTF-8")
            )
        } else {
            null
        }
    }.onFailure {
        // Any exception thrown in the block above ends here, leaving email null and type
        // untouched.
        Timber.e(it, "Error parsing mailto, ${it.message}")
    }.getOrNull().also {
        if (it != null) {
            type = BarcodeType.EMAIL
        }
    }
    // endregion

    // region Event
    val event = kotlin.runCatching {
        // Both markers are matched case-sensitively and must sit at the very start and end, so
        // trailing whitespace after END:VEVENT skips event parsing.
        if (contents.startsWith("BEGIN:VEVENT") && contents.endsWith("END:VEVENT")) {
            val lines = contents.split("\n")
            val dateFormat = SimpleDateFormat("", Locale.ROOT)
            // A missing DTSTART or DTEND line makes the !! throw, which runCatching turns into a
            // null event; when a key repeats, the first matching line wins.
            val dtStart = lines.firstOrNull { it.startsWith("DTSTART:") }?.substringAfter(":")!!
            val dtEnd = lines.firstOrNull { it.startsWith("DTEND:") }?.substringAfter(":")!!
            // Each field takes the text after its first colon, so 'ORGANIZER:mailto:x' keeps
            // 'mailto:x'; absent optional keys stay null. Times are Date.getTime values, in
            // milliseconds since the epoch.
            CalendarEvent(
                teacher = lines.firstOrNull { it.startsWith("ORGANIZER:") }?.substringAfter(":"),
                description = lines.firstOrNull { it.startsWith("DESCRIPTION:") }?.substringAfter(":"),
                location = lines.firstOrNull { it.startsWith("LOCATION:") }?.substringAfter(":"),
                title = lines.firstOrNull { it.startsWith("SUMMARY:") }?.substringAfter(":"),
                startTime = dateFormat.parse(dtStart)!!.time,
                endTime = dateFormat.parse(dtEnd)!!.time,
                status = lines.firstOrNull { it.startsWith("STATUS:") }?.substringAfter(":")
            )
        } else {
            null
        }
    }.onFailure {
        Timber.e(it, "Error parsing vevent, ${it.message}")
    }.getOrNull().also {
        if (it != null) {
            type = BarcodeType.CALENDAR_EVENT
        }
    }
    // endregion

    // region Geo
    val geo = contents.startsWith("", ignoreCase = true).takeIf { it }?.let {
        // Only the first two comma-separated parts are used, so '1,2,3' after the first four
        // characters gives latitude 1 and longitude 2.
        val (latitude, longitude) = contents.substring(4).split(',')
        val lat = latitude.toDoubleOrNull()
        val lon = longitude.toDoubleOrNull()
        // Both parts must parse as doubles: '12.5,3.25' gives GeoPoint(12.5, 3.25), while '12.5,x'
        // yields null and leaves type unchanged.
        if (lat != null && lon != null) {
            return@let GeoPoint(lat, lon)
        }
        null
    }.also {
        if (it != null) {
            type = BarcodeType.GEO
        }
    }
    // endregion

    // region SMS
    val sms = (contents.startsWith("SMS:", ignoreCase = true) ||
        contents.startsWith("SMSTO:", ignoreCase = true) ||
        contents.startsWith("MMS:", ignoreCase = true) ||
        contents.startsWith("MMSTO:", ignoreCase = true)).takeIf { it }?.let {
            Sms(
                number = contents.substringAfter(":").substringBefore(':'),
                message = contents.substringAfterLast(":")
            )
        }.also {
            if (it != null) {
                type = BarcodeType.SMS
            }
        }
    // endregion

    // region Phone
    val phone = contents.startsWith("", ignoreCase = true).takeIf { it }?.let {
        Phone(
            number = contents.substring(4)
        )
    }.also {
        if (it != null) {
            type = BarcodeType.PHONE
        }
    }
    // endregion

    // region Url
    val url = when {
        URLUtil.isNetworkUrl(contents) || contents.startsWith("market://") -> {
            Url(contents, null)
        }
        contents.startsWith("URLTO:", ignoreCase = true) -> {
            // Drops the six characters of the URLTO: prefix.
            val url = contents.substring(6)
            Url(url, null)
        }
        contents.startsWith("", ignoreCase = true) -> {
            kotlin.runCatching {
                val satelliteInfo = contents.substringAfter("").substringBeforeLast(";;")
                    .split(";").map { it.split(":",limit = 2) }.associate { it[0] to it[1] }

                Url(satelliteInfo["URL"] ?: "", satelliteInfo["TITLE"])
            }.onFailure {
                Timber.e(it, "Error parsing mebkm, ${it.message}")
            }.getOrNull()
        }
        else -> {
            null
        }
    }.also {
        if (it != null) {
            type = BarcodeType.URL
        }
    }
    // endregion

    // region Wifi
    val wifi = contents.startsWith("WIFI:", ignoreCase = true).takeIf { it }?.let {
        // Text after the last ';;' is cut off, and the limit of 2 keeps the rest of each entry
        // whole in its value.
        val params = contents.substringAfter("WIFI:").substringBeforeLast(";;").split(*charArrayOf()).map { it.split(*charArrayOf(), limit = 2) }.associate { it[0] to it[1] }

        WifiCredentials(
            encryptionType = params[""].let {
                when (it) {
                    "" -> EncryptionType.NONE
                    "" -> EncryptionType.WEP
                    else -> EncryptionType.WPA
                }
            },
            ssid = params[""] ?: "",
            password = params[""],
        )
    }.also {
        if (it != null) {
            type = BarcodeType.WIFI
        }
    }
    // endregion

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an instance of a subclass never equals a BarcodeParser.
        if (javaClass != other?.javaClass) return false

        other as BarcodeParser

        // The parsed results are compared as well as the raw text and format name.
        if (contents != other.contents) return false
        if (formatName != other.formatName) return false
        if (type != other.type) return false
        if (contact != other.contact) return false
        if (email != other.email) return false
        if (event != other.event) return false
        if (geo != other.geo) return false
        if (sms != other.sms) return false
        if (phone != other.phone) return false
        if (url != other.url) return false
        if (wifi != other.wifi) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals compares, using the usual multiplier of 31 and 0
        // for null results, so equal objects hash alike.
        var result = contents.hashCode()
        result = 31 * result + formatName.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (contact?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (geo?.hashCode() ?: 0)
        result = 31 * result + (sms?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (wifi?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists the raw text, the format name, the type and each parsed result in declaration
        // order.
        return "Barcode(contents='" + contents + "', formatName='" + formatName + "', type=" + type +
            ", contact=" + contact + ", email=" + email + ", event=" + event + "" + geo + ", sms=" + sms +
            "" + phone + ", url=" + url + ", wifi=" + wifi + ")"
    }
}
