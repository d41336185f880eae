/*
 * Checks WrapperModelCache.toModel using a wrap override that tags its input. A TemplateModel
 * comes back unchanged, a TemplateModelAdapter yields the model it adapts, and any other object
 * goes through wrap, so 7 becomes "wrapped 7".
 */
package identity.map

import freemarker.template.SimpleScalar
import freemarker.template.TemplateModel
import freemarker.template.TemplateModelAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class WrapperModelCacheTest {
    private val cache = object : WrapperModelCache() {
        override fun wrap(obj: Any?): TemplateModel = SimpleScalar("wrapped $obj")
    }

    @Test
    fun modelsPassThroughAdaptersUnwrapAndTheRestIsWrapped() {
        val model = SimpleScalar("model")
        assertSame(model, cache.toModel(model))
        // A SAM lambda for getTemplateModel that returns the model above, so the result must be
        // that same instance.
        val adapter = TemplateModelAdapter { model }
        assertSame(model, cache.toModel(adapter))
        assertEquals("wrapped 7", (cache.toModel(7) as SimpleScalar).asString)
    }
}
