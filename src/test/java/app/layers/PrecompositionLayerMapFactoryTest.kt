/*
 * Checks how PrecompositionLayerMapFactory keys a precomposition's layers: a second argument of 0
 * keys them by name, 1 by index. Null names become the empty key and null indices become
 * Int.MIN_VALUE. A later layer with a repeated key replaces the earlier one, and a precomposition
 * with no layer list gives an empty map.
 */
package app.layers

import io.github.alexzhirkevich.compottie.internal.layers.PrecompositionLayer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class PrecompositionLayerMapFactoryTest {
    /**
     * Builds a LottieLayer through a dynamic proxy that answers getName and getIndex with the
     * given values and returns null for every other method.
     */
    private fun layer(name: String?, index: Int?): LottieLayer =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LottieLayer::class.java)) { _, m, _ ->
            when (m.name) {
                "getName" -> name
                "getIndex" -> index
                else -> null
            }
        } as LottieLayer

    private fun precomp(vararg layers: LottieLayer) = PrecompositionLayer(-1).apply { w = layers.toList() }

    @Test
    fun byName_nullNameIsEmptyKey_laterDuplicateWins() {
        val a = layer("a", 1)
        val unnamed = layer(null, 2)
        val a2 = layer("a", 3)
        val map = PrecompositionLayerMapFactory(precomp(a, unnamed, a2), 0).invoke() as Map<*, *>
        // Key order follows first insertion, so "a" stays ahead of the empty key even though its
        // value is the third layer.
        assertEquals(listOf("a", ""), map.keys.toList())
        assertSame(a2, map["a"])
        assertSame(unnamed, map[""])
    }

    @Test
    fun byIndex_nullIndexIsMinValue_nullListIsEmpty() {
        val first = layer("x", null)
        val second = layer("y", 5)
        val map = PrecompositionLayerMapFactory(precomp(first, second), 1).invoke() as Map<*, *>
        assertSame(first, map[Int.MIN_VALUE])
        assertSame(second, map[5])
        assertTrue((PrecompositionLayerMapFactory(PrecompositionLayer(-1), 1).invoke() as Map<*, *>).isEmpty())
    }
}
