package app.pdf.color

import app.settings.values.COSNames
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PDColorSpaceTest {
    @Test
    fun aDeviceColourSpaceTurnsIntoItsOneRegisteredPdfName() {
        assertSame(COSNames.DEVICE_RGB, DeviceRGB.INSTANCE.getDirectObject())
        assertSame(COSNames.DEVICE_GRAY, DeviceGray.INSTANCE.getDirectObject())
        assertEquals("DeviceRGB", DeviceRGB.INSTANCE.toString())
    }

    @Test
    fun theRgbDefaultIsBlackAndAColourKeepsItsOwnCopyOfTheComponents() {
        assertArrayEquals(floatArrayOf(0f, 0f, 0f), DeviceRGB.INSTANCE.defaultColor.components, 0f)

        val components = floatArrayOf(0.2f, 0.4f, 0.6f)
        val color = PDColor(components, DeviceRGB.INSTANCE)
        components[0] = 1f

        assertEquals(0.2f, color.components[0], 0f)
        assertEquals("PDColor{components=[0.2, 0.4, 0.6], patternName=null}", color.toString())
    }
}
