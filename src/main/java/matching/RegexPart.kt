package matching

/**
 * A regex fragment and the number of capturing groups in it. A part made as a group is wrapped
 * in one capturing group of its own, which it also counts.
 */
class RegexPart(pattern: String, groupCount: Int = 0, isGroup: Boolean = false) {
    val pattern: String = if (isGroup) "($pattern)" else pattern
    val groupCount: Int = if (isGroup) groupCount + 1 else groupCount
}
