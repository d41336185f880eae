package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralvolia.kmp.games.foundation.data.models.Game
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testsupport.freshUiDispatcher
import testsupport.showCompose
import testsupport.startGameEventSinks

@RunWith(RobolectricTestRunner::class)
class SpinWheelScreenTest {

    @OptIn(InternalResourceApi::class)
    private val header = DrawableResource(
        "drawable:spin_wheel", setOf(ResourceItem(emptySet(), "composeResources/gamesfoundation/theme.png", -1, -1)),
    )

    @Before
    fun setUp() {
        freshUiDispatcher()
        startGameEventSinks()
    }

    @After
    fun tearDown() = stopKoin()

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Test
    fun theScreenShowsOneEntryPerWheelItemInTheWheelsOrder() {
        val items = listOf(
            SpinWheelItem(SpinWheelPrize("Hint", Game.ID.WORD_PUZZLE), Color.Yellow) {},
            SpinWheelItem(NoSpin.INSTANCE, Color.White) {},
            SpinWheelItem(SpinWheelPrize("Bomb", Game.ID.WORD_PUZZLE), Color.Red) {},
        )
        val root = showCompose { SpinWheelScreen(2, header, items, {}, {}, {}) }

        assertEquals(listOf("prize", "none", "prize"), root.texts())
    }
}
