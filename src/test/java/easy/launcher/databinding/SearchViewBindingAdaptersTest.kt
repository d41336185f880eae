/*
 * Builds an AppCompat SearchView in the app's theme, binds a cursor adapter through
 * SearchViewBindingAdapters, and checks that the view holds that very instance.
 */
package easy.launcher.databinding

import android.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.test.core.app.ApplicationProvider
import easy.launcher.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The layouts' suggestionsAdapter adapter: the search view shows its suggestions through the bound adapter. */
@RunWith(RobolectricTestRunner::class)
class SearchViewBindingAdaptersTest {

    @Test
    fun theBoundAdapterReplacesTheSearchViewsSuggestionsAdapter() {
        // AppCompat's SearchView reads its styling from the theme, so it is built in
        // Theme_EasyLauncher rather than the bare application context.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        val searchView = SearchView(context)
        // A null cursor is enough, since only the adapter's identity is checked.
        val adapter = SimpleCursorAdapter(context, android.R.layout.simple_list_item_1, null, arrayOf("suggest_text_1"), intArrayOf(android.R.id.text1), 0)

        SearchViewBindingAdapters.bindAdapter(searchView, adapter)

        assertSame(adapter, searchView.suggestionsAdapter)
    }
}
