// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: a shape
// of a shape layer, by the name its callers use. Its kinds are read polymorphically by "ty".
package io.github.alexzhirkevich.compottie.internal.shapes

import kotlinx.serialization.Serializable

interface N_2 {
    /** The shape's name ("nm"). */
    val name: String?

    /** A shape of a kind not read (app.deserializers.ModuleConfigurator case 2): no name. */
    @Serializable
    object UnsupportedShape : N_2 {
        override val name: String? get() = null
    }
}
