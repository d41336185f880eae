package media.samples

import android.util.SparseArray
import android.view.ViewGroup
import androidx.compose.ui.text.input.OffsetMapping
import androidx.media3.common.Format
import androidx.media3.common.util.Log
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.container.Mp4Box
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import freemarker.template.TemplateModel
import freemarker.template.TemplateModelException
import freemarker.template.TemplateModelIterator
import freemarker.template.TemplateSequenceModel
import kotlin.jvm.internal.Lambda
import media.extractor.SampleBase

/**
 * Shared holder whose role is chosen by [kind].
 *
 * Kinds:
 *  0: table of 256 child entries
 *  1: byte matrix of [payload] rows by [value] columns
 *  2: scroll tracker for a [WormDotsIndicator]
 *  3: function holder
 *  4: checked wrapper around an [OffsetMapping]
 *  5: click callback holder
 *  6: iterator over a [TemplateSequenceModel]
 *  7: sample size box reader
 *  8: sparse array holder
 */
class SampleTable : OffsetMapping, TemplateModelIterator, SampleBase {
    @JvmField
    val kind: Int

    @JvmField
    var value: Int

    /**
     * Role-specific backing object.
     */
    @JvmField
    val operation: Any?

    /**
     * Second role-specific counter, paired with [value].
     */
    @JvmField
    var payload: Int

    /**
     * Kind 0: 256 empty child slots, with both counters at zero.
     */
    constructor() {
        kind = 0
        this.operation = arrayOfNulls<SampleTable>(256)
        this.value = 0
        this.payload = 0
    }

    /**
     * Kind 1 allocates a byte matrix; any other kind keeps the low three bits
     * of [quantum], or 8 when they are zero.
     */
    constructor(size: Int, quantum: Int, arg: Int) {
        when (arg) {
            1 -> {
                kind = 1
                // Rows are quantum and columns size, so getByte(index, sample) reads row sample,
                // column index. For example, size 3 and quantum 2 give two rows of 3 bytes.
                operation = java.lang.reflect.Array.newInstance(java.lang.Byte.TYPE, quantum, size) as Array<kotlin.ByteArray>
                value = size
                payload = quantum
            }
            else -> {
                this.kind = arg
                operation = null
                value = size
                // Only the low three bits count, which maps any quantum to 1..8. For example, 13
                // gives 5 and 16 gives 8.
                payload = (quantum and 0x7).let { if (it == 0) 8 else it }
            }
        }
    }

    constructor(range: OffsetMapping?, size: Int, quantum: Int) {
        kind = 4
        this.operation = range
        value = size
        payload = quantum
    }

    @Throws(TemplateModelException::class)
    constructor(range: TemplateSequenceModel) {
        kind = 6
        payload = 0
        operation = range
        // The size is read once here, so hasNext never sees later growth of the sequence.
        value = range.size()
    }

    constructor(indicator: WormDotsIndicator?) {
        this.kind = 2
        this.operation = indicator
        // -1 means no earlier scroll position, and updateDotsForScroll skips its per-position step
        // until a position has been stored.
        value = -1
        payload = -1
    }

    constructor(size: Int, quantum: Int, function: (() -> Any?)?) {
        this.kind = 3
        value = size
        payload = quantum
        // A non-null function must be a Lambda subclass, or this cast throws.
        operation = function as Lambda<*>?
    }

    constructor(size: Int, quantum: Int, onClick: (Nothing) -> Any?) {
        this.kind = 5
        value = size
        payload = quantum
        operation = onClick
    }

    constructor(size: Int, quantum: Int, entries: SparseArray<*>?) {
        this.kind = 8
        value = size
        payload = quantum
        operation = entries
    }

    /**
     * Reads a sample size box: [value] is the fixed sample size (-1 when sizes vary)
     * and [payload] the sample count.
     */
    constructor(atom: Mp4Box.LeafBox, format: Format) {
        kind = 7
        // Reading starts at byte 12 of the stsz box, past size, type and version/flags. The fixed
        // sample size comes first there, then the sample count.
        operation = atom.data
        (operation as ParsableByteArray).setPosition(12)
        var y = (operation as ParsableByteArray).readInt()
        if ("audio/raw" == format.sampleMimeType) {
            val frameSize = Util.getPcmFrameSize(format.pcmEncoding, format.channelCount)

            // Raw audio falls back to the frame size when the stored size doesn't fit it.
            if (y == 0 || y % frameSize != 0) {
                Log.w(
                    "BoxParsers",
                    "Audio sample size mismatch. stsd sample size: $frameSize, stsz sample size: $y"
                )
                // For example, with a frame size of 4 and a stored size of 6, 6 % 4 != 0, so 4 is
                // used.
                y = frameSize
            }
        }
        // A stored size of 0 means sizes vary. -1 makes readNextSampleSize read one int per
        // sample.
        value = if (y == 0) -1 else y
        // The count follows the size, and this read leaves the reader at the first per-sample
        // entry.
        payload = (operation as ParsableByteArray).readInt()
    }

    /**
     * Sets the byte at column [index] of row [sample].
     *
     * @param index Column index
     * @param sample Row index
     * @param mask Value to store
     */
    fun setSparseAt(index: Int, sample: Int, mask: Int) {
        (this.operation as Array<ByteArray>)[sample][index] = mask.toByte()
    }

    override fun getFixedSampleSize(): Int {
        return value
    }

    /**
     * Returns the byte at column [index] of row [sample].
     */
    fun getByte(index: Int, sample: Int): Byte {
        return (this.operation as Array<ByteArray>)[sample][index]
    }

    /**
     * The result passes through unchanged. For pos in 0..payload it is also handed to validateOriginalToTransformed with
     * value.
     */
    override fun originalToTransformed(pos: Int): Int {
        val n = (this.operation as OffsetMapping).originalToTransformed(pos)
        if (pos >= 0 && pos <= payload) {
            validateOriginalToTransformed(n, value, pos)
        }
        return n
    }

    /**
     * Mirror of originalToTransformed with the bounds swapped: pos is limited by value here, not by payload.
     */
    override fun transformedToOriginal(pos: Int): Int {
        val n = (this.operation as OffsetMapping).transformedToOriginal(pos)
        if (pos >= 0 && pos <= value) {
            validateTransformedToOriginal(n, payload, pos)
        }
        return n
    }

    override fun toString(): String {
        if (this.kind == 1) {
            // Each cell takes two characters. For example, 3 columns by 2 rows reserve 3*2*2+2 =
            // 14.
            val sb = StringBuilder(value * 2 * payload + 2)
            for (i in 0 until payload) {
                val dArr = (this.operation as Array<ByteArray>)[i]
                for (i2 in 0 until value) {
                    when (dArr[i2].toInt()) {
                        0 -> sb.append(" 0")
                        1 -> sb.append(" 1")
                        else -> sb.append("  ")
                    }
                }
                sb.append('\n')
            }
            return sb.toString()
        }
        return super.toString()
    }

    override fun getSampleCount(): Int {
        return payload
    }

    /**
     * Moves the worm indicator to the scroll position [index] + [sparseValue].
     *
     * @param sparseValue Offset within the page
     * @param index Page index
     */
    fun updateDotsForScroll(sparseValue: Float, index: Int) {
        val currentPosition = sparseValue + index
        val op = this.operation as WormDotsIndicator
        var newOffset = currentPosition

        val lastDotId = (op.dots.size - 1).toFloat()

        if (newOffset == lastDotId) {
            // Pulling the position just below the last index keeps nextOffsetId a valid index. For
            // example, with 5 dots, 4.0 becomes 3.9999, which gives ids 3 and 4.
            newOffset = lastDotId - 0.0001f
        }

        val currentOffsetId = newOffset.toInt()
        val nextOffsetId = currentOffsetId + 1

        // Negative positions or positions past the last dot leave the indicator and the stored ids
        // untouched.
        if (nextOffsetId <= lastDotId && currentOffsetId >= 0) {
            val newOffsetPx: Float
            val newProgress: Float

            // This is the fraction within the page. For example, 2.35 gives about 0.35, which
            // falls in the stretch band.
            val progress = newOffset % 1
            val currentDot = op.dots[currentOffsetId]

            val currentOffsetPx = (currentDot.getParent() as ViewGroup).left.toFloat()
            var nextOffsetPx = currentOffsetPx

            if (nextOffsetId != -1) {
                val nextDot = op.dots[nextOffsetId]
                nextOffsetPx = (nextDot.getParent() as ViewGroup).left.toFloat()
            }

            // The bands share their edges and the first match wins, so 0.1 lands in the reset band
            // and 0.9 in the stretch band.
            if (progress in 0.0f..0.1f) {
                // If position is close to the beginning of current page, reset move Dot width
                newOffsetPx = op.dotsSize
                newProgress = currentOffsetPx
            } else if (progress in 0.1f..0.9f) {
                // If position is between current page and next one, stretch Dot width to the next dot
                newOffsetPx = op.dotsSize + (nextOffsetPx - currentOffsetPx)
                newProgress = currentOffsetPx
            } else {
                // If position is close to the ending of current page, move to the next dot
                newOffsetPx = op.dotsSize
                newProgress = nextOffsetPx
            }

            op.dotIndicatorXSpring?.animateToFinalPosition(newProgress)
            op.dotIndicatorWidthSpring?.animateToFinalPosition(newOffsetPx)

            if (this.value != -1) {
                // Positions passed over get no per-dot update.
                if (currentOffsetId > value) {
                    for (i in value until currentOffsetId) {
                    }
                }
                if (nextOffsetId < payload) {
                    for (i in currentOffsetId + 2..payload) {
                    }
                }
            }

            // These are kept so the next call can compare against them.
            this.value = currentOffsetId
            this.payload = nextOffsetId
        }
    }

    /**
     * Sets the byte at column [index] of row [sample] to 1 or 0.
     *
     * @param index Column index
     * @param sample Row index
     * @param value Value to set
     */
    fun booleanAt(index: Int, sample: Int, value: Boolean) {
        (this.operation as Array<ByteArray>)[sample][index] = (if (value) 1 else 0).toByte()
    }

    @Throws(TemplateModelException::class)
    override fun next(): TemplateModel? {
        // payload is incremented before get runs, so the index advances even when get throws.
        return (this.operation as TemplateSequenceModel).get(payload++)
    }

    override fun hasNext(): Boolean {
        return payload < value
    }

    override fun readNextSampleSize(): Int {
        // When sizes vary, each call consumes one int, so calls must follow sample order.
        return if (value == -1) (this.operation as ParsableByteArray).readInt() else value
    }
}

// Compose foundation's ValidatingOffsetMapping checks (private in the library): a mapped offset must
// fall inside the other text.
private fun validateOriginalToTransformed(transformedOffset: Int, transformedTextLength: Int, offset: Int) {
    check(transformedOffset in 0..transformedTextLength) {
        "OffsetMapping.originalToTransformed returned invalid mapping: $offset -> $transformedOffset is not in range of transformed text [0, $transformedTextLength]"
    }
}

private fun validateTransformedToOriginal(originalOffset: Int, originalTextLength: Int, offset: Int) {
    check(originalOffset in 0..originalTextLength) {
        "OffsetMapping.transformedToOriginal returned invalid mapping: $offset -> $originalOffset is not in range of original text [0, $originalTextLength]"
    }
}
