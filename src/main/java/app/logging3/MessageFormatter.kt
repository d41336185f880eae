package app.logging3

import co.touchlab.kermit.MessageStringFormatter

/**
 * Formats the severity, tag and message of a log line; Android keeps Kermit's default format.
 */
interface MessageFormatter : MessageStringFormatter {
    object Android : MessageFormatter
}
