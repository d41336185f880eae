/*
 * Implements kotlinx.serialization's JsonClassDiscriminator annotation as an ordinary object whose
 * discriminator key is always "ty"; equality, hashing and toString follow that single member, as
 * an annotation instance's would.
 */
package io.github.alexzhirkevich.compottie.internal.shapes;

import java.lang.annotation.Annotation;

import kotlinx.serialization.json.JsonClassDiscriminator;

/**
 * SerialTypeTag.kt in Java: a Kotlin class cannot implement an annotation, a Java class can.
 */
public final class SerialTypeTag implements JsonClassDiscriminator {
    /**
     * Carried for callers but left out of equals, hashCode and toString, so tags of different
     * variants compare equal.
     */
    public final int variant;

    public SerialTypeTag(int variant) {
        this.variant = variant;
    }

    // The flag only selects this overload.
    public SerialTypeTag(int variant, boolean marker) {
        this(variant);
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonClassDiscriminator.class;
    }

    @Override
    public String discriminator() {
        return "ty";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonClassDiscriminator
                && discriminator().equals(((JsonClassDiscriminator) other).discriminator());
    }

    @Override
    public int hashCode() {
        // Fixed, which stays consistent with equals because every instance has the same
        // discriminator.
        return 707791329;
    }

    @Override
    public String toString() {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)";
    }
}
