/*
 * Inflates the search screen into SearchResultsBaseBinding and checks two things. Adapters set as
 * variables 1 and 6 land on the first and second recycler after a pass, with the third left
 * without one. The clear icon's visibility follows the input's text, and a click on it empties the
 * input.
 */
package ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adapter.ItemAdapter
import app.resources.IntResources
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search screen's binding inflates through search2's mapper, binds its recyclers' adapters and shows the clear icon while the input has text. */
@RunWith(RobolectricTestRunner::class)
class SearchResultsBindingTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own binding, already past
     * its first pass.
     */
    private val binding = DataBindingUtil.inflate<SearchResultsBaseBinding>(
        LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)),
        IntResources.feature_search2_activity_search, null, false
    ).also { it.executePendingBindings() }

    @Test
    fun eachAdapterGoesToItsRecycler() {
        val first = ItemAdapter(null)
        val second = ItemAdapter(null)
        binding.setVariable(1, first)
        binding.setVariable(6, second)
        binding.executePendingBindings()

        assertSame(first, binding.firstRecycler.adapter)
        assertSame(second, binding.secondRecycler.adapter)
        // Only variables 1 and 6 are set, so the third recycler keeps no adapter.
        assertNull(binding.thirdRecycler.adapter as RecyclerView.Adapter<*>?)
    }

    @Test
    fun theClearIconShowsWhileTheInputHasTextAndEmptiesIt() {
        assertEquals(View.GONE, binding.clearIcon.visibility)

        binding.searchInput.setText("weather")
        // The icon changes as soon as the text is set, without another pass.
        assertEquals(View.VISIBLE, binding.clearIcon.visibility)

        binding.clearIcon.performClick()
        assertEquals("", binding.searchInput.text.toString())
        assertEquals(View.GONE, binding.clearIcon.visibility)
    }
}
