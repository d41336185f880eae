package scanner

import app.contact.BarcodeParser
import com.google.zxing.BarcodeFormat

/**
 * Width over height of the code's picture: 1 for the square matrix codes (QR, Aztec, Data Matrix,
 * MaxiCode), 2.5 for the wide ones (the linear codes and PDF417).
 */
val BarcodeParser.aspectRatio: Float
    get() = when (formatName) {
        BarcodeFormat.QR_CODE.name, BarcodeFormat.AZTEC.name, BarcodeFormat.DATA_MATRIX.name, BarcodeFormat.MAXICODE.name -> 1f
        else -> 2.5f
    }
