/*
 * Keeps a local copy of the Braze user profile in the private "braze_user" SharedPreferences and
 * sends each value to Braze only when it differs from the stored one. Every scalar setter goes
 * through putChanged, which compares the new value with the stored string, so calling a setter
 * again with the same value makes no Braze call. Values are written locally before Braze is
 * called. Profile fields go to Braze's currentUser only when it is non-null, while the external ID
 * goes through changeUser. Array attributes are stored as sorted string sets and changed one
 * element at a time.
 */
package com.ralvolia.core.push.braze

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import app.preferences.PreferenceStore
import common.SingletonHolder
import com.braze.Braze
import com.braze.enums.Month

@Keep
class BrazeUser private constructor(private val context: Context) : PreferenceStore(context) {

    /**
     * SingletonHolder builds the single instance from the Context passed to getInstance, and the
     * private constructor makes all access go through it.
     */
    companion object : SingletonHolder<BrazeUser, Context>(::BrazeUser) {

        private const val KEY_ID = "id"

        const val ATTR_USER_CLASS = "user_class"

        const val ATTR_USER_ID = "user_id"

        const val ATTR_DEVICE_ID = "device_id"

        const val ATTR_IS_DEFAULT_LAUNCHER = "is_default_launcher"

        private const val KEY_FIRST_NAME = "first_name"

        private const val KEY_LAST_NAME = "last_name"

        private const val KEY_PHONE = "phone"

        private const val KEY_EMAIL = "email"

        private const val KEY_DOB = "dob"

        private const val KEY_HOME_CITY = "home_city"

        private const val KEY_COUNTRY = "country"
    }

    /**
     * This is read on every access rather than cached, and the PreferenceStore base class uses it
     * for get, put and remove.
     */
    override val preferences: SharedPreferences get() = context.getSharedPreferences("braze_user", Context.MODE_PRIVATE)

    /**
     * Returns user's [external id][getExternalId].
     */
    fun getExternalId(): String? = get(KEY_ID, null as String?)

    /**
     * @see [setFirstName].
     */
    fun getFirstName(): String? = get(KEY_FIRST_NAME, null as String?)

    /**
     * @see [setLastName]
     */
    fun getLastName(): String? = get(KEY_LAST_NAME, null as String?)

    /**
     * @see [setPhone]
     */
    fun getPhone(): String? = get(KEY_PHONE, null as String?)

    /**
     * @see [setEmail]
     */
    fun getEmail(): String? = get(KEY_EMAIL, null as String?)

    /**
     * @see [setDob]
     */
    fun getDob(): String? = get(KEY_DOB, null as String?)

    /**
     * @see [setHomeCity]
     */
    fun getHomeCity(): String? = get(KEY_HOME_CITY, null as String?)

    /**
     * @see [setCountry]
     */
    fun getCountry(): String? = get(KEY_COUNTRY, null as String?)

    /**
     * @param id The host application's unique user ID
     */
    fun setExternalId(id: String) {
        // changeUser runs only when the ID differs from the stored one, so repeated worker runs
        // with the same ID do not switch the Braze user again.
        if (putChanged(KEY_ID, id)) {
            Braze.getInstance(context).changeUser(id)
        }
    }

    /**
     * @param value The user's given name (i.e. first name).
     */
    fun setFirstName(value: String?) {
        if (putChanged(KEY_FIRST_NAME, value)) {
            // If Braze has no current user, the name is still stored locally, so a later call with
            // the same value will not resend it.
            Braze.getInstance(context).currentUser?.setFirstName(value)
        }
    }

    /**
     * @param value The user's family name (i.e. last name).
     */
    fun setLastName(value: String?) {
        if (putChanged(KEY_LAST_NAME, value)) {
            Braze.getInstance(context).currentUser?.setLastName(value)
        }
    }

    /**
     * @param firstName user's first name.
     * @param lastName user's last name.
     */
    fun setNames(firstName: String?, lastName: String?) {
        // Each name is checked on its own, so changing only the last name sends one Braze update.
        setFirstName(firstName)
        setLastName(lastName)
    }

    /**
     * @param value The user's primary phone number.
     */
    fun setPhone(value: String) {
        if (putChanged(KEY_PHONE, value)) {
            Braze.getInstance(context).currentUser?.setPhoneNumber(value)
        }
    }

    /**
     * @param value The user's primary email address.
     */
    fun setEmail(value: String) {
        if (putChanged(KEY_EMAIL, value)) {
            Braze.getInstance(context).currentUser?.setEmail(value)
        }
    }

    /**
     * @param year 4-digit year.
     * @param month Month enum.
     * @param day The day of the month (1-31).
     */
    fun setDob(year: Int, month: Month, day: Int) {
        // The literal key equals KEY_DOB. The stored form joins the parts with dashes: 1990,
        // month, 5 gives "1990-", then the month's toString, then "-5", with no zero padding.
        if (putChanged("dob", "$year-${month}-$day")) {
            Braze.getInstance(context).currentUser?.setDateOfBirth(year, month, day)
        }
    }

    /**
     * @param value The user's home city.
     */
    fun setHomeCity(value: String) {
        if (putChanged(KEY_HOME_CITY, value)) {
            Braze.getInstance(context).currentUser?.setHomeCity(value)
        }
    }

    /**
     * @param value The user's country of residence.
     */
    fun setCountry(value: String) {
        if (putChanged(KEY_COUNTRY, value)) {
            Braze.getInstance(context).currentUser?.setCountry(value)
        }
    }

    fun setCustomAttribute(key: String, value: Boolean) {
        // Boolean and numeric values are compared and stored as their string form, so true becomes
        // "true", while Braze receives the typed value.
        if (putChanged(key, "$value")) {
            Braze.getInstance(context).currentUser?.setCustomUserAttribute(key, value)
        }
    }

    fun setCustomAttribute(key: String, value: Int) {
        if (putChanged(key, "$value")) {
            Braze.getInstance(context).currentUser?.setCustomUserAttribute(key, value)
        }
    }

    fun setCustomAttribute(key: String, value: Long) {
        if (putChanged(key, "$value")) {
            Braze.getInstance(context).currentUser?.setCustomUserAttribute(key, value)
        }
    }

    fun setCustomAttribute(key: String, value: Float) {
        if (putChanged(key, "$value")) {
            Braze.getInstance(context).currentUser?.setCustomUserAttribute(key, value)
        }
    }

    fun setCustomAttribute(key: String, value: String) {
        if (putChanged(key, value)) {
            Braze.getInstance(context).currentUser?.setCustomUserAttribute(key, value)
        }
    }

    /**
     * Returns an empty set when nothing is stored and drops null entries from a stored set.
     */
    fun getCustomAttributeArray(key: String): Set<String> = get(key, emptySet<String>())?.filterNotNull()?.toSet() ?: emptySet()

    /**
     * Unsets a stored custom attribute, locally and on the current Braze user.
     *
     * @param key The identifier of the custom attribute.
     */
    fun unsetCustomAttribute(key: String) {
        // Only keys holding a stored string reach Braze, and the local entry is removed after the
        // Braze call.
        if (get(key, null as String?) != null) {
            Braze.getInstance(context).currentUser?.unsetCustomUserAttribute(key)
            remove(key)
        }
    }

    fun getCustomAttribute(key: String, defaultValue: Boolean): Boolean = get(key, defaultValue)

    fun getCustomAttribute(key: String, defaultValue: Int): Int = get(key, defaultValue)

    fun getCustomAttribute(key: String, defaultValue: Long): Long = get(key, defaultValue)

    fun getCustomAttribute(key: String, defaultValue: Float): Float = get(key, defaultValue)

    fun getCustomAttribute(key: String): String? = get(key, null as String?)

    /**
     * Returns true only when the value was written. Null counts as a value in the comparison, so
     * null over a missing key returns false.
     */
    private fun putChanged(key: String, value: String?): Boolean {
        val old = get(key, null as String?)
        if (old == value) return false
        put(key, value)
        return true
    }

    /**
     * Adding a value already present does nothing. Otherwise the set is rewritten sorted, so {"b"}
     * plus "a" is stored as {"a", "b"}, and only the added element goes to Braze.
     */
    fun addToCustomAttributeArray(key: String, value: String) {
        val prev = getCustomAttributeArray(key)
        if (!prev.contains(value)) {
            put(key, (prev + value).toSortedSet())
            Braze.getInstance(context).currentUser?.addToCustomAttributeArray(key, value)
        }
    }

    /**
     * Removing an absent value does nothing, so Braze hears only about elements that were stored
     * locally.
     */
    fun removeFromCustomAttributeArray(key: String, value: String) {
        val prev = getCustomAttributeArray(key)
        if (prev.contains(value)) {
            put(key, (prev - value).toSortedSet())
            Braze.getInstance(context).currentUser?.removeFromCustomAttributeArray(key, value)
        }
    }
}
