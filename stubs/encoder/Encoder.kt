// Stand-in for ZXing's Data Matrix Encoder interface (com.google.zxing.datamatrix.encoder.Encoder),
// which the library keeps package-private, so no code outside its package can implement it: only
// encode, which com.rudderstack.android.sdk.core.H_2 and G override.
package encoder

import androidx.core.app.y_2

interface Encoder {
    fun encode(context: y_2)
}
