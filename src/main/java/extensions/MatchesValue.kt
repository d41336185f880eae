package extensions

/** True when this value is present and greater than [other]; a missing value never matches. */
infix fun <T : Comparable<T>> T?.matchesValue(other: T): Boolean = this != null && this > other
