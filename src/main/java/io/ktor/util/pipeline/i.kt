package io.ktor.util.pipeline

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvolia.feature.search2_alt.ui.main.SearchActivity

/**
 * The launcher's own dialog and comparison helpers that the shrunk build merged under this name.
 * h builds a titled dialog and lets the caller's step fill in the builder (message, buttons); Q
 * sets a builder's positive button to run the given action; e is the equality of two condition
 * values, numbers as doubles and anything else as strings (the rule of its greater and less
 * siblings in the condition dispatchers); R is the search screen that hosts a search fragment.
 */
object i {

    @JvmStatic
    fun h(context: Context, title: CharSequence?, build: Function1<MaterialAlertDialogBuilder, *>): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context).setTitle(title)
        build(builder)
        return builder.create()
    }

    @JvmStatic
    fun Q(builder: MaterialAlertDialogBuilder, textId: Int, action: Function0<*>) {
        builder.setPositiveButton(textId) { _, _ -> action() }
    }

    @JvmStatic
    fun e(first: Comparable<*>, second: Comparable<*>, ignoreCase: Boolean): Boolean =
        if (first is Number && second is Number) first.toDouble() == second.toDouble()
        else first.toString().equals(second.toString(), ignoreCase)

    @JvmStatic
    fun R(fragment: Fragment): SearchActivity = fragment.requireActivity() as SearchActivity
}
