/*
 * Tests AppReviewPrompter on a host activity, with Koin holding only the context, a test Firebase
 * setup and a preference store cleared before each test. The prompter is built after the
 * activity's first resume, and its review manager is swapped for the Play library's
 * FakeReviewManager. Each later resume is a pause and resume followed by a 300 ms idle. The tests
 * check stored answers, the timing of the sentiment sheet (tag "user_sentiment"), its texts and
 * its layout on a phone-sized screen.
 */
package review

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceStore
import app.res2.BaseLocaleActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.review.testing.FakeReviewManager
import easy.launcher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.initTestFirebase
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppReviewPrompterTest {
    class HostActivity : BaseLocaleActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // setTheme must come before super.onCreate so the activity and the sheet it shows use
            // the launcher's theme.
            setTheme(R.style.Theme_EasyLauncher)
            super.onCreate(savedInstanceState)
        }
    }

    private val app: Context = ApplicationProvider.getApplicationContext()
    private lateinit var controller: ActivityController<HostActivity>
    /**
     * A getter, so each use reads the store's current instance.
     */
    private val prefs get() = PreferenceStore.getInstance(app)

    @Before
    fun setUp() {
        // Koin is started per test and stopped in tearDown; startKoin throws if a context is
        // already running.
        startKoin { modules(module { single<Context> { app } }) }
        initTestFirebase(app)
        // The store is one per process, so answers from an earlier test are cleared.
        prefs.getEditor().clear().commit()
        // setup() runs create, start and resume, so the activity has already had its first resume
        // before any prompter exists.
        controller = Robolectric.buildActivity(HostActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The prompter as a host builds it once resumed (its first resume), on the library's fake manager. */
    private fun prompter(): AppReviewPrompter {
        val prompter = AppReviewPrompter(controller.get())
        // The private reviewManager field is replaced by reflection with an already-built lazy, so
        // the prompter never reaches the real Play review service. Renaming the field breaks this
        // line.
        AppReviewPrompter::class.java.getDeclaredField("reviewManager").apply { isAccessible = true }
            .set(prompter, lazyOf(FakeReviewManager(controller.get())))
        return prompter
    }

    private fun resumeAgain() {
        // Each pause and resume counts as one more resume; the 300 ms idle lets work posted by the
        // prompter, such as showing the sheet, run.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Returns null when no sentiment sheet is showing.
     */
    private fun sheet() =
        controller.get().supportFragmentManager.findFragmentByTag("user_sentiment") as BottomSheetDialogFragment?

    @Test
    fun positiveSentimentLeadsToReviewOnFourthResume() {
        // A stored positive answer should skip the sheet and lead straight toward the review.
        prefs.put("last_sentiment", "true")
        prompter()
        resumeAgain()
        resumeAgain()
        // After the second and third resumes the review is not yet marked complete.
        assertEquals(false, prefs.get("app_review_complete", false))
        resumeAgain()
        // The fourth resume, counting setup's, completes the review through the fake manager.
        assertEquals(true, prefs.get("app_review_complete", false))
    }

    @Test
    fun sentimentSheetAfterTwoHoursStoresPositiveAnswer() {
        // A request timestamp three hours old is past the two-hour mark, so the next resume shows
        // the sheet.
        prefs.put("last_sentiment_request_ts", System.currentTimeMillis() - 3 * 3600_000L)
        prompter()
        resumeAgain()
        val sheet = sheet()!!
        val words = listOf(R.string.dialog_title_user_sentiment, R.string.dialog_message_user_sentiment, R.string.no, R.string.yes, R.string.dont_ask_again)
        val views = listOf(R.id.title, R.id.message, R.id.button_negative, R.id.button_positive, R.id.check_box_opt_out)
        // Title, message, both buttons and the opt-out box must show their string resources, in
        // that order.
        assertEquals(words.map(app::getString), views.map { sheet.requireView().requireViewById<android.widget.TextView>(it).text.toString() })
        sheet.requireView().findViewById<android.view.View>(R.id.button_positive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button stores the string "true", not a boolean.
        assertEquals("true", prefs.get("last_sentiment", null as String?))
    }

    @Test
    fun sheetOnAPhoneWidthKeepsItsViewsApart() {
        prefs.put("last_sentiment_request_ts", System.currentTimeMillis() - 3 * 3600_000L)
        prompter()
        resumeAgain()
        val root = sheet()!!.requireView()
        // Lays the sheet out 1080 px wide with at most 1920 px of height, a typical phone screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        val ids = listOf(R.id.icon, R.id.title, R.id.message, R.id.check_box_opt_out, R.id.button_negative, R.id.button_positive)
        // Hit rectangles are the areas that receive touches, in the parent's coordinates.
        val rects = ids.map { Rect().apply(root.requireViewById<View>(it)::getHitRect) }
        // Each view has room of its own, so a finger on a button lands on that button.
        assertEquals(emptyList<Pair<Int, Int>>(), rects.indices.flatMap { a -> (a + 1 until rects.size).map { a to it } }.filter { (a, b) -> Rect.intersects(rects[a], rects[b]) })
    }

    @Test
    fun firstCheckOnlySeedsTimestampAndOptOutStoresNegative() {
        // With no request timestamp stored, the first check records one and shows nothing.
        prompter()
        resumeAgain()
        assertNull(sheet())
        assertEquals(true, "last_sentiment_request_ts" in prefs)

        // A timestamp of 0 is far more than two hours ago, so the next resume shows the sheet.
        prefs.put("last_sentiment_request_ts", 0L)
        resumeAgain()
        val sheet = sheet()!!
        sheet.requireView().findViewById<android.widget.CheckBox>(R.id.check_box_opt_out)!!.isChecked = true
        // Opting out and then pressing the negative button stores "false".
        sheet.requireView().findViewById<android.view.View>(R.id.button_negative)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("false", prefs.get("last_sentiment", null as String?))
    }
}
