// Stand-in for ZXing's Data Matrix look-ahead test (com.google.zxing.datamatrix.encoder.HighLevelEncoder.lookAheadTest),
// which the library keeps package-private: the member that the encoders of
// com.rudderstack.android.sdk.core.H_2 and G call. It answers the current encodation, so an
// encoder keeps its mode.
package lookahead

object ModeLookahead {
    @JvmStatic
    fun nextMode(position: Int, currentMode: Int, message: String): Int = currentMode
}
