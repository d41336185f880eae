package app.contact

import com.ralvolia.core.barcode.data.BarcodeType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The parse step the scanner runs on each scanned text (BarcodeParser(text, format name)). Only
 * the branches whose prefixes are plain in the code are checked. The geo region's own prefix is
 * hidden, so it reads every text and splits it at a comma; each text here carries one.
 */
@RunWith(RobolectricTestRunner::class)
class BarcodeParserTest {

    @Test
    fun scannedLinkIsReadAsUrl() {
        val text = "https://example.com/a,b"
        val parsed = BarcodeParser(text, "QR_CODE")
        assertEquals(BarcodeType.URL, parsed.type)
        assertEquals(Url(text, null), parsed.url)
    }

    @Test
    fun scannedVCardIsReadAsContact_nameJoinedWhenNoFormattedName() {
        val text = "BEGIN:VCARD\r\nVERSION:3.0\r\nN:Doe;Jane;;;\r\nTEL;TYPE=cell:+15550100\r\n" +
            "EMAIL;TYPE=work:jane@example.com\r\nNOTE:Hi, there\r\nEND:VCARD"
        val contact = BarcodeParser(text, "QR_CODE").contact!!
        assertEquals("Jane", contact.firstName)
        assertEquals("Doe", contact.lastName)
        assertEquals("Doe Jane", contact.name)
        assertEquals(listOf(Phone(2, "+15550100")), contact.phones)
        assertEquals(listOf(Email(2, "jane@example.com")), contact.emails)
        assertEquals("Hi, there", contact.notes)
    }
}
