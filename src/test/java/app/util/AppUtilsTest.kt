/*
 * Tests several separate AppUtils helpers: finding the activity behind wrapped contexts, the
 * intent extra shared by source and start-from, task flags, dynamic proxies and puzzle generation.
 * The puzzle test checks that every row, column and 3 by 3 box of the 9 by 9 board holds the
 * correct values 1 to 9. It also checks that exactly the requested number of cells is cleared and
 * that each preset cell shows its correct value.
 */
package app.util

import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    @Test
    fun findActivityUnwrapsContextWrappersUpToTheActivity() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        assertSame(activity, AppUtils.findActivity(ContextWrapper(ContextWrapper(activity))))
        // The application is not an activity and wraps none, so the search ends in null.
        assertNull(AppUtils.findActivity(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun sourceAndStartFromShareOneExtra() {
        val intent = Intent()
        // Writing through one name and reading through the other, in both directions, shows that
        // both pairs use one extra; the second put overwrites the first.
        AppUtils.putSource(intent, "notification")
        assertEquals("notification", AppUtils.getStartFrom(intent))
        AppUtils.putStartFrom(intent, "positive_one")
        assertEquals("positive_one", AppUtils.getSource(intent))
    }

    @Test
    fun taskFlagsLetAnIntentStartOutsideAnActivity() {
        // NEW_TASK must be added while the CLEAR_TOP flag set beforehand is kept.
        val intent = AppUtils.addTaskFlags(Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun newProxySendsEveryCallToTheHandler() {
        // The handler doubles compareTo's argument, so compareTo(7) gives 14; any other method
        // gives 0.
        val proxy = AppUtils.newProxy(Comparable::class.java) { _, method, args -> if (method.name == "compareTo") (args[0] as Int) * 2 else 0 }
        @Suppress("UNCHECKED_CAST")
        assertEquals(14, (proxy as Comparable<Int>).compareTo(7))
    }

    @Test
    fun generatedPuzzleIsASolvedGridWithExactlyTheMissingCellsCleared() {
        val board = AppUtils.generatePuzzle(40)
        val cells = board.flatten()
        assertEquals(81, cells.size)
        // For each i from 0 to 8, this collects row i, column i and box i. A cell's box is row / 3
        // * 3 + col / 3; for example, row 4, col 7 gives 1 * 3 + 2 = 5.
        val groups = (0 until 9).flatMap { i ->
            listOf(board[i], board.map { it[i] }, cells.filter { it.row / 3 * 3 + it.col / 3 == i })
        }
        groups.forEach { group -> assertEquals((1..9).toSet(), group.map { it.correctValue }.toSet()) }
        // A cell with no selection is a cleared one, and 40 were asked for.
        val cleared = cells.filter { it.selection == null }
        assertEquals(40, cleared.size)
        assertTrue(cleared.none { it.preset })
        // Preset cells carry their correct value as the selection.
        assertTrue(cells.filter { it.preset }.all { it.selection == it.correctValue })
    }
}
