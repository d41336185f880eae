package com.ralvolia.feature.notes.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import activities.screenName
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import app.notes.db.Note
import com.ralvolia.core.ads.compose.NativeAdProvider
import com.ralvolia.core.analytics.Analytics
import kotlin.LazyThreadSafetyMode

/** Edits one note: the one whose id the intent's "note_id" holds, or a new one without it. */
class EetNoteEditActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun getViewModel(activity: EetNoteEditActivity): NoteEditViewModel = activity.viewModel
    }

    val viewModel: NoteEditViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, 0).invoke() as NoteEditViewModel
    }

    /** The native ads shown on this screen, provided to its content. */
    @JvmField
    val adController = NativeAdProvider()

    /** Starts NotePdfCreatorActivity; the PDF file it hands back is printed. */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                NotesUiCallback(this, uri, 2).invoke(null)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val noteId = intent.getLongExtra("note_id", Note.EMPTY.id)
        val route = NoteEditRoute(this, noteId)
        setContent {
            route.invoke(currentComposer, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreenView(screenName)
    }
}
