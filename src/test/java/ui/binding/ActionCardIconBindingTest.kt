package ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.adapter.listeners.ItemMenuListener
import app.adapter.listeners.TitledItem
import app.resources.IntResources
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search's icon action card inflates through search2's mapper (MultiLayoutBinding variant 0). */
@RunWith(RobolectricTestRunner::class)
class ActionCardIconBindingTest {

    @Test
    fun theCardHidesItsTitleAndHandsItsPositionToTheListener() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        )
        val binding = DataBindingUtil.inflate<MultiLayoutBinding>(
            inflater, IntResources.feature_search2_item_action_card_icon, null, false
        )
        var clicked: Triple<View, TitledItem?, Int>? = null
        binding.setVariable(14, ItemMenuListener { view, item, position -> clicked = Triple(view, item, position) })
        binding.setVariable(16, 3)
        binding.executePendingBindings()

        assertEquals(View.GONE, binding.textView.visibility)
        assertNull(binding.lottieImage.drawable)
        binding.cardContainer.performClick()
        assertSame(binding.cardContainer, clicked!!.first)
        assertNull("this card has no item", clicked!!.second)
        assertEquals(3, clicked!!.third)
    }
}
