/*
 * Invokes WorkEventLambda with different kinds, on a Koin module and on a request builder, and
 * checks what each kind declares or sets.
 */
package com.ralvolia.core.notifications.work

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import remote.request.RequestBuilder

@RunWith(RobolectricTestRunner::class)
class WorkEventLambdaTest {

    @Test
    fun kind7BindsOneDataStoreUnderItsArgument() {
        // koinApplication builds an isolated container that is not registered globally, so no
        // stopKoin is needed.
        val koin = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(module { WorkEventLambda("work_event_store", 7).invoke(this) })
        }.koin
        val store = koin.get<DataStore<Preferences>>(named("work_event_store"))
        // Kind 7 declares a single: two lookups under the argument's name return the same store,
        // and no other name resolves.
        assertSame(store, koin.get<DataStore<Preferences>>(named("work_event_store")))
        assertNull(koin.getOrNull<DataStore<Preferences>>(named("other")))
    }

    @Test
    fun onlyTheConfigListPathIsAbsolute() {
        val lists = RequestBuilder().also { WorkEventLambda("abc", 1).invoke(it) }
        val daily = RequestBuilder().also { WorkEventLambda("abc", 4).invoke(it) }
        // Kind 1 gives a path that starts with a slash; kind 4 gives one without.
        assertEquals("/config/lists/abc", lists.path)
        assertEquals("games/jumblie/puzzles/daily/abc", daily.path)
    }
}
