// TypeMapper is internal to the main module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coil.mapper

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import coil.request.Options
import java.io.File
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypeMapperTest {
    /**
     * Options built on the application context, shared by every map call.
     */
    private val options = Options(ApplicationProvider.getApplicationContext())

    @Test
    fun onlyPlainAbsoluteFileUrisBecomeFiles() {
        // The instance built with 1 is exercised as the mapping from Uri to File.
        val files = TypeMapper<Uri>(1)
        assertEquals(File("/sdcard/a.png"), files.map(Uri.parse("file:///sdcard/a.png"), options))
        assertEquals(File("/sdcard/a.png"), files.map(Uri.parse("/sdcard/a.png"), options))
        assertNull(files.map(Uri.parse("file:///android_asset/a.png"), options))
        assertNull(files.map(Uri.parse("content://media/1"), options))
    }

    @Test
    fun bytesAreWrappedAndUnknownResourceIdsGiveNull() {
        // ByteBuffer equality compares remaining contents, so a fresh wrap of the same bytes
        // matches.
        assertEquals(ByteBuffer.wrap(byteArrayOf(1, 2)), TypeMapper<ByteArray>(0).map(byteArrayOf(1, 2), options))
        // An Int with no matching resource maps to null rather than throwing.
        assertNull(TypeMapper<Int>(3).map(0x7f7f7f7f, options))
    }
}
