package easy.launcher.data.mru

import android.app.Application
import android.content.ComponentName
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.feature.mru.database.MruDatabase
import easy.launcher.LauncherApplication
import easy.launcher.ime.promo.ImePromoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.initTestFirebase

/** The MRU database as the program's Koin builds it: created, it is seeded by the launcher's callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class MruDatabaseCallbackTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = initTestFirebase(app)

    @After
    fun stop() = stopKoin()

    @Test
    fun aNewDatabaseHoldsTheImePromo() {
        val dao = GlobalContext.get().get<MruDatabase>().getEntryDao()
        // No top-apps asset and no launchable apps: the promo alone, counted once.
        val entries = runBlocking(Dispatchers.IO) { dao.getEntriesByCount(10) }
        assertEquals(listOf(ComponentName(app, ImePromoActivity::class.java.name)), entries.map { it.componentName })
        assertEquals(1, entries.single().launchCount)
    }
}
