package mapping

/** Maps one value to another; AppHelpers maps a phone number's metadata to its id. */
interface ValueMapper {
    fun map(it: Any): Any?
}
