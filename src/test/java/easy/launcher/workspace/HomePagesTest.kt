package easy.launcher.workspace

import android.app.Application
import android.os.Looper
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.test.core.app.ApplicationProvider
import app.binding.ItemIconLabelBinding
import easy.launcher.Launcher
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.workspace.widget.hotseat.HotSeatButtonView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.prepareOnboardedLauncher
import testsupport.startLauncher
import java.time.Duration

/**
 * The home screen's pages on the running launcher: the page indicator under them follows a swipe,
 * the system bars' insets reach the pages, and the hot seat's buttons show their icons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class HomePagesTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startOnboarded() = prepareOnboardedLauncher(app)

    @After
    fun stopKoinBetweenTests() {
        stopKoin()
        forgetApiInstances()
    }

    private fun home(): Launcher {
        return startLauncher(app).get()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aSwipeShowsTheIndicatorMovedToTheNewPageAndItFadesWhenThePagerRests() {
        val launcher = home()
        val indicator = launcher.binding.viewPagerIndicator
        val pager = launcher.binding.viewPager
        val root = launcher.binding.root
        val slots = indicator.getMIndicatorOptions()
        idle(2000)

        // It lies at the bottom of the screen, its three slots at the home page's, faded out while
        // the pager rests.
        assertTrue(indicator.width > 0 && indicator.height > 0)
        assertEquals((8 * app.resources.displayMetrics.density).toInt(), root.height - indicator.bottom)
        assertEquals(3, slots.pageSize)
        assertEquals(1, slots.currentPosition)
        assertEquals(0f, indicator.alpha)

        // A drag towards the -1 page shows it, its slot following the pages.
        pager.beginFakeDrag()
        pager.fakeDragBy(pager.width * 0.7f)
        idle(400)
        assertEquals(1f, indicator.alpha)
        assertEquals(0, slots.currentPosition)
        // The pager settles on that page (Robolectric draws no frames: two are stepped, the
        // settling scroll's last and the one that finds it done) and the indicator fades again.
        pager.endFakeDrag()
        idle(1000)
        repeat(2) { pager.computeScroll() }
        idle(2000)
        assertEquals(0, pager.currentItem)
        assertEquals(0, slots.currentPosition)
        assertEquals(0f, indicator.alpha)
    }

    @Test
    fun theSystemBarsInsetTheSearchBarAndThePages() {
        val launcher = home()
        val scrim = launcher.binding.searchBarScrim
        val scrimHeight = scrim.height
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 30, 0, 48)).build()

        ViewCompat.dispatchApplyWindowInsets(launcher.binding.root, insets)
        idle(100)

        assertEquals(30, scrim.paddingTop)
        // The home page keeps the navigation bar's height free at its bottom; the -1 page starts
        // under the search bar as it was laid out.
        assertEquals(48, launcher.binding.workspace.paddingBottom)
        val minusOne = launcher.binding.viewPager.getChildAt(0) as NegativeOne
        assertTrue(scrimHeight > 0)
        assertEquals(scrimHeight, minusOne.topInset)
    }

    @Test
    fun eachHotSeatButtonShowsAnIcon() {
        val hotSeat = home().binding.workspace.hotSeat!!
        listOf(R.id.hot_seat_phone, R.id.hot_seat_contacts, R.id.hot_seat_messages, R.id.hot_seat_email,
            R.id.hot_seat_internet, R.id.hot_seat_all_apps).forEach { id ->
            val button = hotSeat.requireViewById<HotSeatButtonView>(id)
            val icon = (button.binding as ItemIconLabelBinding).icon
            assertNotNull(button.text.toString(), icon.drawable)
            assertTrue(button.text.toString(), icon.width > 0)
        }
    }
}
