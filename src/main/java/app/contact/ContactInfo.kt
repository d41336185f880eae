package app.contact

/**
 * A contact read from a BIZCARD, MECARD or VCARD code.
 */
data class ContactInfo(
    val firstName: String?,
    val lastName: String?,
    val name: String,
    val phones: List<Phone>,
    val emails: List<Email>,
    val addresses: List<AddressEntry>?,
    val websites: List<String>?,
    val jobTitles: List<String>?,
    val companies: List<String>?,
    val birthday: String? = null,
    val notes: String? = null
)
