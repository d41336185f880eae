/*
 * Round-trips Lottie layer effects and their values through LayerEffectSerializer and
 * EffectValueSerializer with the default Json. Effects are chosen by a numeric "ty" (20, 21, 25
 * and 29 here) and values by "ty" 0, 1, 2 and 4, while unknown numbers are refused; an Unsupported
 * value is named by its qualified class name instead. A read without "ef" fails, a default enabled
 * flag is not written back, and LayerEffectMapSupplier keys an effect's values by name (kind 0) or
 * by index (kind 1).
 */
package app.effects

import io.github.alexzhirkevich.compottie.internal.effects.BlurEffect
import io.github.alexzhirkevich.compottie.internal.effects.DropShadowEffect
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue
import io.github.alexzhirkevich.compottie.internal.effects.FillEffect
import io.github.alexzhirkevich.compottie.internal.effects.LayerEffect
import io.github.alexzhirkevich.compottie.internal.effects.TintEffect
import io.github.alexzhirkevich.compottie.internal.animation.G0_2
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LayerEffectSerializersTest {
    private val json = Json
    private val effects = LayerEffectSerializer().serializer()
    private val values = EffectValueSerializer.serializer(PolymorphicSerializer(G0_2::class))

    /**
     * A value of type 0 named "Opacity" at index 1, whose "v" is an unanimated ("a":0) value of
     * 50.
     */
    private val slider = """{"ty":0,"nm":"Opacity","ix":1,"v":{"a":0,"k":50}}"""

    /**
     * For example effect(29) gives {"ty":29,"nm":"fx","ix":3,"ef":[slider]}; extra is inserted
     * before the closing brace, so it must begin with a comma.
     */
    private fun effect(ty: Int, extra: String = "") = """{"ty":$ty,"nm":"fx","ix":3,"ef":[$slider]$extra}"""

    /** Reads the effect, writes it back and reads that again: both reads give the same effect. */
    private fun roundTrip(text: String): Pair<LayerEffect, JsonObject> {
        val read = json.decodeFromString(effects, text)
        val written = json.encodeToString(effects, read)
        assertEquals(read, json.decodeFromString(effects, written))
        // The written text is parsed again as a JsonObject so tests can check which keys were
        // written and what they hold.
        return read to json.parseToJsonElement(written).jsonObject
    }

    @Test
    fun blurIsReadByItsTypeAndWrittenBack() {
        val (read, written) = roundTrip(effect(29))
        read as BlurEffect
        assertEquals("fx", read.name)
        assertEquals(3, read.index)
        // The input has no "en", so true here is the flag's default.
        assertTrue(read.enabled)
        val value = read.values.single() as EffectValue.Slider
        assertEquals("Opacity", value.name)
        assertEquals(1, value.index)
        // Only the primitive's content is compared, so this checks the value 29, not whether it
        // was written as a number or a string.
        assertEquals("29", written["ty"]!!.jsonPrimitive.content)
        assertEquals("0", written["ef"]!!.jsonArray[0].jsonObject["ty"]!!.jsonPrimitive.content)
        assertFalse("a default \"en\" is not written", written.containsKey("en"))
    }

    /** Name, index and enabled flag of the effects whose serializers are the project's own. */
    private fun fields(effect: LayerEffect): Triple<String?, Int?, Boolean> = when (effect) {
        is FillEffect -> Triple(effect.name, effect.index, effect.enabled)
        is DropShadowEffect -> Triple(effect.name, effect.index, effect.enabled)
        is BlurEffect -> Triple(effect.name, effect.index, effect.enabled)
        else -> throw AssertionError("not one of the project's effects: $effect")
    }

    @Test
    fun fillDropShadowAndBlurKeepTheirNameIndexAndADisabledFlag() {
        // fields throws for any effect other than fill, drop shadow and blur, so each of these
        // three types must decode to one of them.
        for (ty in listOf(21, 25, 29)) {
            // The extra adds "en":false, which unlike the default must survive the round trip and
            // be written back.
            val (read, written) = roundTrip(effect(ty, ""","en":false"""))
            assertEquals("type $ty", Triple("fx", 3, false), fields(read))
            assertEquals("type $ty", "false", written["en"]!!.jsonPrimitive.content)
        }
    }

    @Test
    fun fillIsReadByItsType() {
        assertTrue(roundTrip(effect(21)).first is FillEffect)
    }

    @Test
    fun tintIsReadByItsType() {
        assertTrue(roundTrip(effect(20)).first is TintEffect)
    }

    @Test
    fun anEffectWithoutValuesIsRefused() {
        for (ty in listOf(21, 25, 29)) {
            try {
                // "ix" is absent as well, so a missing-field list of only "ef" shows that "ix" is
                // optional for these types.
                json.decodeFromString(effects, """{"ty":$ty,"nm":"fx","en":true}""")
                // The AssertionError is not caught by the MissingFieldException handler, so a read
                // that succeeds fails the test.
                throw AssertionError("type $ty read without \"ef\"")
            } catch (e: MissingFieldException) {
                assertEquals(listOf("ef"), e.missingFields)
            }
        }
    }

    @Test(expected = SerializationException::class)
    fun anUnknownEffectTypeIsRefused() {
        // 99 is not one of the effect types, so reading must throw.
        json.decodeFromString(effects, effect(99))
    }

    @Test(expected = SerializationException::class)
    fun anUnknownValueTypeIsRefused() {
        // 7 is not one of the value types 0, 1, 2 and 4.
        json.decodeFromString(values, """{"ty":7,"nm":"x"}""")
    }

    @Test
    fun eachValueIsReadByItsTypeAndWrittenBack() {
        val kinds = mapOf(
            0 to EffectValue.Slider::class, 1 to EffectValue.Angle::class,
            2 to EffectValue.Color::class, 4 to EffectValue.CheckBox::class
        )
        for ((ty, kind) in kinds) {
            // Every kind reads the same four-number "k" array, and its "v" must be written back
            // exactly as it was read.
            val text = """{"ty":$ty,"nm":"n$ty","ix":$ty,"v":{"a":0,"k":[1,0,0,1]}}"""
            val read = json.decodeFromString(values, text)
            // The exact class is compared, so a read as some other subclass fails.
            assertEquals(kind, read::class)
            assertEquals("n$ty", read.name)
            assertEquals(ty, read.index)
            val written = json.parseToJsonElement(json.encodeToString(values, read)).jsonObject
            assertEquals(json.parseToJsonElement(text).jsonObject["v"], written["v"])
            assertEquals(read, json.decodeFromString(values, written.toString()))
        }
    }

    @Test
    fun anUnsupportedValueKeepsItsNameAndIndexByTheirLongNames() {
        // An Unsupported value is named by its qualified class name and uses the long keys "name"
        // and "index" instead of "nm" and "ix"; the written form must equal the input, so nothing
        // else, such as a value, is added.
        val text = """{"ty":"${EffectValue.Unsupported::class.qualifiedName}","name":"u","index":5}"""
        val read = json.decodeFromString(values, text)
        assertTrue(read is EffectValue.Unsupported)
        assertEquals("u", read.name)
        assertEquals(5, read.index)
        assertNull(read.value)
        assertEquals(json.parseToJsonElement(text), json.parseToJsonElement(json.encodeToString(values, read)))
    }

    @Test
    fun absentValueFieldsStayUnsetAndUnwritten() {
        // A type-1 value with nothing else: name, index and value stay null, and only "ty" is
        // written back, so unset fields are omitted.
        val read = json.decodeFromString(values, """{"ty":1}""")
        assertNull(read.name)
        assertNull(read.index)
        assertNull(read.value)
        assertEquals(setOf("ty"), json.parseToJsonElement(json.encodeToString(values, read)).jsonObject.keys)
    }

    @Test
    fun propertiesAreMappedByNameOrByIndex() {
        // The second value is a checkbox with neither name nor index, which shows how the map keys
        // missing ones.
        val read = json.decodeFromString(effects, """{"ty":21,"ef":[$slider,{"ty":4,"v":{"a":0,"k":1}}]}""")
        val byName = LayerEffectMapSupplier(read, 0).invoke() as Map<*, *>
        // Keys follow the order of "ef", and a value without a name is keyed by "".
        assertEquals(listOf("Opacity", ""), byName.keys.toList())
        val byIndex = LayerEffectMapSupplier(read, 1).invoke() as Map<*, *>
        // The slider's "ix" 1 becomes its key, and a value without an index is keyed by
        // Int.MIN_VALUE.
        assertEquals(listOf(1, Int.MIN_VALUE), byIndex.keys.toList())
    }
}
