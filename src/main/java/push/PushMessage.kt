package push

/**
 * A push message from a topic: the sender's topic path (such as "/topics/sad-promo"), its title
 * and text, and all its data.
 */
data class PushMessage(
    val topic: String,
    val title: String?,
    val body: String?,
    val data: Map<String, String>,
)
