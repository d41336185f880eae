/*
 * Turns a count of seconds into clock text, showing an hours field only once there is at least one
 * hour.
 */
package timeformat

/**
 * Game clock text: "mm:ss", or "h:mm:ss" from one hour on.
 */
object TimeFormatter {
    fun formatSeconds(totalSeconds: Int): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        // For example, 3725 gives 1 hour, 2 minutes and 5 seconds, so "1:02:05", while 125 gives
        // "02:05".
        return if (hours > 0) {
            "$hours:${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
        } else {
            "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
        }
    }
}

fun Int.formatGameTimer(): String = TimeFormatter.formatSeconds(this)
