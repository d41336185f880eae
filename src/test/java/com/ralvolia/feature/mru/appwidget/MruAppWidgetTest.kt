package com.ralvolia.feature.mru.appwidget

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ralvolia.feature.mru.repository.MruRepository
import easy.launcher.LauncherApplication
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recent.MruEntry
import testsupport.initTestFirebase

/** The most-used apps widget on the program's Koin: its state is the launches that the repository holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class MruAppWidgetTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = stopKoin()

    /** The repository schedules its daily reset on this application's WorkManager. */
    private fun startWorkManager() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
    }

    private fun installed(name: String): ComponentName {
        val cn = ComponentName("com.example.$name", "com.example.$name.Main")
        val pm = shadowOf(context.packageManager)
        pm.addActivityIfNotPresent(cn)
        pm.addActivityIcon(cn, BitmapDrawable(context.resources, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        return cn
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The widget shows the latest launched apps, as many as 72dp cells fit in its width. */
    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun theWidgetShowsTheLatestLaunchesThatFitItsWidth() {
        startWorkManager()
        val repository = GlobalContext.get().get<MruRepository>()
        runBlocking {
            listOf("mail", "maps", "news").forEach {
                repository.insertOrIncrement(installed(it))
                Thread.sleep(5)
            }
        }

        // No state is handed in: the widget reads it through its state definition's data store.
        val views = runBlocking { MruAppWidget().compose(context, size = DpSize(150.dp, 100.dp)) }
        val root = views.apply(context, FrameLayout(context))
        // Under Robolectric an app's label is its package name.
        assertEquals(listOf("com.example.news", "com.example.maps"), texts(root))
    }

    /** A tapped app of the widget opens and counts as a launch. */
    @Test
    fun aTappedAppOpensAndCountsAsALaunch() {
        startWorkManager()
        initTestFirebase(context)
        val maps = installed("maps")
        val widget = MruAppWidget()
        val item = MruAppWidgetItem(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), MruEntry(0, maps, 1, 1, 0), "maps")

        // The handler that the widget's content gives each item's click; its count is written before the scope ends.
        runBlocking { coroutineScope { WidgetItemClickHandler(context, this, widget)(item, 0) } }

        assertEquals(maps, shadowOf(context as Application).nextStartedActivity.component)
        assertEquals(1, runBlocking { widget.repositoryLazy.value.getLaunchCount("com.example.maps") })
    }
}
