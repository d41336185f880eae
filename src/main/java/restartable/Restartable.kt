package restartable

/** A screen that can start itself afresh (SettingsActivity, after a change it cannot apply in place). */
interface Restartable {
    fun restart()
}
