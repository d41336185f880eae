package com.ralvolia.feature.search2_alt.ui.main

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceStore
import easy.launcher.LauncherApplication
import easy.launcher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.initTestFirebase

/** The topics manager, from its manifest entry on the program's Koin: its save button keeps the selection and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class ManageTopicsActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun savingKeepsTheSelectedTopicsAndCloses() {
        initTestFirebase(app)
        // The settings store outlives a test in its sandbox.
        val store = PreferenceStore.getInstance(app)
        store.preferences.edit().remove("search2.content.user_topics").commit()
        val intent = Intent(app, ManageTopicsActivity::class.java)
        assertEquals(ManageTopicsActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        val activity = Robolectric.buildActivity(ManageTopicsActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.save_selection_button)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(activity.viewModel.state.value!!.selectedTopics.joinToString(","), store.get("search2.content.user_topics", null))
    }
}
