package com.ralvolia.feature.notes.ui

import android.os.Bundle
import app.notes.db.Note

/** Writes the note into the extras that NotePdfCreatorActivity reads: "title" and "content". */
class MacAddressCollector(private val note: Note, private val kind: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("title", note.title)
        bundle.putString("content", note.content)
    }
}
