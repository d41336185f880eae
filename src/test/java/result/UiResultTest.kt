/*
 * Checks that UI results compare by content: success by value, loading regardless of type
 * argument, and error by its Throwable.
 */
package result

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class UiResultTest {
    @Test
    fun resultsCompareByTheirContent() {
        assertEquals(SuccessResult(listOf(1)), SuccessResult(listOf(1)))
        assertNotEquals(SuccessResult(1), SuccessResult(2))
        // Loading results are equal even with different type arguments, since they carry no value.
        assertEquals(LoadingResult<String>(), LoadingResult<Int>())
        val failure = IllegalStateException()
        assertEquals(ErrorResult(failure), ErrorResult(failure))
        // Throwable has identity equality, so two separate exceptions make unequal error results.
        assertNotEquals(ErrorResult(failure), ErrorResult(IllegalStateException()))
    }
}
