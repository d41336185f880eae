/*
 * Holds the database and the insert and delete helpers built on it, which the hidden-app insert
 * and delete coroutines use.
 */
package easy.launcher.allapps.hiddenapps

import com.ralvolia.core.weather.database.dao.WeatherDeleteStatement
import app.article.reaction.EntityInsertAdapter

class HiddenAppsDaos(val database: HiddenAppsDatabase_Impl) {
    val insertAdapterOfHiddenApp: EntityInsertAdapter = EntityInsertAdapter(database, 10)
    val deleteAdapterOfHiddenApp: WeatherDeleteStatement = WeatherDeleteStatement(database, 2)
}
