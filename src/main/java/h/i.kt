package h

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The info dialogs' builder (the one io.ktor.util.pipeline.i.h hands to its step) under its short name. */
typealias i = MaterialAlertDialogBuilder
