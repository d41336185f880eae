/*
 * Hands the component to the entry DAO's recordLaunch as a suspending call.
 */
package easy.launcher.data.mru

import android.content.ComponentName

internal suspend fun MruViewModel.deleteByComponent(componentName: ComponentName) {
    database.getEntryDao().recordLaunch(componentName)
}
