/*
 * Exercises two quick settings against Robolectric's system services. The gallery setting's
 * availability follows whether the package manager has an activity registered for a gallery
 * intent. The airplane setting's icon follows the global airplane-mode value that is set before
 * listening begins.
 */
package easy.launcher.workspace.model

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import easy.launcher.DrawableIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuickSettingTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun galleryIsAvailableOnlyWhenAGalleryAppHandlesItsIntent() {
        val setting = GalleryQuickSetting()
        // With no gallery activity registered, availability is false, which shows that the later
        // true comes from the registration below.
        assertFalse(setting.isAvailable(context))
        val component = ComponentName("com.example.gallery", "com.example.gallery.Main")
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(component)
            // The filter carries ACTION_MAIN with the gallery category, plus CATEGORY_DEFAULT
            // because implicit activity lookups normally require it for a match.
            addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_APP_GALLERY)
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
        assertTrue(setting.isAvailable(context))
    }

    @Test
    fun airplaneIconFollowsTheSystemSetting() {
        Settings.Global.putInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        val setting = AirplaneQuickSetting("airplane", 0, 0)
        // The icon is asserted with no looper idling, so the current setting is expected to be in
        // effect as soon as listening starts. stopListening is then paired with this call to end
        // the listening started here.
        setting.startListening(context, Handler(Looper.getMainLooper()))
        assertEquals(DrawableIds.ic_baseline_airplanemode_active_24, setting.iconOn.value)
        setting.stopListening(context)
    }
}
