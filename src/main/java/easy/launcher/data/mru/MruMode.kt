/*
 * Chooses how recent apps are ranked, or turns the list off.
 */
package easy.launcher.data.mru

enum class MruMode {
    MOST_RECENTLY_USED,
    MOST_LAUNCHED,
    DISABLED
}
