/*
 * Declares a Glance home-screen widget whose content is drawn by WidgetContent. Its repository is
 * looked up in the global Koin container only on first access, and the state definition uses it to
 * build the widget's data store.
 */
package com.ralvolia.feature.mru.appwidget

import android.content.Context

import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent

import com.ralvolia.feature.mru.repository.MruRepository

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

import timber.log.Timber

class MruAppWidget : GlanceAppWidget(), KoinComponent {

    /**
     * SYNCHRONIZED makes concurrent first reads resolve the repository once. The first read comes
     * from MruStateDefinition.getDataStore.
     */
    val repositoryLazy: Lazy<MruRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<MruRepository>()
    }

    /**
     * Exact mode makes LocalSize report the widget's real width, which WidgetContent divides into
     * 72 dp cells.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    override val stateDefinition = MruStateDefinition(this)

    /**
     * GlobalContext.get throws IllegalStateException if Koin has not been started.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        Timber.d("provideGlance: ")
        provideContent { WidgetContent(this, context).invoke(currentComposer, 0) }
    }
}
