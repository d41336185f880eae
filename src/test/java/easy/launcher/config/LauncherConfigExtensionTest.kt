/*
 * Checks that running RemoteConfigInitializer registers a LauncherConfigExtension that holds the
 * application itself in RemoteConfigStore.extensions. WorkManager is set up first on a single
 * serial executor.
 */
package easy.launcher.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ralvolia.core.config.RemoteConfigStore
import com.ralvolia.core.config.initializer.RemoteConfigInitializer
import java.util.concurrent.Executors
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherConfigExtensionTest {

    @Test
    fun theRemoteConfigStartRegistersTheLauncherExtensionThatTheManifestNames() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val serial = Executors.newSingleThreadExecutor()
        // WorkManager keeps one instance per JVM: forget the one an earlier test made.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // One thread serves as both the work executor and the task executor, so queued work runs
        // in order. initialize fails if an instance already exists, hence the reset above.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(serial).setTaskExecutor(serial).build())

        RemoteConfigInitializer().create(app)

        // The === check requires the extension to hold this exact application object, not just any
        // context.
        assertTrue(RemoteConfigStore.extensions.any { it is LauncherConfigExtension && it.context === app })
    }
}
