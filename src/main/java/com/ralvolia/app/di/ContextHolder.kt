package com.ralvolia.app.di

import android.content.Context
import org.koin.core.component.KoinComponent

/** The application context, as Koin holds it. */
object ContextHolder : KoinComponent {
    fun getContext(): Context = getKoin().get()
}
