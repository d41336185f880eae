/*
 * Hands the component to the entry DAO's deleteEntry as a suspending call.
 */
package easy.launcher.data.mru

import android.content.ComponentName

internal suspend fun MruViewModel.insertOrIncrementEntry(componentName: ComponentName) {
    database.getEntryDao().deleteEntry(componentName)
}
