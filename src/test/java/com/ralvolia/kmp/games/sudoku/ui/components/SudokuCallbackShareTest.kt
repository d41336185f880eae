package com.ralvolia.kmp.games.sudoku.ui.components

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import java.io.File
import com.ralvolia.kmp.core.utils.ScreenshotSharer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sharing the board's picture: the board's share callback (kind 0) waits for the captured picture,
 * then hands it to the app's ScreenshotSharer, which opens the share chooser with the picture.
 */
@RunWith(RobolectricTestRunner::class)
class SudokuCallbackShareTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startKoinWithTheSharer() {
        forgetFileProviderRoots()
        // As the program's module declares it (ModuleDefinitions2 kind 24, still out).
        startKoin { modules(module { single { ScreenshotSharer(application as Context) } }) }
    }

    @After
    fun stopKoinBetweenTests() {
        stopKoin()
        forgetFileProviderRoots()
    }

    // FileProvider keeps each authority's roots in a static map for the process; every Robolectric
    // test has its own cache folder, so an earlier test's roots would not hold this test's file.
    private fun forgetFileProviderRoots() {
        val roots = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        synchronized(roots.get(null)!!) { (roots.get(null) as MutableMap<*, *>).clear() }
    }

    @Test
    fun capturedBoardIsSharedThroughTheChooser() {
        val captured = mutableStateOf<ImageBitmap?>(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888).asImageBitmap())
        runBlocking { SudokuCallback(0, this, captured).invoke() }

        val chooser = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val picture = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("easy.launcher.screenshots.provider", picture.authority)
        assertTrue(File(File(application.cacheDir, "screenshots"), picture.lastPathSegment!!).exists())
    }

    @Test
    fun nothingIsSharedWhileNoPictureWasCaptured() {
        runBlocking { SudokuCallback(0, this, mutableStateOf<ImageBitmap?>(null)).invoke() }
        assertNull(shadowOf(application).nextStartedActivity)
    }
}
