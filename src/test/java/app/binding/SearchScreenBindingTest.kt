/*
 * Inflates activity_weather_main through DataBindingUtil with the app theme and no parent, sets a
 * results adapter and a suggestions adapter, and checks that each adapter lands on its own list
 * once pending bindings run. Two distinct ItemAdapter instances are used so that assertSame
 * catches any swap between the lists.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.adapter.ItemAdapter
import easy.launcher.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The weather page's layout is built by the app's mapper into SearchScreenBinding, which sets both lists' adapters. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenBindingTest {

    @Test
    fun theWeatherPageBindsItsResultsAndSuggestionsAdapters() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        )
        val binding = DataBindingUtil.inflate<SearchContentBinding>(inflater, R.layout.activity_weather_main, null, false)
        val results = ItemAdapter(null)
        val suggestions = ItemAdapter(null)

        binding.setListAdapter(results)
        binding.setSuggestionsAdapter(suggestions)
        // The setters only record the adapters; this pass is what writes them to the two
        // RecyclerViews.
        binding.executePendingBindings()

        assertSame(results, binding.resultsList.adapter)
        assertSame(suggestions, binding.suggestionsList.adapter)
    }
}
