/*
 * Round-trips Lottie layer JSON through the layer serializers and checks what each one keeps.
 * Known elements go into an indexed values array with a seen bit mask, missing required keys raise
 * MissingFieldException, and writing emits only the keys that were read. A shared Json instance
 * uses "ty" as the class discriminator so that shapes in a shape layer decode to the test's own
 * NamedShape. The last test checks that ShapeLayerMapFactory keys shapes by name.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.layers

import animation.serialization.BlendMode
import animation.serialization.GradientColorsSerializer
import animation.serialization.Property
import animation.serialization.TransformSerializer
import app.text.serialization.TextDataSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode
import io.github.alexzhirkevich.compottie.internal.helpers.Transform
import io.github.alexzhirkevich.compottie.internal.layers.ImageLayer
import io.github.alexzhirkevich.compottie.internal.layers.ShapeLayer
import io.github.alexzhirkevich.compottie.internal.shapes.N_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class LayerSerializersTest {
    /**
     * A minimal shape type registered under the "gr" discriminator, carrying only the name so
     * shapes can be told apart in the map test.
     */
    @Serializable
    @SerialName("gr")
    data class NamedShape(@SerialName("nm") override val name: String?) : N_2

    /**
     * Only NamedShape is registered for N_2, so any other "ty" value in a shapes list fails to
     * decode.
     */
    private val json = Json {
        classDiscriminator = "ty"
        serializersModule = SerializersModule { polymorphic(N_2::class) { subclass(NamedShape::class) } }
    }

    /**
     * Decodes the text, encodes the result and decodes that again, asserting that both decoded
     * values are equal; returns the first decoded value and the written JSON as an object so tests
     * can inspect its keys.
     */
    private fun <T> roundTrip(serializer: KSerializer<T>, text: String): Pair<T, JsonObject> {
        val read = json.decodeFromString(serializer, text)
        val written = json.encodeToString(serializer, read)
        assertEquals(read, json.decodeFromString(serializer, written))
        return read to json.parseToJsonElement(written).jsonObject
    }

    @Test
    fun imageLayerKeepsItsElementsByIndexAndWritesBackOnlyThoseRead() {
        val text = """{"refId":"img_0","ks":{"o":{"a":0,"k":100}},"ao":1,"bm":3,"tt":2,"sr":1.5,"nm":"photo",
            "masksProperties":[{"mode":"s"}],"ef":[]}"""
        val (read, written) = roundTrip(ImageLayerSerializer, text)
        val values = (read as ImageLayer).values
        // The expected values sit at fixed indices: index 4 holds the blend mode, 11 the 1.5 from
        // "sr", 13 the matte mode from "tt" and 21 the "refId" string.
        assertEquals(Property(1), values[1])
        assertEquals(BlendMode(3), values[4])
        assertEquals(1.5f, values[11])
        assertEquals(MatteMode(2), values[13])
        assertEquals("img_0", values[21])
        // One bit per element read: bits 4, 11, 13 and 21 (16, 2048, 8192 and 2_097_152) match the
        // indices above, and the remaining five bits cover the other five keys in the input, nine
        // in all.
        assertEquals(1 or 2 or 16 or 1024 or 2048 or 8192 or 262_144 or 1_048_576 or 2_097_152, read.seen)
        // Written keys equal the input keys, so nothing absent from the input is added on writing.
        assertEquals(json.parseToJsonElement(text).jsonObject.keys, written.keys)
        // The blend mode is written back as the plain number 3, not as an object.
        assertEquals("3", written["bm"].toString())
    }

    @Test
    fun eachLayerRefusesAMissingRequiredElement() {
        // Each case pairs a serializer with input that lacks its required keys, and gives the
        // exact list expected in the exception, in order, so "w" and "h" must both be reported at
        // once.
        val cases = listOf(
            Triple(ImageLayerSerializer, """{"nm":"x"}""", listOf("refId")),
            Triple(PrecompositionLayerSerializer, """{"refId":"comp_0"}""", listOf("w", "h")),
            Triple(SolidColorLayerSerializer, """{"sw":10,"sh":10}""", listOf("sc")),
            Triple(TextLayerSerializer, """{"nm":"t"}""", listOf("t")),
            Triple(TextDataSerializer, """{"a":[]}""", listOf("d")),
            Triple(GradientColorsSerializer, """{"p":3}""", listOf("k"))
        )
        for ((serializer, text, missing) in cases) {
            try {
                json.decodeFromString(serializer, text)
                fail("read without $missing")
            } catch (e: MissingFieldException) {
                // missingFields must match exactly, so an extra key or a different order fails the
                // case.
                assertEquals(missing, e.missingFields)
            }
        }
    }

    @Test
    fun optionalOnlyLayersReadAnEmptyObject() {
        // An empty object is valid for both serializers, giving a mask with no bits set and a null
        // N.
        assertEquals(0, (json.decodeFromString(NullLayerSerializer, "{}")).seen)
        assertNull(json.decodeFromString(ShapeLayerSerializer, "{}").N)
    }

    @Test
    fun precompositionAndTextLayersKeepTheirCompositionAndText() {
        val precomp = """{"refId":"comp_0","w":512,"h":256,"composition":{"layers":[]},"ct":0}"""
        // For this input, which also carries an inline composition, the precomposition layer's
        // values array has 26 slots.
        assertEquals(26, roundTrip(PrecompositionLayerSerializer, precomp).first.values.size)
        val text = """{"t":{"d":{"k":[{"s":{"t":"Hi"},"t":0}]},"a":[{"nm":"r"}],"p":{}},"ddd":0}"""
        val (read, written) = roundTrip(TextLayerSerializer, text)
        // Only the two input keys come back at the top level, and the nested text object keeps its
        // own three keys.
        assertEquals(setOf("t", "ddd"), written.keys)
        assertEquals(setOf("d", "a", "p"), written["t"]!!.jsonObject.keys)
        assertEquals(Property(0), read.values[1])
    }

    @Test
    fun transformWritesOnlyWhatItRead() {
        // "rx" is given as an explicit null; it decodes to a null rotationX and is left out when
        // writing, so the written keys are only "p" and "sa".
        val (read, written) = roundTrip(TransformSerializer, """{"p":{"a":0,"k":[1,2]},"rx":null,"sa":{"a":0,"k":0}}""")
        assertNull((read as Transform).rotationX)
        assertTrue(read.position != null && read.skewAxis != null)
        assertEquals(setOf("p", "sa"), written.keys)
    }

    @Test
    fun shapesAreMappedByNameTheLastOfARepeatedNameWinning() {
        val layer = json.decodeFromString(ShapeLayerSerializer,
            """{"shapes":[{"ty":"gr","nm":"a"},{"ty":"gr","nm":"b"},{"ty":"gr","nm":"a"}]}""") as ShapeLayer
        // With 0 as the second argument the map is keyed by name; the repeated "a" keeps its first
        // position in key order but maps to the third shape.
        val byName = ShapeLayerMapFactory(layer, 0).invoke() as Map<*, *>
        assertEquals(listOf("a", "b"), byName.keys.toList())
        // Identity, not equality, is checked, because the first and third shapes are equal data
        // objects.
        assertTrue(byName["a"] === layer.N!![2])
    }
}
