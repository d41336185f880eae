package app.contact

/**
 * An e-mail address: a contact's address (with its kind: 1 home, 2 work, 3 other) or a mailto
 * code's recipient with its copies, subject and body.
 */
data class Email(
    val type: Int = 0,
    val address: String,
    val bcc: List<String>? = null,
    val cc: List<String>? = null,
    val body: String? = null,
    val subject: String? = null
)
