package app.contact

/**
 * A phone number, with its kind for a contact (1 home, 2 cell, 3 work, 5 fax, 7 other).
 */
data class Phone(val type: Int = 0, val number: String)
