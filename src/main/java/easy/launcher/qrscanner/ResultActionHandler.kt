/*
 * Turns a parsed barcode result into the Android action chosen by actionId. It works as a function
 * object that is invoked with a Context. Most branches read one typed field of the BarcodeParser,
 * build an Intent from it and hand it to startChooser. The Wi-Fi branch instead either opens the
 * system add-network screen or configures the network through WifiManager and reports the outcome
 * with a toast. Any actionId outside 0 to 7 falls through to a web search on the raw contents.
 */
package easy.launcher.qrscanner

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.Settings
import app.contact.BarcodeParser
import intents.startChooser
import receivers.WifiSuggestions
import app.resources14.StringResources
import app.util3.ToastUtils
import util.resolveActivityCompat

/**
 * result must carry the field that matches actionId, because each branch dereferences it with !!;
 * for example, actionId 4 with a null sms throws NullPointerException before any Intent is built.
 */
class ResultActionHandler(val result: BarcodeParser,
    val actionId: Int
) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        when (actionId) {
            0 -> {  // ADD_TO_CONTACTS
                val contact = result.contact!!
                val intent = Intent(Intent.ACTION_INSERT)
                intent.setType(
                    ContactsContract.Contacts.CONTENT_TYPE
                )

                // Uses the full name when present, otherwise joins first and last name with a
                // space, so firstName Ann and lastName Lee give Ann Lee.
                val fullName = contact.name
                intent.putExtra(
                    ContactsContract.Intents.Insert.NAME,
                    fullName ?: "${contact.firstName} ${contact.lastName}"
                )
                // Only the first three phones are passed, each as a number plus a type; getOrNull
                // yields null extras when the list is shorter, so a contact with one phone leaves
                // the secondary and tertiary slots null, and any fourth phone is dropped.
                val phones = contact.phones
                intent.putExtra(
                    ContactsContract.Intents.Insert.PHONE,
                    phones.getOrNull(0)?.number
                )
                intent.putExtra(
                    ContactsContract.Intents.Insert.PHONE_TYPE,
                    phones.getOrNull(0)?.type
                )

                intent.putExtra(
                    ContactsContract.Intents.Insert.SECONDARY_PHONE,
                    phones.getOrNull(1)?.number
                )
                intent.putExtra(
                    ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE,
                    phones.getOrNull(1)?.type
                )

                intent.putExtra(
                    ContactsContract.Intents.Insert.TERTIARY_PHONE,
                    phones.getOrNull(2)?.number
                )
                intent.putExtra(
                    ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE,
                    phones.getOrNull(2)?.type
                )

                // Emails follow the same three-slot pattern as phones, with address and type per
                // slot.
                val emails = contact.emails
                intent.putExtra(
                    ContactsContract.Intents.Insert.EMAIL,
                    emails.getOrNull(0)?.address
                )
                intent.putExtra(
                    ContactsContract.Intents.Insert.EMAIL_TYPE,
                    emails.getOrNull(0)?.type
                )


                intent.putExtra(
                    ContactsContract.Intents.Insert.SECONDARY_EMAIL,
                    emails.getOrNull(1)?.address
                )
                intent.putExtra(
                    ContactsContract.Intents.Insert.SECONDARY_EMAIL_TYPE,
                    emails.getOrNull(1)?.type
                )

                intent.putExtra(
                    ContactsContract.Intents.Insert.TERTIARY_EMAIL,
                    emails.getOrNull(2)?.address
                )
                intent.putExtra(
                    ContactsContract.Intents.Insert.TERTIARY_EMAIL_TYPE,
                    emails.getOrNull(2)?.type
                )

                intent.putExtra(
                    ContactsContract.Intents.Insert.POSTAL,
                    contact.addresses?.getOrNull(0)?.lines?.joinToString()
                )

                // Of the job title, company and notes lists, only the first entry is passed; a
                // null list or an empty list gives a null extra.
                intent.putExtra(
                    ContactsContract.Intents.Insert.JOB_TITLE,
                    contact.jobTitles?.getOrNull(0)
                )

                intent.putExtra(
                    ContactsContract.Intents.Insert.COMPANY,
                    contact.companies?.getOrNull(0)
                )

                intent.putExtra(
                    ContactsContract.Intents.Insert.NOTES,
                    contact.notes?.getOrNull(0)
                )
                ctx.startChooser(intent)
            }

            1 -> {  // ADD_TO_EMAIL
                val email = result.email!!
                val intent = Intent(Intent.ACTION_SEND)
                // The message/rfc822 type narrows the possible handlers to email clients.
                intent.setType("message/rfc822")
                // EXTRA_EMAIL expects a String array, so the single address is wrapped in a
                // one-element array.
                val emails = arrayOfNulls<String>(1)
                emails[0] = email.address
                intent.putExtra(Intent.EXTRA_EMAIL, emails)
                // CC and BCC lists become arrays, or stay null when the parsed email has none.
                intent.putExtra(Intent.EXTRA_CC, email.cc?.toTypedArray())
                intent.putExtra(
                    Intent.EXTRA_BCC,
                    email.bcc?.toTypedArray()
                )
                intent.putExtra(Intent.EXTRA_SUBJECT, email.subject)
                intent.putExtra(Intent.EXTRA_TEXT, email.body)
                ctx.startChooser(intent)
            }

            2 -> {  // ADD_CALENDAR_EVENT
                val event = result.event!!
                // ACTION_INSERT on the events URI opens a calendar editor prefilled from these
                // extras rather than writing the event directly.
                val intent =
                    Intent(
                        Intent.ACTION_INSERT,
                        CalendarContract.Events.CONTENT_URI
                    )
                intent.putExtra(CalendarContract.Events.TITLE, event.title)
                intent.putExtra(CalendarContract.Events.STATUS, event.status)
                intent.putExtra(
                    CalendarContract.Events.EVENT_LOCATION,
                    event.location
                )
                intent.putExtra(
                    CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                    event.startTime
                )
                intent.putExtra(
                    CalendarContract.EXTRA_EVENT_END_TIME,
                    event.endTime
                )
                ctx.startChooser(intent)
            }

            3 -> {  // OPEN_MAP
                val geo = result.geo!!
                // Builds a geo URI from the coordinates, so lat 48.85 and lng 2.35 give
                // geo:48.85,2.35, which map apps open through ACTION_VIEW.
                val uri = Uri.parse("geo:" + geo.lat + ',' + geo.lng)
                ctx.startChooser(Intent(Intent.ACTION_VIEW, uri))
            }

            4 -> {  // SEND_SMS
                val sms = result.sms!!
                // The smsto scheme with ACTION_SENDTO targets messaging apps, and the sms_body
                // extra carries the text they prefill.
                val uri = Uri.parse("smsto:${sms.number}")
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                intent.putExtra("sms_body", sms.message)
                ctx.startChooser(intent)
            }

            5 -> {  // CALL_PHONE
                val phone = result.phone!!
                // ACTION_DIAL only fills the dialer with the number and leaves placing the call to
                // the user, so no call permission is needed.
                ctx.startChooser(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:${phone.number}")
                    )
                )
            }

            6 -> kotlin.run {  // OPEN_URL
                val url = result.url!!
                val uri = Uri.parse(url.url).normalizeScheme()
                ctx.startChooser(Intent(Intent.ACTION_VIEW, uri))
            }

            7 -> {  // CONNECT_TO_WIFI
                val wifi = result.wifi!!
                if (Build.VERSION.SDK_INT >= 30) {
                    // On Android 11+, use WifiNetworkSuggestion and the Settings.ACTION_WIFI_ADD_NETWORKS action
                    val builder = WifiSuggestions.newBuilder()
                        .setSsid(wifi.ssid)
                    // The password is applied only when present, so an open network gets a
                    // suggestion carrying just the SSID.
                    wifi.password?.let { password -> WifiSuggestions.applyPassword(builder, password) }
                    val suggestion = builder.build()

                    // EXTRA_WIFI_NETWORK_LIST takes a list of suggestions, so the single
                    // suggestion is wrapped in an ArrayList.
                    val suggestionsList = arrayListOf(suggestion)
                    val addNetworkIntent = Intent(Settings.ACTION_WIFI_ADD_NETWORKS).apply {
                        putExtra(Settings.EXTRA_WIFI_NETWORK_LIST, suggestionsList)
                    }
                    // Unlike the other branches, this one calls startActivity directly rather than
                    // startChooser.
                    ctx.startActivity(addNetworkIntent)
                } else {
                    // Below Android 11, add and enable the network through WifiManager
                    val ssid = wifi.ssid

                    val wifiManager =
                        ctx.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    // A network is added only when the currently reported SSID differs from the
                    // scanned one; otherwise the user is just shown the connected toast.
                    val connectedSsidQuotes = wifiManager.connectionInfo.ssid
                    if (connectedSsidQuotes != ssid) {
                        val conf = WifiConfiguration().apply {
                            allowedAuthAlgorithms.clear()
                            allowedKeyManagement.clear()
                            allowedGroupCiphers.clear()
                            allowedPairwiseCiphers.clear()
                            allowedProtocols.clear()
                            // WifiConfiguration expects plain-text SSID and preSharedKey values
                            // wrapped in double quotes, so MyNet is stored with surrounding quote
                            // characters.
                            SSID = "\"" + ssid + "\""
                            preSharedKey = "\"" + wifi.password + "\""
                            wepTxKeyIndex = 0
                            priority = 999999
                            status = WifiConfiguration.Status.ENABLED
                        }
                        val networkId = wifiManager.addNetwork(conf)
                        val isConnected =
                            wifiManager.enableNetwork(networkId, true)
                        // addNetwork returns -1 on failure, so success needs a non-negative id and
                        // enableNetwork returning true; id 5 with true shows the connected toast,
                        // while id -1 shows the failure toast.
                        val isConnectionSuccessful = networkId >= 0 && isConnected
                        if (isConnectionSuccessful) ToastUtils.showToast(
                            ctx,
                            ctx.getString(StringResources.scanner_toast_connected_to_, wifi.ssid)
                        ) else ToastUtils.showToast(
                            ctx,
                            ctx.getString(StringResources.scanner_toast_connection_failed)
                        )
                    } else {
                        ToastUtils.showToast(
                            ctx,
                            ctx.getString(StringResources.scanner_toast_connected_to_, wifi.ssid)
                        )
                    }
                }
            }

            else -> {  // WEB_SEARCH
                // The query joins the format name and the contents with a space, so format X and
                // contents abc search for X abc.
                var intent =
                    Intent(Intent.ACTION_WEB_SEARCH)
                        .putExtra(
                            SearchManager.QUERY,
                            result.formatName + " " + result.contents
                        )
                val activity =
                    ctx.packageManager.resolveActivityCompat(intent)
                if (activity == null) { // No app handles the search intent: open a search URL instead
                    intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.google.com/search?q=" + result.formatName + " " + result.contents)
                    )
                }
                // Whichever intent survives the lookup, the search intent or the URL fallback, is
                // wrapped in a chooser titled with the action_open_with string before being passed
                // to startChooser.
                ctx.startChooser(
                    Intent.createChooser(
                        intent,
                        ctx.getString(StringResources.action_open_with)
                    )
                )
            }
        }
    }
}
