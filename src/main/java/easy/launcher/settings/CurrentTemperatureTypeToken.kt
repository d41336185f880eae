/*
 * A Gson type token for Pair<Long, Int>, read as time in millis and temperature.
 */
package easy.launcher.settings

import com.google.gson.reflect.TypeToken
import kotlin.Pair

class CurrentTemperatureTypeToken : TypeToken<Pair<Long, Int>>()
