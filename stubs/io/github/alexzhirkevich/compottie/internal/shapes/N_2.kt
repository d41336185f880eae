// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: a shape
// of a shape layer, by the name its callers use. Its kinds are read polymorphically by "ty".
package io.github.alexzhirkevich.compottie.internal.shapes

interface N_2 {
    /** The shape's name ("nm"). */
    val name: String?
}
