package testsupport

import android.content.Context
import com.ralvolia.feature.remote.domain.services.decorator.TvServiceDecorator
import com.ralvolia.feature.remote.presentation.screens.index.IndexScreenViewModel
import com.ralvolia.feature.remote.network.utils.DeviceType
import declarations.ModuleDeclarations
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.dsl.module

/** The TV remote's Koin module as LauncherKoinSetup lists it (ModuleDeclarations 5), and Firebase for the events it logs. */
fun startRemoteKoin(context: Context): Koin {
    val koin = startKoin { androidContext(context); modules(module(false, ModuleDeclarations(5))) }.koin
    initTestFirebase(context)
    return koin
}

/** The service of [make] (LG, Vizio or Samsung) for the TV at [ip], built by the device list's view model as Koin declares it. */
fun remoteService(koin: Koin, make: DeviceType, ip: String, udns: List<String>): TvServiceDecorator =
    with(koin.get<IndexScreenViewModel>()) { mapOf(DeviceType.LG to lgServiceFactory, DeviceType.Vizio to vizioServiceFactory, DeviceType.Samsung to samsungServiceFactory).getValue(make)(ip, udns) }
