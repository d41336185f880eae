package androidscope

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** The Android context that a Koin scope holds (the application, as LauncherKoinSetup declares it). */
object ScopeContext {

    fun androidContext(scope: Scope): Context = scope.androidContext()
}
