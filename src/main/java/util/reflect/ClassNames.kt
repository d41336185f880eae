/*
 * Caches each KClass's Java class name in a concurrent map, so repeated lookups reuse it.
 */
package util.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val classNameCache = ConcurrentHashMap<KClass<*>, String>()

val KClass<*>.className: String
    get() {
        return classNameCache[this] ?: this.java.name.also { classNameCache[this] = it }
    }
