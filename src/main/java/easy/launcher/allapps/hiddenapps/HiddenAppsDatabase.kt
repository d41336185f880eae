/*
 * Declares the hidden-apps database, which exposes a single DAO accessor.
 */
package easy.launcher.allapps.hiddenapps

import androidx.room.RoomDatabase

abstract class HiddenAppsDatabase : RoomDatabase() {
    abstract fun hiddenAppDao(): HiddenAppsDaos
}
