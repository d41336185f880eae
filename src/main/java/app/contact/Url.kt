package app.contact

/**
 * A link, with its title when the code gives one.
 */
data class Url(val url: String, val title: String?)
