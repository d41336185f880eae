/*
 * Exercises several CommonUtils2 helpers: crash logging through CrashExceptionHandler,
 * query-string parsing, fixed seven-word unsigned arithmetic, elliptic-curve lookup by name and
 * OID, private-key text, and emission of subtitle cues from a start time. The arithmetic test
 * compares each word routine with BigInteger on seeded random inputs, and the curve tests compare
 * with Bouncy Castle's own tables. The crash test sets CommonUtils2.appContext before raising,
 * since the report directory is resolved through it.
 */
package app.support

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.crash.reports.utils.CrashExceptionHandler
import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import java.io.File
import java.math.BigInteger
import java.util.Random
import org.bouncycastle.asn1.x9.ECNamedCurveTable
import org.bouncycastle.jce.ECNamedCurveTable as JceCurves
import org.bouncycastle.math.ec.FixedPointCombMultiplier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonUtils2Test {

    @Test
    fun uncaughtExceptionIsSavedAsACrashLogAndPassedOn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Must be set before uncaughtException: the report directory is taken from this context's
        // external files directory.
        CommonUtils2.appContext = context
        var passedOn: Throwable? = null
        val handler = CrashExceptionHandler()
        // previousHandler receives the very same exception object, so the handler passes the crash
        // on instead of swallowing it.
        handler.previousHandler = Thread.UncaughtExceptionHandler { _, e -> passedOn = e }
        val crash = IllegalStateException("boom")
        handler.uncaughtException(Thread.currentThread(), crash)
        assertSame(crash, passedOn)
        val dir = File(context.getExternalFilesDir(null), "crashReports")
        assertEquals(dir.absolutePath, CommonUtils2.getCrashReportDir())
        // single fails unless exactly one file ends with _crash.txt, and its text must include the
        // exception class and message.
        val log = dir.listFiles()!!.single { it.name.endsWith("_crash.txt") }
        assertTrue(log.readText().contains("IllegalStateException: boom"))
    }

    @Test
    fun queryParametersAreTrimmedAndSplitAtTheFirstEquals() {
        // Trace: " a = 1=2 " trims to key a and value "1=2" by splitting at the first '='; "b" has
        // no '=', so b is a name with no values; " =x" has a blank key and is dropped; "c=" gives
        // one empty value.
        val p = CommonUtils2.parseQuery(" a = 1=2 &b& =x&c=")
        assertEquals(listOf("1=2"), p.getAll("a"))
        assertEquals(emptyList<String>(), p.getAll("b"))
        assertEquals(listOf(""), p.getAll("c"))
        assertEquals(setOf("a", "b", "c"), p.names())
        // Empty input yields no names at all.
        assertTrue(CommonUtils2.parseQuery("").isEmpty())
    }

    private fun words(n: BigInteger) = CommonUtils2.toWords(n)
    /**
     * Rebuilds a number from words, least significant first, masking each to 32 unsigned bits so
     * negative ints count as their unsigned values.
     */
    private fun value(w: IntArray) = w.foldIndexed(BigInteger.ZERO) { i, acc, x ->
        acc.add(BigInteger.valueOf(x.toLong() and 0xFFFFFFFFL).shiftLeft(32 * i))
    }

    @Test
    fun sevenWordArithmeticMatchesBigInteger() {
        // The fixed seed keeps the 50 cases the same on every run; 224-bit numbers fill exactly
        // seven 32-bit words.
        val random = Random(7)
        repeat(50) {
            val a = BigInteger(224, random)
            val b = BigInteger(224, random)
            // The product or square of two 7-word numbers needs 14 words.
            val product = IntArray(14)
            CommonUtils2.multiplyWords(words(a), words(b), product)
            assertEquals(a.multiply(b), value(product))
            val square = IntArray(14)
            CommonUtils2.squareWords(words(a), square)
            assertEquals(a.multiply(a), value(square))
            val sum = IntArray(7)
            val carry = CommonUtils2.addWords(words(a), words(b), sum)
            // The carry from addWords sits above the top word, so it is weighted by 2^224 before
            // comparing with the exact sum.
            assertEquals(a.add(b), value(sum).add(BigInteger.valueOf(carry.toLong()).shiftLeft(224)))
            assertEquals(a >= b, CommonUtils2.isGreaterOrEqual(words(a), words(b)))
            assertEquals(a, CommonUtils2.wordsToBigInteger(words(a)))
        }
    }

    @Test
    fun curvesAreFoundByNameAndOidInTableOrder() {
        // secp256r1 resolves to an OID, whose dotted form is checked.
        val oid = CommonUtils2.findCurveByName("secp256r1")!!
        assertEquals("1.2.840.10045.3.1.7", oid.id)
        // The X9.62 table is asked first, so its name wins over the SEC one.
        assertEquals("prime256v1", CommonUtils2.lookupCurveName(oid))
        // A name prefixed with "EC " resolves to the same OID, and an unknown name gives null
        // rather than throwing.
        assertEquals(oid, CommonUtils2.findCurveByName("EC secp256r1"))
        // The curve found by OID is compared with the X9 table's curve through its generator point
        // g.
        assertEquals(ECNamedCurveTable.getByOID(oid).g, CommonUtils2.findCurveByOid(oid)!!.g)
        assertNull(CommonUtils2.findCurveByName("no-such-curve"))
    }

    @Test
    fun privateKeyTextShowsThePublicPointOfTheKey() {
        val spec = JceCurves.getParameterSpec("secp256r1")
        val d = BigInteger("123456789")
        // q is d times the generator, normalized so its affine coordinates can be read.
        val q = FixedPointCombMultiplier().multiply(spec.g, d).normalize()
        val text = CommonUtils2.privateKeyToString("EC", d, spec)
        val nl = System.lineSeparator()
        // The text starts with the algorithm name and the public point's fingerprint in brackets,
        // and lists X and Y in lower-case hex, each ended by the platform line separator.
        assertTrue(text.startsWith("EC Private Key [" + CommonUtils2.fingerprint(q, spec) + "]"))
        assertTrue(text.contains("X: " + q.affineXCoord.toBigInteger().toString(16) + nl))
        assertTrue(text.contains("Y: " + q.affineYCoord.toBigInteger().toString(16) + nl))
    }

    @Test
    fun cuesFromAStartInsideAnEventComeFirstThenTheRestThenThePieceBefore() {
        val a = listOf(Cue.Builder().setText("A").build())
        val b = listOf(Cue.Builder().setText("B").build())
        val times = longArrayOf(0, 1000, 2000)
        val subtitle = object : Subtitle {
            // indexOfFirst returns -1 when no event is later than timeUs, which is how the stub
            // reports that none remains.
            override fun getNextEventTimeIndex(timeUs: Long) = times.indexOfFirst { it > timeUs }
            override fun getEventTimeCount() = times.size
            override fun getEventTime(index: Int) = times[index]
            // The cues are A before 1000, B from 1000 up to 2000, and empty from 2000.
            override fun getCues(timeUs: Long) = if (timeUs < 1000) a else if (timeUs < 2000) b else emptyList()
        }
        val out = mutableListOf<Triple<List<Cue>, Long, Long>>()
        CommonUtils2.emitAllCues(subtitle, SubtitleParser.OutputOptions.cuesAfterThenRemainingCuesBefore(500)) {
            out.add(Triple(it.cues, it.startTimeUs, it.durationUs))
        }
        // From a start of 500: A runs from 500 to the next event at 1000 (500 long), B from 1000
        // to 2000 (1000 long), then the piece before the start, A from 0 to 500; the empty cues at
        // 2000 are not emitted.
        assertEquals(listOf(Triple(a, 500L, 500L), Triple(b, 1000L, 1000L), Triple(a, 0L, 500L)), out)
    }
}
