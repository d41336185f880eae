package com.ralvolia.kmp.games.foundation.ui.components

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {

    @Test
    fun theStarryAndMeteoroidBackgroundsSpawnAndDraw() {
        // The animations never end: frames run only when the test asks, or idle() would loop on them.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            StarsBackground()
            MeteoroidAnimation(Modifier)
        }
        shadowOf(Looper.getMainLooper()).idle()
        activity.window.decorView.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun meteoroidsStartOnTheCanvasAtTheSpeedsTheDrawerRespawnsThemWith() {
        val meteoroids = mutableStateListOf<MeteoroidState>()
        spawnMeteoroids(meteoroids)

        assertEquals(20, meteoroids.size)
        for (meteoroid in meteoroids) {
            assertTrue(meteoroid.x in 0f..1f && meteoroid.y in 0f..1f)
            assertTrue(meteoroid.size in 10f..20f)
            assertTrue(meteoroid.speed in 10f..29f && meteoroid.speed % 1f == 0f)
        }
    }
}
