package easy.launcher.allapps.hiddenapps

import androidx.room.G
import androidx.room.k_2
import androidx.room.w_2
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

class HiddenAppsDatabase_Impl : HiddenAppsDatabase() {

    /**
     * Volatile, so a DAO created under the lock is seen by other threads' unlocked read.
     */
    @Volatile
    private var dao: HiddenAppsDaos? = null

    protected override fun e(config: k_2): F2.e_2 {
        val callback = G(
            config,
            HiddenAppsOpenHelperCallback(this),
            "29f2a67486c07783c886fc130bd5b3b9",
            "fc1fd08971863610243b7bda379dd098"
        )
        val builder = SupportSQLiteOpenHelper.Configuration.builder(config.a)
        builder.b = config.b
        builder.c = callback
        return config.c.g(builder.a())
    }

    protected override fun d(): w_2 {
        return w_2(this, HashMap(0), HashMap(0), "hidden_apps")
    }

    override fun g(autoMigrationSpecsMap: LinkedHashMap<Any, Any>): MutableList<*> {
        return ArrayList<Any?>()
    }

    override fun i(): MutableSet<*> {
        return HashSet<Any?>()
    }

    override fun j(): MutableMap<*, *> {
        val map = HashMap<Any, Any>()
        map.put(HiddenAppsDaos::class.java, Collections.emptyList<Any>())
        return map
    }

    override fun hiddenAppDao(): HiddenAppsDaos {
        // Double-checked locking ensures that at most one DAO is ever created for this database.
        dao?.let { return it }
        return synchronized(this) {
            dao ?: HiddenAppsDaos(this).also { dao = it }
        }
    }
}
