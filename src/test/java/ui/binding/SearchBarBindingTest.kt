/*
 * Inflates the alternative search screen into SearchBarBaseBinding, gives it the view model Koin
 * supplies, and drives the input. Text typed into searchInput reaches the view model's query at
 * once, trimmed, and the clear icon's visibility follows whether the input is empty. Koin comes
 * from LauncherApplication and is stopped after the test.
 */
package ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.resources.IntResources
import com.ralvolia.feature.search2_alt.ui.main.SearchAltViewModel
import easy.launcher.LauncherApplication
import easy.launcher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The search bar inflates through search2's mapper: the typed text becomes the program's search
 * view model's query, and the clear icon shows while the input has text and empties it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class SearchBarBindingTest {

    /**
     * Stops the Koin the application started so another test's application can start it again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun theTypedTextIsTheQueryAndTheClearIconEmptiesIt() {
        val binding = DataBindingUtil.inflate<SearchBarBaseBinding>(
            LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)),
            IntResources.feature_search2_activity_search_alt, null, false
        )
        val viewModel = GlobalContext.get().get<SearchAltViewModel>()
        binding.setViewModel(viewModel)
        // The first pass shows the state for an empty input.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.clearIcon.visibility)

        binding.searchInput.setText("rain ")
        // The trailing space is dropped: "rain " becomes the query "rain".
        assertEquals("rain", viewModel.query.value!!.text)
        assertEquals(View.VISIBLE, binding.clearIcon.visibility)

        // Clearing empties both the input and the query and hides the icon again.
        binding.clearIcon.performClick()
        assertEquals("", binding.searchInput.text.toString())
        assertEquals("", viewModel.query.value!!.text)
        assertEquals(View.GONE, binding.clearIcon.visibility)
    }
}
