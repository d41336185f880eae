package media.extractor

/**
 * A box that gives the sizes of a track's samples (media3 keeps its own SampleSizeBox package-private):
 * the sample count, the fixed size (-1 when sizes vary), and each size in sample order.
 */
interface SampleBase {
    fun getSampleCount(): Int

    fun getFixedSampleSize(): Int

    fun readNextSampleSize(): Int
}
