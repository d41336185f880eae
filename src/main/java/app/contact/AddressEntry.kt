package app.contact

/**
 * A contact's postal address as its lines, with its kind (0 other, 1 home, 2 work).
 */
data class AddressEntry(val type: Int, val lines: List<String>)
