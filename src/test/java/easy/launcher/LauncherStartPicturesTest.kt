package easy.launcher

import android.app.Activity
import android.app.Application
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import easy.launcher.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import prefs.getLauncherSettings
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.homeIntent
import testsupport.initTestFirebase
import testsupport.prepareOnboardedLauncher
import testsupport.startLauncher
import java.io.File

/**
 * The README's start with pictures, run by name only (`mvn test -Dtest=LauncherStartPicturesTest`):
 * pom.xml's surefire leaves it out of the suite, as Robolectric's native graphics, which draws the
 * pixels, has no Linux Arm build. Android's start as LauncherStartTest has it (the application from
 * the manifest, then the home activity), for a new user and for one who finished onboarding; the
 * window of the activity that shows is drawn into new-user.png (the terms screen) and onboarded.png
 * (the home screen), in the folder that the property start.pictures names (default: the build's
 * output folder's start-pictures).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class LauncherStartPicturesTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun stopKoinBetweenStarts() {
        stopKoin()
        forgetApiInstances()
    }

    @Test
    fun aNewUserIsShownTheTermsScreen() {
        initTestFirebase(app)
        app.getLauncherSettings().put("terms_accepted", false, sync = true)
        app.getLauncherSettings().put("welcome_complete", false, sync = true)
        Robolectric.buildActivity(Launcher::class.java, homeIntent(app)).create()
        // Android then shows the activity that the home activity started.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, started.component?.className)
        save(Robolectric.buildActivity(WelcomeActivity::class.java, started).setup().get(), "new-user.png")
    }

    @Test
    fun anOnboardedUserIsShownTheHomeScreen() {
        prepareOnboardedLauncher(app)
        save(startLauncher(app).get(), "onboarded.png")
    }

    private fun save(shown: Activity, name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val window = shown.window.decorView
        val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        // Android draws the system's wallpaper, centred and cropped, behind a window that shows it:
        // the one set, else the built-in one (Robolectric has no wallpaper service, which gives it).
        if (shown.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER != 0) {
            WallpaperManager.getInstance(shown).let { it.drawable ?: it.builtInDrawable }?.run {
                val scale = maxOf(picture.width.toFloat() / intrinsicWidth, picture.height.toFloat() / intrinsicHeight)
                val left = ((picture.width - intrinsicWidth * scale) / 2).toInt()
                val top = ((picture.height - intrinsicHeight * scale) / 2).toInt()
                setBounds(left, top, picture.width - left, picture.height - top)
                draw(canvas)
            }
        }
        window.draw(canvas)
        val folder = File(System.getProperty("start.pictures") ?: File(System.getProperty("out") ?: "target", "start-pictures").path)
        folder.mkdirs()
        File(folder, name).outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${File(folder, name).absolutePath}")
    }
}
