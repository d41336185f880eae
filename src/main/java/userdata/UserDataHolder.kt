package userdata

/** Read by the Koin setup before the debug modules are included; the read only loads the holder. */
object UserDataHolder {
    val userData: Any? = null
}
