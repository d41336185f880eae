package sampling

import androidx.media3.extractor.TrackOutput

/**
 * Where a queued sample lies: its [size] in bytes, its absolute [offset] in the sample data, and
 * the [cryptoData] of an encrypted sample.
 */
class SampleExtras {
    @JvmField var size: Int = 0
    @JvmField var offset: Long = 0
    @JvmField var cryptoData: TrackOutput.CryptoData? = null
}
