package app.network.json

import kotlin.reflect.KClass

/**
 * Marks a Retrofit method whose response is read as JSON, with the Gson type adapters listed.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonTypeAdapters(val typeAdapters: Array<TypeAdapterMapping> = [])

/**
 * One Gson type adapter and the type it reads.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class TypeAdapterMapping(val type: KClass<*>, val typeAdapter: KClass<*>)

/**
 * Marks a Retrofit method whose response is read as XML.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class XmlContentType
