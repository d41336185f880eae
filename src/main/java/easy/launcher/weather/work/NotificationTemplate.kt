/*
 * Holds an icon resource id plus title and text for a notification.
 */
package easy.launcher.weather.work

data class NotificationTemplate(
    val iconResId: Int,
    val contentTitle: String,
    val contentText: String
)
