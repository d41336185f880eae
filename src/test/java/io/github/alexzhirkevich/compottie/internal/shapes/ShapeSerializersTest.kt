/*
 * Reads a shape group holding an ellipse, a rectangle and a transform through a polymorphic
 * serializer keyed on "ty", and checks each item's fields and mask. It then writes the group back
 * and reads the result again. The plain k values decode as Default, while the ellipse's keyframed
 * s must decode as Animated both times.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ShapeSerializersTest {
    // The shapes are registered by their "ty" as the animation's Json configuration registers them.
    private val json = Json {
        // Keys that the shape classes do not declare are skipped instead of failing the decode.
        ignoreUnknownKeys = true
        // The subclass is chosen from ty on read and written under ty, as the checks on the
        // written JSON expect.
        classDiscriminator = "ty"
        serializersModule = SerializersModule {
            polymorphic(N_2::class) {
                subclass(EllipseShape::class)
                subclass(RectShape::class)
                subclass(GroupShape::class)
                subclass(TransformShape::class)
            }
        }
    }
    /**
     * Serializer for the base type N_2, so decoding picks the subclass registered for each ty
     * value.
     */
    private val shape = PolymorphicSerializer(N_2::class)

    private val group = """{"ty":"gr","nm":"g","it":[
        {"ty":"el","nm":"dot","d":3,"p":{"k":[0,0]},"s":{"a":1,"k":[{"t":0,"s":[4,4]}]}},
        {"ty":"rc","s":{"k":[10,20]},"r":{"k":2}},
        {"ty":"tr","o":{"k":100}}]}"""

    @Test
    fun aGroupReadsEachItemByItsTypeAndWritesItBack() {
        val read = json.decodeFromString(shape, group) as GroupShape
        assertEquals("g", read.name)
        // Each mask has as many set bits as the object has keys besides ty: two for the group's nm
        // and it, four for the ellipse's nm, d, p and s, two for the rectangle's s and r, and one
        // for the transform's o.
        assertEquals(0b1010, read.mask)
        // Destructuring takes the first three items in the order they appear in the JSON.
        val (ellipse, rect, transform) = read.items!!
        ellipse as EllipseShape
        assertEquals("dot", ellipse.name)
        assertEquals(3, ellipse.direction)
        assertEquals(0b111010, ellipse.mask)
        assertTrue(ellipse.position is AnimatedVector2.Default)
        // p is a bare k array and reads as Default; s has "a":1 with a list of keyframes and reads
        // as Animated.
        assertTrue(ellipse.size is AnimatedVector2.Animated)
        rect as RectShape
        // The rectangle's JSON has no p, so its position stays null.
        assertNull(rect.position)
        assertEquals(0b1100000, rect.mask)
        assertEquals(0b10000000000, (transform as TransformShape).mask)

        val written = json.encodeToJsonElement(shape, read).jsonObject
        assertEquals("gr", written["ty"]!!.jsonPrimitive.content)
        val items = written["it"]!!.jsonArray
        assertEquals(listOf("el", "rc", "tr"), items.map { it.jsonObject["ty"]!!.jsonPrimitive.content })
        // The ellipse's s is written as just k with its keyframe list, without the a key that was
        // read.
        assertEquals(json.parseToJsonElement("""{"k":[{"t":0,"s":[4,4]}]}"""), items[0].jsonObject["s"])
        val again = json.decodeFromJsonElement(shape, written) as GroupShape
        // Names are compared item by item after the second read; the rectangle and transform have
        // no nm, so whatever decoding gives them must also survive the round trip.
        assertEquals(read.items!!.map { it.name }, again.items!!.map { it.name })
        assertTrue((again.items!![0] as EllipseShape).size is AnimatedVector2.Animated)
    }
}
