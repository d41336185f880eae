/*
 * Inflates two layouts into FrameBindingImpl and checks which variable ids each accepts:
 * setVariable returns true for ids its variant binds and false otherwise, and mVariant tells the
 * two layouts apart.
 */
package ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.allapps.AllAppsHeaderItem
import easy.launcher.LayoutRes
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The all-apps header and the search loading row inflate through their mappers into FrameBindingImpl. */
@RunWith(RobolectricTestRunner::class)
class FrameBindingImplTest {

    /**
     * Themed with the launcher's theme so the layouts' theme attributes resolve.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
    )

    @Test
    fun theHeaderRowTakesTheListsVariablesAndTheLoadingRowOnlyItsItem() {
        val header = DataBindingUtil.inflate<FrameBindingImpl>(
            inflater, LayoutRes.all_apps_item_launcher_apps_header, null, false
        )
        val loading = DataBindingUtil.inflate<FrameBindingImpl>(
            inflater, R.layout.feature_search2_item_loading, null, false
        )

        // The header is variant 1 and takes 15 (an item) and 16 (an Int), refusing 17.
        assertEquals(1, header.mVariant)
        assertTrue(header.setVariable(15, AllAppsHeaderItem(0)))
        assertTrue(header.setVariable(16, 3))
        assertFalse(header.setVariable(17, null))
        // The loading row, variant 0, takes only 15 and refuses 14.
        assertEquals(0, loading.mVariant)
        assertTrue(loading.setVariable(15, null))
        assertFalse(loading.setVariable(14, null))
    }

    /**
     * Id 15 on the header casts its value to the header item type, so a String throws.
     */
    @Test(expected = ClassCastException::class)
    fun theHeaderRowRejectsAnItemOfAnotherKind() {
        DataBindingUtil.inflate<FrameBindingImpl>(
            inflater, LayoutRes.all_apps_item_launcher_apps_header, null, false
        ).setVariable(15, "not a header")
    }
}
