/*
 * Checks how the kind given to PermissionRequestLambda decides when a page asking for coarse and
 * then fine location counts as done or granted. page builds a PermissionPage with empty texts,
 * those two permissions in that order and a callback that does nothing. Kind 1 is done once the
 * first permission alone is granted, while kind 0 counts as granted only when both are.
 */
package easy.launcher.welcome

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionRequestLambdaTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun page(kind: Int) = PermissionPage(
        0, "", "", "", listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION),
        PermissionRequestLambda(kind)
    ) { _, _, _ -> }

    @Test
    fun theLocationStepIsDoneWithTheFirstPermissionAloneAndKindZeroNeedsEvery() {
        // With neither permission granted, the kind-1 page must report itself as blocked.
        assertTrue(page(1).isBlocked(app))
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
        assertTrue(page(1).isDone(app))
        assertFalse(page(0).isGranted(app))
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        assertTrue(page(0).isGranted(app))
    }
}
