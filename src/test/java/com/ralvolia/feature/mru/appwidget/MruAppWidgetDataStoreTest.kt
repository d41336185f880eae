/*
 * Tests MruAppWidgetDataStore against a proxy repository that answers only getAllByLaunchTs, and
 * against apps registered in Robolectric's package manager. Each test collects the store's data
 * flow to its end and expects exactly one emitted list. That list holds the first twelve of
 * thirteen installed entries in repository order, or is empty when any single entry cannot be
 * resolved; updateData is refused.
 */
package com.ralvolia.feature.mru.appwidget

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.feature.mru.repository.MruRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recent.MruEntry
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class MruAppWidgetDataStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A repository whose launch-time list is [entries]; no other call is expected. */
    private fun repositoryOf(entries: List<MruEntry>): MruRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MruRepository::class.java)) { _, method, _ ->
            if (method.name == "getAllByLaunchTs") entries else throw UnsupportedOperationException(method.name)
        } as MruRepository

    /**
     * Registers the activity and a 4×4 icon so the store can resolve the entry. Without this the
     * entry counts as missing, as the second test shows.
     */
    private fun installed(index: Int): MruEntry {
        val cn = ComponentName("com.example.app$index", "com.example.app$index.Main")
        val pm = shadowOf(context.packageManager)
        pm.addActivityIfNotPresent(cn)
        pm.addActivityIcon(cn, BitmapDrawable(context.resources, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        return MruEntry(index.toLong(), cn, 1, 1, 100L - index)
    }

    @Test
    fun theStoreReadsBackTheFirstTwelveInstalledEntries() {
        val entries = (1..13).map { installed(it) }
        val emitted = runBlocking { MruAppWidgetDataStore(context, repositoryOf(entries)).data.toList() }
        assertEquals(1, emitted.size)
        val items = emitted.single() as List<*>
        // Thirteen entries go in and twelve come out: the store keeps the first twelve, in the
        // order the repository gave them.
        assertEquals(entries.take(12), items.map { (it as MruAppWidgetItem).entry })
        // No label is set on the activity, so the label read back equals its package name.
        assertEquals("com.example.app1", (items[0] as MruAppWidgetItem).label)
    }

    @Test
    fun oneUnresolvableEntryEmptiesTheList() {
        val missing = MruEntry(99, ComponentName("com.example.gone", "com.example.gone.Main"), 1, 1, 1)
        val emitted = runBlocking { MruAppWidgetDataStore(context, repositoryOf(listOf(installed(1), missing))).data.toList() }
        // One missing app empties the whole list instead of dropping only that entry.
        assertEquals(listOf(emptyList<MruAppWidgetItem>()), emitted)
    }

    @Test
    fun theStoreIsReadOnly() {
        val store = MruAppWidgetDataStore(context, repositoryOf(emptyList()))
        // updateData throws NotImplementedError, and the store can still be read afterwards.
        assertThrows(NotImplementedError::class.java) { runBlocking { store.updateData { it } } }
        assertTrue(runBlocking { store.data.toList() }.single().let { it as List<*> }.isEmpty())
    }
}
