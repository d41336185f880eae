package util

/** Text shaping for list rows. */
object TextFormat {

    /**
     * The publisher shown under a news article. Gson may leave the publisher null when the feed
     * omits it, so null gives an empty line; surrounding blanks are dropped.
     */
    @JvmStatic
    fun publisherName(publisher: String?): String = publisher?.trim().orEmpty()
}
