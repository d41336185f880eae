package app.registry

/** A registry whose entries are found by their type (RetrofitCallback's registry constructor). */
interface TypedRegistry {

    /** The entry of [type], or null when the registry holds none. */
    fun find(type: Class<*>): Any?
}
