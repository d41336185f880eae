/*
 * Three shared stateless instances, told apart only by reference identity.
 */
package app.resources3;

public final class Variant {
    public static final Variant variantA = new Variant();
    public static final Variant variantB = new Variant();
    public static final Variant variantC = new Variant();
}
