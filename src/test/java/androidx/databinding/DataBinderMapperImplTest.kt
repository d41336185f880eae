/*
 * Checks two cases where data binding finds nothing. Inflating a platform layout through
 * DataBindingUtil gives a null binding, and DataBinderMapperImpl maps an unknown layout tag to id
 * 0.
 */
package androidx.databinding

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @Test
    fun dataBindingStartsAndALayoutNoMapperKnowsGivesNoBinding() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        // simple_list_item_1 is a plain platform layout rather than a data-binding layout, so
        // inflate has nothing to bind and returns null.
        val binding: ViewDataBinding? =
            DataBindingUtil.inflate(inflater, android.R.layout.simple_list_item_1, null, false)
        assertNull(binding)
        // An id of 0 is the answer for a tag the mapper has no entry for.
        assertEquals(0, DataBinderMapperImpl().getLayoutId("layout/unknown_0"))
    }
}
