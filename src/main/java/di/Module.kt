package di

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.koin.ext.getFullName

/**
 * The base class of DI module. Holds the declarations mapped by key and the modules included into it.
 *
 * @property [isolated] the flag the module is created with.
 */
@OptIn(ExperimentalUuidApi::class)
class Module(val isolated: Boolean) {

    /**
     * Random for each instance. Two modules with identical declarations are still unequal, because
     * equality uses only this id.
     */
    internal val id = Uuid.random().toString()
    internal val scopedFactories = mutableSetOf<ScopedInstanceFactory<*>>()
    internal val mappings = mutableMapOf<String, InstanceFactory<*>>()
    internal val eagerFactories = mutableSetOf<InstanceFactory<*>>()
    internal val modules = mutableListOf<Module>()

    /**
     * Specifies other modules to be included into the current one.
     *
     * @param module the modules that will be included.
     */
    fun include(vararg module: Module) {
        // Appends in call order. A module included twice appears twice in the list.
        this.modules += module
    }

    /**
     * Make a new DI declaration using the bean definition provided in [InstanceFactory] instance.
     *
     * @param [instanceFactory] the instance factory implementation to use in declaration.
     */
    internal fun declare(instanceFactory: InstanceFactory<*>) {
        // Key has the form ClassName:qualifier:scopeQualifier. A null qualifier leaves the middle
        // part empty, as in Name::scope.
        val key = instanceFactory.beanDefinition.run { "${primaryType.getFullName()}:${qualifier?.value.orEmpty()}:$scopeQualifier" }

        putMapping(key, instanceFactory)
    }

    /**
     * Adds a scoped instance factory to the scoped factories set.
     *
     * @param [instanceFactory] the new instance factory
     */
    internal fun addScoped(instanceFactory: ScopedInstanceFactory<*>) {
        // Being a set, equal factories added more than once are kept only once.
        scopedFactories += instanceFactory
    }

    /**
     * Puts a given mapping
     *
     * @param [mapping] the mapping with format `ClassName:qualifier:scopeQualifier`
     * @param [factory] the factory that is mapped by given mapping
     */
    internal fun putMapping(mapping: String, factory: InstanceFactory<*>) {
        // A later factory under the same key silently replaces the earlier one.
        mappings[mapping] = factory
    }

    /**
     * Returns if two modules are equal. In order to do that both modules must have the same id.
     *
     * @param [other] the other object to compare
     *
     * @return true if both modules have the same id, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else id == (other as? Module)?.id
    }

    /**
     * Returns the hash code of the [Module]. The id is used as the root for hashing.
     *
     * @return id's hash code.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
