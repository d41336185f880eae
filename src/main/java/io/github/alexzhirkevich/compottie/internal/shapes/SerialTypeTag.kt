/*
 * Supplies a JsonClassDiscriminator instance built in code, which fixes the discriminator key to
 * "ty" and reports that annotation type, so serializer descriptors can attach it as a class
 * annotation. The variant number is stored but plays no part in equals, hashCode or toString.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(ExperimentalSerializationApi::class)
internal class SerialTypeTag(val variant : Int) : JsonClassDiscriminator {

    // The flag only selects this overload.
    constructor(variant: Int, marker: Boolean) : this(variant)

    override fun annotationType(): Class<out Annotation> {
        return JsonClassDiscriminator::class.java
    }

    override val discriminator: String
        get() = "ty"

    override fun equals(other: Any?): Boolean {
        return other is JsonClassDiscriminator && discriminator == other.discriminator
    }

    override fun hashCode(): Int {
        return 707791329
    }

    override fun toString(): String {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    }
}
