package dialogs

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The info dialogs' builder (the one io.ktor.util.pipeline.i.h hands to its step), as the welcome pages name it. */
typealias DialogBuilder = MaterialAlertDialogBuilder
