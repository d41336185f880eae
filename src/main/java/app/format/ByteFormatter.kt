package app.format

/** A byte as two lower-case hex digits (0x0f gives "0f", -1 gives "ff"), for hex strings of bytes. */
object ByteFormatter {
    @JvmStatic
    fun format(b: Byte): String = "%02x".format(b)
}
