package extensions

import app.firestore.proto.DimensionUtils

/** This many density-independent pixels, in pixels of the display. */
fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)

fun Long.isGreaterThan(other: Long): Boolean = this > other
