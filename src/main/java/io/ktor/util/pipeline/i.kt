package io.ktor.util.pipeline

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.fragment.app.Fragment
import app.firestore.proto.DimensionUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvolia.feature.search2_alt.ui.main.SearchActivity

/**
 * The launcher's own dialog and comparison helpers that the shrunk build merged under this name.
 * h builds a titled dialog and lets the caller's step fill in the builder (message, buttons); Q
 * sets a builder's positive button to run the given action; e is the equality of two condition
 * values, numbers as doubles and anything else as strings (the rule of its greater and less
 * siblings in the condition dispatchers); R is the search screen that hosts a search fragment; L is
 * the news' swipe hint icon (NewsScreenLambda's last branch, on both sides of "swipe to browse").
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

    /** Placeholder art: a solid horizontal diamond that points left and right, the ways to swipe. */
    @JvmStatic
    fun L(): ImageVector = swipeIcon

    private val swipeIcon by lazy {
        DimensionUtils.placeholderIcon("Swipe", 0xFFFB8C00) { moveTo(2f, 12f); lineTo(12f, 6f); lineTo(22f, 12f); lineTo(12f, 18f); close() }
    }
}
