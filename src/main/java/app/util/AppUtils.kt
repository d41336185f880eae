package app.util

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.media3.common.C
import androidx.media3.datasource.BitmapUtil
import app.resources3.ResourceSet
import com.ralvolia.kmp.games.sudoku.model.Cell
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import org.jetbrains.compose.resources.DrawableResource

/**
 * Shared helpers for intents, the hosting activity, proxies and bitmaps.
 */
object AppUtils {

    /** The extra that tells a screen where it was started from. */
    private const val EXTRA_START_FROM = "start_from"

    /**
     * Walks the context wrappers up to the activity that hosts them; null when there is none.
     */
    @JvmStatic
    fun findActivity(context: Context): ComponentActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is ComponentActivity) return current
            current = current.baseContext
        }
        return null
    }

    /**
     * Lets the intent be started from any context, such as a widget, a notification or a service.
     */
    @JvmStatic
    fun addTaskFlags(intent: Intent): Intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    @JvmStatic
    fun applyDefaultFlags(intent: Intent): Intent = addTaskFlags(intent)

    @JvmStatic
    fun applyLaunchFlags(intent: Intent): Intent = addTaskFlags(intent)

    @JvmStatic
    fun prepareIntent(intent: Intent): Intent = addTaskFlags(intent)

    @JvmStatic
    fun getStartFrom(intent: Intent): String? = intent.getStringExtra(EXTRA_START_FROM)

    @JvmStatic
    fun putStartFrom(intent: Intent, startFrom: String?): Intent = intent.putExtra(EXTRA_START_FROM, startFrom)

    @JvmStatic
    fun getSource(intent: Intent): String? = getStartFrom(intent)

    @JvmStatic
    fun putSource(intent: Intent, source: String?): Intent = putStartFrom(intent, source)

    @JvmStatic
    fun putLaunchSource(intent: Intent, source: String?): Intent = putStartFrom(intent, source)

    /**
     * Creates a proxy of the interface that sends every call to the handler.
     */
    @JvmStatic
    fun <T> newProxy(type: Class<T>, handler: InvocationHandler): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler))

    /**
     * Decodes the first length bytes of data, turned upright as their Exif orientation says.
     */
    @JvmStatic
    fun decodeRotatedBitmap(length: Int, data: ByteArray): Bitmap =
        BitmapUtil.decode(data, length, null, C.LENGTH_UNSET)

    /**
     * A new Sudoku board: a randomly filled, valid 9x9 solution with [missingCells] cells (at
     * random) left empty for the player; every other cell is preset with its digit.
     */
    @JvmStatic
    fun generatePuzzle(missingCells: Int): List<List<Cell>> {
        val grid = IntArray(81)
        fillSudoku(grid, 0)
        val cleared = (0 until 81).shuffled().take(missingCells.coerceIn(0, 81)).toSet()
        return (0 until 9).map { row ->
            (0 until 9).map { col ->
                val index = row * 9 + col
                val preset = index !in cleared
                Cell(row = row, col = col, correctValue = grid[index], selection = if (preset) grid[index] else null, preset = preset)
            }
        }
    }

    /** Fills grid[index..] by backtracking over the digits in random order; false when stuck. */
    private fun fillSudoku(grid: IntArray, index: Int): Boolean {
        if (index == 81) return true
        val row = index / 9
        val col = index % 9
        for (digit in (1..9).shuffled()) {
            val fits = (0 until 9).none { i ->
                grid[row * 9 + i] == digit || grid[i * 9 + col] == digit ||
                    grid[(row / 3 * 3 + i / 3) * 9 + col / 3 * 3 + i % 3] == digit
            }
            if (fits) {
                grid[index] = digit
                if (fillSudoku(grid, index + 1)) return true
                grid[index] = 0
            }
        }
        return false
    }

    /**
     * The theme icon of the games' home screens (the theme dialog buttons): ic_theme.
     */
    @JvmStatic
    fun getResourceValueS(): DrawableResource = ResourceSet.drawableTheme.value as DrawableResource

    /** RFC 3986's unreserved characters: ASCII letters and digits, '-', '.', '_' and '~'. */
    @JvmStatic
    fun isUriUnreserved(c: Char): Boolean =
        c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c in "-._~"

    /** A character that a URI path segment holds unescaped (RFC 3986's pchar): unreserved, a sub-delimiter, ':' or '@'. */
    @JvmStatic
    fun isUriSafe(c: Char): Boolean = isUriUnreserved(c) || c in "!$&'()*+,;=:@"
}

/**
 * Lets this intent be started from any context; see [AppUtils.addTaskFlags].
 */
fun Intent.addTaskFlags(): Intent = AppUtils.addTaskFlags(this)
