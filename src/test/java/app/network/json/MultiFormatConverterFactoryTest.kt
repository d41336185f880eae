/*
 * Checks that MultiFormatConverterFactory picks its response converter from the annotations on a
 * Retrofit service method. convert reads the annotations of a method on the local Api interface,
 * asks the factory for a converter for Item and runs it over the given body text.
 */
package app.network.json

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import retrofit2.Retrofit

class MultiFormatConverterFactoryTest {

    @Root(name = "item", strict = false)
    class Item {
        @field:Element(name = "title")
        var title: String = ""
    }

    interface Api {
        @JsonTypeAdapters
        fun json(): Item

        @XmlContentType
        fun xml(): Item
    }

    private fun convert(method: String, body: String): Any? {
        val annotations = Api::class.java.getMethod(method).annotations
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        val converter = MultiFormatConverterFactory().responseBodyConverter(Item::class.java, annotations, retrofit)
        return converter?.convert(body.toResponseBody())
    }

    @Test
    fun theMethodsAnnotationPicksJsonOrXml() {
        assertEquals("From JSON", (convert("json", """{"title":"From JSON"}""") as Item).title)
        assertEquals("From XML", (convert("xml", "<item><title>From XML</title></item>") as Item).title)
        // With no annotation the factory returns null, which in Retrofit means it declines and the
        // next factory is asked.
        assertNull(MultiFormatConverterFactory().responseBodyConverter(Item::class.java, emptyArray(), Retrofit.Builder().baseUrl("http://localhost/").build()))
    }
}
