package app.contact

/**
 * A text message to send: the number and the message.
 */
data class Sms(val number: String, val message: String)
