package app.installs

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A click on a CPA offer (a row of cpa_install): the offer id, when it was clicked, when its app
 * was found installed (0 until then) and the app's package name.
 */
@Entity(tableName = "cpa_install")
data class CpaInstallEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "click_ms") val clickMilliseconds: Long,
    @ColumnInfo(name = "install_ms") val installMilliseconds: Long,
    @ColumnInfo(name = "package_name") val packageName: String,
)
