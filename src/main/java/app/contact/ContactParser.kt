/*
 * Turns scanned contact text into a ContactInfo by checking its prefix and handing it to one of
 * three branches. BIZCARD and MECARD text is split into prefixed parameters and read by hand.
 * vCard text is parsed with ez-vcard, and its typed properties are mapped to numeric type codes.
 * Each branch runs inside runCatching, so any exception is logged through Timber and yields null.
 * joinNames supplies the display name when the input has no explicit one.
 */
package app.contact

import ezvcard.Ezvcard
import ezvcard.property.StructuredName
import timber.log.Timber
import java.text.DateFormat
import java.time.temporal.ChronoField
import java.util.Calendar

/**
 * Parser for BIZCARD, MECARD and VCARD contact content.
 */
object ContactParser {
    /**
     * Parse contact formats: BIZCARD, MECARD or VCARD.
     */
    fun parse(content: String): ContactInfo? {
        // Branches are tried top to bottom and each returns directly; text matching none of them
        // falls through to the final null.
        when {
            content.startsWith("BIZCARD:") -> {
                return runCatching {
                    // substringAfter drops everything up to the first colon, removing the format
                    // prefix before the rest is split into parameters.
                    val params = content.substringAfter(':').split(*charArrayOf())
                    val firstName = params.firstOrNull { it.startsWith("") }?.substringAfter(':')
                    val lastName = params.firstOrNull { it.startsWith("") }?.substringAfter(':')
                    ContactInfo(
                        firstName = firstName,
                        lastName = lastName,
                        name = joinNames(firstName, lastName),
                        phones = params.filter { it.startsWith("") || it.startsWith("") || it.startsWith("") }
                            .map { it.substringAfter(':') }
                            .map { Phone(7, it) },
                        emails = params.filter { it.startsWith("") }
                            .map { it.substringAfter(':') }
                            .map { Email(3, it) },
                        addresses = params.filter { it.startsWith("") }.map { it.substringAfter(':') }.map {
                            // Each address parameter is cut at commas into its parts and given
                            // type code 0.
                            AddressEntry(0, it.split(','))
                        },
                        websites = params.firstOrNull { it.startsWith("") }?.let { listOf(it.substringAfter(':')) },
                        jobTitles = params.firstOrNull { it.startsWith("") }?.let { listOf(it.substringAfter(':')) },
                        companies = params.firstOrNull { it.startsWith("") }?.let { listOf(it.substringAfter(':')) }
                    )
                }
                    .onFailure { Timber.e(it, "Error parsing bizcard, ${it.message}") }
                    .getOrNull()
            }
            content.startsWith("MECARD:") -> {
                return runCatching {
                    val params = content.substringAfter(':').split(*charArrayOf())
                    val nameParts = params.firstOrNull { it.startsWith("") }?.substringAfter(':')
                    // The first comma-separated piece becomes firstName and the second lastName,
                    // so "A,B" gives A and B; text without a comma leaves lastName null.
                    val firstName = nameParts?.split(',')?.getOrNull(0)
                    val lastName = nameParts?.split(',')?.getOrNull(1)
                    // name prefers a matching parameter's own value and falls back to joinNames
                    // only when none is found.
                    ContactInfo(
                        firstName = firstName,
                        lastName = lastName,
                        name = params.firstOrNull { it.startsWith("") }?.substringAfter(':')
                            ?: joinNames(firstName, lastName),
                        phones = params.filter { it.startsWith("") }
                            .map { it.substringAfter(':') }
                            .map { Phone(7, it) },
                        emails = params.filter { it.startsWith("EMAIL:") }
                            .map { it.substringAfter(':') }
                            .map { Email(3, it) },
                        addresses = params.filter { it.startsWith("") }
                            .map { it.substringAfter(':') }
                            .map {
                                AddressEntry(0, it.split(','))
                            },
                        websites = params.filter { it.startsWith("URL:") }.map { it.substringAfter(':') },
                        jobTitles = params.filter { it.startsWith("TITLE:") }.map { it.substringAfter(':') },
                        companies = params.filter { it.startsWith("ORG:") }.map { it.substringAfter(':') }
                    )
                }
                    .onFailure { Timber.e(it, "Error parsing mecard, ${it.message}") }
                    .getOrNull()
            }
            // Both markers must sit at the very ends, so a trailing newline after END:VCARD makes
            // this branch not match.
            content.startsWith("BEGIN:VCARD") && content.endsWith("END:VCARD") -> {
                return runCatching {
                    // Only the first card is used; because runCatching is inline, this return
                    // leaves parse itself with null when there is none.
                    val vcard = Ezvcard.parse(content).first() ?: return null
                    // A card without a structured name makes these lookups throw, which
                    // runCatching logs before the result becomes null.
                    val firstName = vcard.getProperty(StructuredName::class.java).given
                    val lastName = vcard.getProperty(StructuredName::class.java).family
                    ContactInfo(
                        firstName = firstName,
                        lastName = lastName,
                        name = vcard.formattedName?.value ?: joinNames(firstName, lastName),
                        phones = vcard.telephoneNumbers.mapNotNull phoneNumbers@{
                            // Numbers with empty or missing text are dropped by mapNotNull rather
                            // than stored blank.
                            if (it.text.isNullOrEmpty()) {
                                return@phoneNumbers null
                            }
                            // Only the first listed type decides the code: work 3, home 1, cell 2,
                            // fax 5, otherwise 7.
                            Phone(when (it.types.firstOrNull()?.value) {
                                "work" -> 3
                                "home" -> 1
                                "cell" -> 2
                                "fax" -> 5
                                else -> 7
                            }, it.text)
                        },
                        emails = vcard.emails.mapNotNull email@{
                            if (it.value.isNullOrEmpty()) {
                                return@email null
                            }
                            // Email codes differ from phone codes: home 1, work 2, otherwise 3.
                            Email(when (it.types.firstOrNull()?.value) {
                                "home" -> 1
                                "work" -> 2
                                else -> 3
                            }, it.value)
                        },
                        addresses = vcard.addresses.mapNotNull address@{ address ->
                            if (address.streetAddress.isNullOrEmpty()) {
                                // An address without a street line is skipped even if other parts
                                // are filled.
                                return@address null
                            }
                            // Parts keep the order extended, street, locality, region, postal
                            // code, with nulls left out.
                            AddressEntry(when (address.types.firstOrNull()?.value) {
                                "home" -> 1
                                "work" -> 2
                                else -> 0
                            }, listOfNotNull(
                                address.extendedAddress,
                                address.streetAddress,
                                address.locality,
                                address.region,
                                address.postalCode,
                            ))
                        },
                        websites = vcard.urls.map { it.value },
                        jobTitles = vcard.titles.map { it.value },
                        companies = vcard.organization?.values,
                        birthday = vcard.birthdays.firstOrNull()?.date?.let { date ->
                            val month = date[ChronoField.MONTH_OF_YEAR]
                            val day = date[ChronoField.DAY_OF_MONTH]
                            val year = date[ChronoField.YEAR]

                            // The output follows the device's default locale, so the same birthday
                            // prints differently per setting.
                            val dateFormat = DateFormat.getDateInstance()

                            val calendar = Calendar.getInstance()
                            // Calendar months count from zero, so March, ChronoField value 3, is
                            // stored as 2; time-of-day fields keep the current time.
                            calendar.set(Calendar.MONTH, month - 1)
                            calendar.set(Calendar.DAY_OF_MONTH, day)
                            calendar.set(Calendar.YEAR, year)

                            dateFormat.format(calendar.time)
                        } ?: "",
                        notes = vcard.notes.joinToString("\n") { it.value }
                    )
                }
                    .onFailure { Timber.e(it, "Error parsing vcard, ${it.message}") }
                    .getOrNull()
            }
        }
        // Reached only when no branch matched the content.
        return null
    }

    /**
     * Joins both name parts with a space, or returns whichever one is present.
     */
    fun joinNames(firstName: String?, lastName: String?): String {
        // lastName comes first: ("Ann", "Lee") gives "Lee Ann", (null, "Lee") gives "Lee", ("Ann",
        // null) gives "Ann", two nulls give "".
        return lastName?.let { firstName?.let { "$lastName $firstName" } ?: lastName } ?: firstName ?: ""
    }
}
