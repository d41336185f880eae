/*
 * Resolves straight away to the fixed Size2 it was created with, with no suspension point.
 */
package sizing

internal data class RealSizeResolver(val size: Size2) : SizeResolver {

    override suspend fun resolveSize(): Size2 = size
}
