/*
 * Declares the Room database and its single DAO, of type ConfigFlags.
 */
package easy.launcher.cpa.installs

import androidx.room.RoomDatabase

abstract class CpaInstallsDatabase : RoomDatabase() {
    abstract fun installDao(): ConfigFlags
}
