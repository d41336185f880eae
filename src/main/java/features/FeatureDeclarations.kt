package features

import androidx.room.Room
import com.ralvolia.feature.mru.database.MruDatabase
import com.ralvolia.feature.mru.repository.MruRepository
import com.ralvolia.feature.mru.repository.MruRepositoryImpl
import com.ralvolia.feature.mru.work.MruDailyResetWorker
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.Module

/**
 * The feature modules' Koin bodies, one per [mode]; LauncherKoinSetup builds a module from each.
 * A mode holds the definitions of the part that declares them; a part adds its definitions to its
 * mode when its classes come into the build, so a mode with none yet declares nothing.
 */
class FeatureDeclarations(private val mode: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        when (mode) {
            // Most-used apps (as app.di2.KoinModuleLambda case 0 declares them): the "mru" database,
            // its DAO and the repository are singletons; the daily reset worker is a factory.
            17 -> {
                module.single { Room.databaseBuilder(androidContext(), MruDatabase::class.java, "mru").build() }
                module.single { get<MruDatabase>().getEntryDao() }
                module.single<MruRepository> { MruRepositoryImpl(androidContext(), get()) }
                module.worker { MruDailyResetWorker(androidContext(), get(), get()) }
            }
            else -> Unit
        }
    }
}
