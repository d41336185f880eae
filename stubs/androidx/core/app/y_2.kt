// Stand-in for ZXing's Data Matrix EncoderContext (com.google.zxing.datamatrix.encoder.EncoderContext),
// which the library keeps package-private, so no code outside its package can name it: only the
// members that the C40 and Base256 encoders of com.rudderstack.android.sdk.core.H_2 and G read: the
// message (a), the position (b), the next encodation signalled (c), the codewords (f), the symbol
// (g), getCurrentChar (a()), hasMoreCharacters (b()), updateSymbolInfo (d) and writeCodeword (e).
package androidx.core.app

import com.google.zxing.datamatrix.encoder.SymbolInfo

class y_2(@JvmField val a: String) {
    @JvmField var b: Int = 0
    @JvmField var c: Int = -1
    @JvmField val f: StringBuilder = StringBuilder(a.length)
    @JvmField var g: SymbolInfo? = null

    fun a(): Char = a[b]

    fun b(): Boolean = b < a.length

    fun d(len: Int) {
        if (g == null || len > g!!.dataCapacity) g = SymbolInfo.lookup(len)
    }

    fun e(codeword: Char) {
        f.append(codeword)
    }
}
