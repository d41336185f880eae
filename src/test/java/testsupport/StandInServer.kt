package testsupport

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/**
 * A stand-in server for a test on the program's start (its application's Koin): before each test
 * Firebase is started, the server runs and [services] points the program's services at it; after
 * it the server and Koin stop and the API instances that the screens made are forgotten.
 */
class StandInServer<S : Any>(
    private val start: () -> S,
    private val stop: (S) -> Unit,
    private val services: (S, Application) -> Module,
) : ExternalResource() {
    lateinit var server: S

    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        initTestFirebase(app)
        server = start()
        loadKoinModules(services(server, app))
    }

    override fun after() {
        stop(server)
        stopKoin()
        forgetApiInstances()
    }
}
