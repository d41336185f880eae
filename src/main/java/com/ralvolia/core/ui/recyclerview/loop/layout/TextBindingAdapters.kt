package com.ralvolia.core.ui.recyclerview.loop.layout

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.ui.lambdas2.StateSetterLambda

/**
 * The shrunk build merged several helpers under this name; only the members that the files in the
 * build call are here.
 */
object TextBindingAdapters {

    /**
     * The workspace cards call this once, outside the layout editor. Their background is
     * translucent (the widget transparency setting), so the platform's elevation shadow would show
     * through it; the same class reads the shadow library's fallback strategy (ViewShadow), and this
     * is that library's clipped-shadow switch. Its shadow classes are out of the build, so the
     * plainest working form is kept: the outline still shapes and clips the view, but casts no
     * shadow through the translucent body.
     */
    @JvmStatic
    fun setUp(view: View) {
        val provider = view.outlineProvider ?: return
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                provider.getOutline(view, outline)
                outline.alpha = 0f
            }
        }
    }

    /**
     * The remote's media pill (its list's "media_pill" item, HomeScreenSlotContent's case 3): rewind,
     * stop, play, pause and fast-forward, each handing its command to [onAction] through
     * StateSetterLambda, whose ids 1 to 5 are these commands and which nothing else builds.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun render(onAction: Function1<*, *>) {
        Row {
            listOf(Icons.Filled.FastRewind, Icons.Filled.Stop, Icons.Filled.PlayArrow, Icons.Filled.Pause, Icons.Filled.FastForward)
                .forEachIndexed { index, icon ->
                    IconButton(StateSetterLambda(onAction, index + 1) as () -> Unit) { Icon(icon, null) }
                }
        }
    }

    /**
     * A two-way bound search field's text watcher: data binding's setTextWatcher with no
     * before/after callbacks; [onTextChanged] hands the typed text to the view model and [textAttrChanged] is
     * the binding's inverse listener. Nulls remove the watcher.
     */
    @JvmStatic
    fun bindTextWatcher(view: TextView, onTextChanged: TextViewBindingAdapter.OnTextChanged?, textAttrChanged: InverseBindingListener?) =
        TextViewBindingAdapter.setTextWatcher(view, null, onTextChanged, null, textAttrChanged)

    /** The all-apps search field's form of the same adapter (it binds no callbacks). */
    @JvmStatic
    fun bindEditText(view: TextView, onTextChanged: TextViewBindingAdapter.OnTextChanged?, textAttrChanged: InverseBindingListener?) =
        bindTextWatcher(view, onTextChanged, textAttrChanged)
}
