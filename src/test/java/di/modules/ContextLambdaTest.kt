/*
 * Starts Koin with two modules, each running ContextLambda over the same Application with a
 * different int, and checks that both Application and Context resolve to that Application.
 */
package di.modules

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The Koin context declarations: an Application is resolved as itself and as Context. */
@RunWith(RobolectricTestRunner::class)
class ContextLambdaTest {

    @After
    fun tearDown() {
        // Stops the global Koin context so that later tests can start their own.
        stopKoin()
    }

    @Test
    fun applicationIsBoundAlsoAsContext() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val koin = startKoin {
            // Each ContextLambda is called with the module being built, so it declares into that
            // module.
            modules(module { ContextLambda(app, 3)(this) }, module { ContextLambda(app, 2)(this) })
        }.koin
        assertSame(app, koin.get<Application>())
        assertSame(app, koin.get<Context>())
    }
}
