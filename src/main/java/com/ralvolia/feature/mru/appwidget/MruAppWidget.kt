package com.ralvolia.feature.mru.appwidget

import android.content.Context

import androidx.glance.appwidget.M_2
import androidx.glance.appwidget.N_2
import androidx.glance.appwidget.v0_2

import com.ralvolia.feature.mru.repository.MruRepository

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

import timber.log.Timber

class MruAppWidget : M_2(), eg.a_2 {

    /**
     * Resolved once, on first access. The lock makes concurrent first calls share one repository.
     */
    val repositoryLazy: Lazy<MruRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        b().get<MruRepository>()
    }

    override val sizeMode: v0_2 = v0_2.a

    override fun b(): dg.a_2 = hg.c_2.o()

    override suspend fun provideGlance(context: Context) {
        Timber.d("provideGlance: ")
        // Content is bound to this widget and the given context. WidgetContent reads its items
        // from the state this widget defines.
        N_2.a(androidx.compose.runtime.internal.a_2(1218241556, WidgetContent(this, context), true))
    }
}
