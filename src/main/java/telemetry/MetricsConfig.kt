package telemetry

/* Left out (what the libraries' constructors below read):
import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.google.common.base.B_2
import common.Defaults
import json.JsonAdapter
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
*/

/**
 * Holds untyped values whose meaning depends on which constructor built the object. Every
 * constructor sets all five fields.
 */
class MetricsConfig {

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val intValue: Int

    @JvmField
    val third: Any?

    @JvmField
    val flag: Boolean

    /* Left out: RudderStack metrics reporter's own web-service configuration (the reporter is not served; its
    internal.di.a_2 module and web.internal.c_2 client are its internals); nothing in the tree builds it.
    /**
     * Here intValue is 1, and third is built from baseUrl, jsonAdapter, 10000 and the executor.
     */
    constructor(
        configModule: com.rudderstack.android.ruddermetricsreporterandroid.internal.di.a_2,
        baseUrl: String,
        jsonAdapter: JsonAdapter,
        networkExecutor: ExecutorService,
        flag: Boolean
    ) {
        first = configModule
        second = jsonAdapter
        intValue = 1
        this.flag = flag
        third = com.rudderstack.web.internal.c_2(baseUrl, jsonAdapter, 10000, networkExecutor)
    }
    */

    constructor(first: String?, second: String?, intValue: Int, flag: Boolean, third: String?) {
        this.first = first
        this.intValue = intValue
        this.flag = flag
        this.second = second
        this.third = third
    }

    /* Left out: media3's bandwidth-meter defaults by country (DefaultBandwidthMeter's private initial-estimate
    tables, CountryDefaults and Defaults here, which exist nowhere, and Guava's B_2); nothing in the tree builds it.
    constructor(context: Context?) {
        first = context?.applicationContext
        // Country code from the network, falling back to the default locale
        val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val networkCountryIso = telephonyManager?.networkCountryIso
        // Falls back to the default locale's country when the network ISO is null or empty. That
        // covers a null context or a missing telephony service.
        val countryCode = if (!TextUtils.isEmpty(networkCountryIso)) {
            B_2.H(networkCountryIso)
        } else {
            B_2.H(Locale.getDefault().country)
        }
        // The result must hold at least six indices, one per table, or the lookups below throw.
        val indices = CountryDefaults.indicesForCountry(countryCode)
        val map = HashMap<Int, Long>(8)
        map[0] = 1000000L
        // Each cast throws if the table entry is not a Long.
        map[2] = CountryDefaults.firstValues[indices[0]] as Long
        map[3] = CountryDefaults.secondValues[indices[1]] as Long
        map[4] = CountryDefaults.thirdValues[indices[2]] as Long
        map[5] = CountryDefaults.fourthValues[indices[3]] as Long
        map[10] = CountryDefaults.fifthValues[indices[4]] as Long
        map[9] = CountryDefaults.sixthValues[indices[5]] as Long
        // Key 7 reuses the same first-table entry as key 2. Keys 1, 6 and 8 are never set.
        map[7] = CountryDefaults.firstValues[indices[0]] as Long
        second = map
        intValue = 2000
        third = Defaults.DEFAULT
        flag = true
    }
    */
}
