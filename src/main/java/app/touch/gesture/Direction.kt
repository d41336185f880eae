package app.touch.gesture

/**
 * The axis a touch gesture is locked to once it passes the touch slop.
 */
enum class Direction {
    HORIZONTAL,
    VERTICAL,
}
