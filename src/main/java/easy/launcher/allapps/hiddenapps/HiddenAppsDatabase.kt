package easy.launcher.allapps.hiddenapps

import androidx.room.C_2

/**
 * Room database for hidden apps. The DAO is obtained through hiddenAppDao.
 */
abstract class HiddenAppsDatabase : C_2() {
    abstract fun hiddenAppDao(): HiddenAppsDaos
}
