/*
 * Registers app-feature activities with Robolectric's package manager and checks what
 * LocalSuggestionsProvider finds for typed text. offer adds a resolve entry for the package's
 * APP_FEATURE intent, carrying feature_id and feature_description meta-data, and also adds the
 * activity itself. The test shows that matching ignores case, that the search feature is never
 * offered, and that empty text gives nothing.
 */
package com.ralvolia.feature.search2.suggest

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Bundle
import com.ralvolia.feature.search2.ui.main.AppFeature
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocalSuggestionsProviderTest {
    private val context = RuntimeEnvironment.getApplication()

    /** An activity of the app that answers its APP_FEATURE action with the given meta-data. */
    private fun offer(id: String, description: String) {
        // Every feature is registered under the same intent, built from the package name, so the
        // resolve entries add up under one action.
        val intent = Intent().setPackage(context.packageName)
            .setAction("${context.packageName}.intent.action.APP_FEATURE").addCategory(Intent.CATEGORY_DEFAULT)
        shadowOf(context.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = context.packageName
                name = "feature.$id"
                icon = android.R.drawable.ic_menu_search
                metaData = Bundle().apply {
                    putString("feature_id", id)
                    putString("feature_description", description)
                }
            }
        })
        // Registering the component as well lets lookups by ComponentName find the activity.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context.packageName, "feature.$id"))
    }

    @Test
    fun typedTextFindsTheAppsOwnFeaturesButNotSearchItself() = runBlocking {
        offer("notes", "Notepad")
        offer("remote", "TV remote control")
        offer("search_web", "Search the web")
        val provider = LocalSuggestionsProvider(context)

        // Only the remote feature has "re" in its id or description, and the upper-case query
        // still finds it.
        val found = provider.getSuggestions("RE", emptyList(), 5).map { (it as AppFeature).info.featureId }
        assertEquals(listOf("remote"), found)
        // "search" matches both the id and the description of search_web, yet nothing comes back,
        // so that feature is left out.
        assertEquals(emptyList<Any>(), provider.getSuggestions("search", emptyList(), 5))
        assertEquals(emptyList<Any>(), provider.getSuggestions("", emptyList(), 5))
    }
}
