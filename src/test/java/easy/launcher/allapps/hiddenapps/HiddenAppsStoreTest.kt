/*
 * Checks, against a fresh in-memory Room database, that the view model's insert and delete blocks
 * store and remove hidden apps by package name, reading the results back through the repository.
 */
package easy.launcher.allapps.hiddenapps

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiddenAppsStoreTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Main-thread queries are allowed because runBlocking runs the DAO calls on the test thread;
     * JUnit builds a new instance, and so a new empty database, for each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, HiddenAppsDatabase::class.java).allowMainThreadQueries().build()
    private val viewModel = HiddenAppsViewModel(app, HiddenAppsRepository(db.hiddenAppDao()))

    @After fun close() = db.close()

    @Test
    fun chosenAppsAreStoredAndDeletedByPackageName() = runBlocking {
        // The insert block runs directly in this scope, so both names are stored before the lookup
        // below.
        `HiddenAppsViewModel$insertHiddenApp$1`(viewModel, arrayOf("com.example.a", "com.example.b")).invoke(this)
        val stored = viewModel.repository.findByPackageName("com.example.b")!!
        assertEquals("com.example.b", stored.packageName)

        `HiddenAppsViewModel$deleteHiddenApp$1`(viewModel, stored).invoke(this)
        assertNull(viewModel.repository.findByPackageName("com.example.b"))
        assertEquals("com.example.a", viewModel.repository.findByPackageName("com.example.a")!!.packageName)
    }

    @Test
    fun hidingAnAlreadyHiddenAppStoresNoneOfTheSelection() = runBlocking {
        `HiddenAppsViewModel$insertHiddenApp$1`(viewModel, arrayOf("com.example.a")).invoke(this)
        // This second insert is expected to fail on the already stored a; runCatching swallows the
        // failure, and the assertion shows that c was not kept either.
        runCatching { `HiddenAppsViewModel$insertHiddenApp$1`(viewModel, arrayOf("com.example.c", "com.example.a")).invoke(this) }
        assertNull(viewModel.repository.findByPackageName("com.example.c"))
    }
}
