/*
 * Decodes Lottie asset JSON through the custom asset serializers and encodes the results back. The
 * Json instance uses "ty" as its class discriminator and ignores unknown keys. Each decoded value
 * carries a mask with one bit per field that was present, and each round trip must rebuild the
 * same JSON tree. An asset of an unregistered kind falls back to the unsupported asset, which
 * writes no fields.
 */
package app.assets

import animation.serialization.Property
import io.github.alexzhirkevich.compottie.internal.assets.CharacterPath
import io.github.alexzhirkevich.compottie.internal.assets.FontOrigin
import io.github.alexzhirkevich.compottie.internal.assets.ImageAsset
import io.github.alexzhirkevich.compottie.internal.assets.LottieAsset
import io.github.alexzhirkevich.compottie.internal.shapes.GroupShape
import io.github.alexzhirkevich.compottie.internal.shapes.N_2
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AssetSerializersTest {
    // Assets are registered as the animation's Json configuration registers them: image assets by
    // their kind, anything else through the fallback (ModuleConfigurator case 1).
    private val json = Json {
        ignoreUnknownKeys = true
        // "ty" picks the subclass: the unregistered "audio" reaches the default deserializer, and
        // "gr" inside character data selects GroupShape.
        classDiscriminator = "ty"
        serializersModule = SerializersModule {
            polymorphic(LottieAsset::class) {
                subclass(ImageAsset::class)
                defaultDeserializer { UnsupportedAssetSerializer }
            }
            // Registers GroupShape under the N_2 base, so the character outline's shape list can
            // decode its "gr" entry.
            polymorphic(N_2::class) { subclass(GroupShape::class) }
        }
    }
    /**
     * Decoding through the polymorphic serializer, rather than a concrete one, is what routes an
     * unknown "ty" to the fallback.
     */
    private val asset = PolymorphicSerializer(LottieAsset::class)

    @Test
    fun anImageAssetReadsTheElementsPresentAndWritesThemBack() {
        val text = """{"id":"image_0","p":"img_0.png","u":"images/","e":1,"w":64,"h":32}"""
        val read = json.decodeFromString(ImageAssetSerializer, text)
        // Six bits are set, one for each of the six keys given. Bit 3 is clear, and name reads as
        // null.
        assertEquals(0b1110111, read.mask)
        assertEquals("images/", read.fileName)
        assertNull(read.name)
        assertEquals(Property(1), read.embedded)
        assertEquals(64, read.width)
        // JsonObject equality is map equality, so the round trip passes regardless of key order.
        assertEquals(json.parseToJsonElement(text), json.encodeToJsonElement(ImageAssetSerializer, read))
    }

    @Test
    fun anAssetOfAnUnknownKindReadsAsUnsupportedAndWritesNoFields() {
        val read = json.decodeFromString(asset, """{"ty":"audio","id":"a","p":"x.mp3"}""")
        assertTrue(read is LottieAsset.UnsupportedAsset)
        // The fallback keeps none of "id" or "p", so it encodes as an empty object.
        assertEquals("{}", json.encodeToString(UnsupportedAssetSerializer, read as LottieAsset.UnsupportedAsset))
    }

    @Test
    fun aFontOriginIsItsBareByte() {
        // A font origin is read from and written to a bare number, not an object.
        assertEquals(FontOrigin(3), json.decodeFromString(FontOriginSerializer, "3"))
        assertEquals("2", json.encodeToString(FontOriginSerializer, FontOrigin(2)))
    }

    @Test
    fun aCharacterReadsItsOutlineAsShapesOrAsAPrecompositionAndWritesItBack() {
        val shapes = """{"ch":"A","fFamily":"Roboto","size":12.5,"w":7.5,"data":{"shapes":[{"ty":"gr","nm":"A","it":[]}]}}"""
        val a = json.decodeFromString(CharacterDataSerializer, shapes)
        // Five keys give five set bits, and bit 3 is clear.
        assertEquals(0b110111, a.mask)
        val outline = a.data as CharacterPath.Shapes
        assertEquals("A", (outline.shapes!!.single() as GroupShape).name)
        assertEquals(json.parseToJsonElement(shapes), json.encodeToJsonElement(CharacterDataSerializer, a))

        val precomp = """{"ch":"B","fFamily":"Roboto","size":12.5,"data":{"refId":"comp_1","ip":0.0,"op":30.0}}"""
        val b = json.decodeFromString(CharacterDataSerializer, precomp).data as CharacterPath.Precomp
        // Three keys give three set bits; bit 1 is clear, and the absent field reads as its
        // default.
        assertEquals(0b1101, b.mask)
        assertEquals("comp_1", b.refId)
        // timeStretch is missing from the JSON and defaults to 1.
        assertEquals(1f, b.timeStretch)
        // Only the inner "data" object is compared, because this encodes the precomposition path
        // alone.
        assertEquals(json.parseToJsonElement(precomp).let { (it as kotlinx.serialization.json.JsonObject)["data"] },
            json.encodeToJsonElement(CharacterPathPrecompSerializer, b))
    }

    @Test
    fun aFontListKeepsItsFonts() {
        val text = """{"list":[{"fName":"Roboto-Regular","fFamily":"Roboto","fStyle":"Regular","ascent":75}]}"""
        val read = json.decodeFromString(FontListSerializer, text)
        // The single "list" key sets only bit 0.
        assertEquals(1, read.mask)
        assertEquals(json.parseToJsonElement(text), json.encodeToJsonElement(FontListSerializer, read))
    }
}
