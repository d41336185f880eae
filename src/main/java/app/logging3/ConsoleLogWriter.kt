package app.logging3

import co.touchlab.kermit.Severity

class ConsoleLogWriter(private val messageStringFormatter: MessageFormatter) :
    LogSink() {
    override fun log(severity: Severity, message: String, tag: String) {
        // Prints "<severity>: (<tag>) <message>"; the tag part is left out when the tag is empty.
        val builder = StringBuilder()
        builder.append("$severity:")
        builder.append(" ")
        if (tag.isNotEmpty()) {
            builder.append("($tag)")
            builder.append(" ")
        }
        // println writes to standard output, so this works wherever android.util.Log is not
        // available.
        println(builder.append(message).toString())
    }
}
