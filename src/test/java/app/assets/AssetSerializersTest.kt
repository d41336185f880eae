package app.assets

import animation.serialization.Property
import io.github.alexzhirkevich.compottie.internal.assets.FontOrigin
import io.github.alexzhirkevich.compottie.internal.assets.ImageAsset
import io.github.alexzhirkevich.compottie.internal.assets.LottieAsset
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
        serializersModule = SerializersModule {
            polymorphic(LottieAsset::class) {
                subclass(ImageAsset::class)
                defaultDeserializer { UnsupportedAssetSerializer }
            }
        }
    }
    private val asset = PolymorphicSerializer(LottieAsset::class)

    @Test
    fun anImageAssetReadsTheElementsPresentAndWritesThemBack() {
        val text = """{"id":"image_0","p":"img_0.png","u":"images/","e":1,"w":64,"h":32}"""
        val read = json.decodeFromString(ImageAssetSerializer, text)
        assertEquals(0b1110111, read.mask)
        assertEquals("images/", read.fileName)
        assertNull(read.name)
        assertEquals(Property(1), read.embedded)
        assertEquals(64, read.width)
        assertEquals(json.parseToJsonElement(text), json.encodeToJsonElement(ImageAssetSerializer, read))
    }

    @Test
    fun anAssetOfAnUnknownKindReadsAsUnsupportedAndWritesNoFields() {
        val read = json.decodeFromString(asset, """{"type":"audio","id":"a","p":"x.mp3"}""")
        assertTrue(read is LottieAsset.UnsupportedAsset)
        assertEquals("{}", json.encodeToString(UnsupportedAssetSerializer, read as LottieAsset.UnsupportedAsset))
    }

    @Test
    fun aFontOriginIsItsBareByte() {
        assertEquals(FontOrigin(3), json.decodeFromString(FontOriginSerializer, "3"))
        assertEquals("2", json.encodeToString(FontOriginSerializer, FontOrigin(2)))
    }
}
