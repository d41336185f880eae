/*
 * Hands the given entry to the entry DAO's insertEntry as a suspending call.
 */
package easy.launcher.data.mru

import recent.MruEntry

internal suspend fun MruViewModel.deleteEntry(mruEntry: MruEntry) {
    database.getEntryDao().insertEntry(mruEntry)
}
