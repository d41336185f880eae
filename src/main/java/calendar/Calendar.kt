/*
 * Immutable value holding a calendar's id, display and account names, account type and colour
 * values.
 */
package calendar

data class Calendar(
        val id: Long,
        val displayName: String,
        val accountName: String,
        val accountType: String,
        val color: Int,
        val colorKey: Int) {
}
