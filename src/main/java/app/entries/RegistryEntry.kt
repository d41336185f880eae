package app.entries

/** An entry of a [app.registry.TypedRegistry] that holds one value. */
class RegistryEntry(@JvmField val value: Any?)
