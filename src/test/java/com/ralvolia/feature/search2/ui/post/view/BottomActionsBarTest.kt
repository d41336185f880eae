/*
 * Builds a BottomActionsBar directly in a themed context and drives it through its public members.
 * The test checks that each button reaches its own callback in the order of the clicks, that
 * setReactionType sets the reactions label from a string resource, and that setMessage switches
 * the shown child between the message view and the menu.
 */
package com.ralvolia.feature.search2.ui.post.view

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.search.data.model.SponsoredPostReaction
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomActionsBarTest {

    @Test
    fun buttonsReachTheirCallbacksAndAMessageTakesTheMenusPlace() {
        // The bar is given the app's theme so its layout inflates with the theme's attributes.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        val bar = BottomActionsBar(context)
        val clicks = mutableListOf<String>()
        bar.onReactClick = { clicks += "react" }
        bar.onShareClick = { clicks += "share" }
        bar.onMoreClick = { clicks += "more" }

        bar.findViewById<View>(R.id.more_button)!!.performClick()
        bar.findViewById<View>(R.id.reactions_button)!!.performClick()
        bar.findViewById<View>(R.id.share_button)!!.performClick()
        bar.setReactionType(SponsoredPostReaction.Type.LOVE)

        // The list follows the order of the clicks (more, reactions, share), not the order in
        // which the callbacks were set.
        assertEquals(listOf("more", "react", "share"), clicks)
        assertEquals(context.getString(R.string.reaction_love), bar.findViewById<TextView>(R.id.reactions_text)!!.text.toString())
        bar.setMessage("Tap to select a reaction")
        // A non-null message replaces the menu, and a null message brings the menu back.
        assertEquals(R.id.message, bar.currentView.id)
        bar.setMessage(null)
        assertEquals(R.id.menu, bar.currentView.id)
    }
}
