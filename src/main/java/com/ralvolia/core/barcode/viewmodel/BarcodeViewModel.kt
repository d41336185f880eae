/*
 * Backs the barcode screens with a switchable list of stored barcodes, one-shot repository calls,
 * and a JPEG export of a barcode bitmap to shared image storage. The list follows _source through
 * switchMap, so setSource swaps which repository query feeds barcodes without observers having to
 * resubscribe. Each other method builds a fresh liveData block that runs its work once observed
 * and emits the outcome.
 */
package com.ralvolia.core.barcode.viewmodel

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import easy.launcher.R
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.barcode.data.BarcodeRepository
import timber.log.Timber
import java.io.File
import java.text.DateFormat
import java.util.Date

class BarcodeViewModel(
    private val barcodeRepository: BarcodeRepository
) : ViewModel() {

    /**
     * Starts at mode 0, so barcodes shows the getBarcodes list until setSource changes it.
     */
    private val _source = MutableLiveData<Int>(0)
    val source: LiveData<Int> = _source

    /**
     * Mode 0 maps to getBarcodes and 1 to getGeneratedBarcodes. Any other value reaches the else
     * branch and throws inside the switchMap, so setSource must only be given 0 or 1.
     */
    val barcodes: LiveData<List<BarcodeEntity>> =
        source.switchMap { mode ->
            when (mode) {
                0 -> barcodeRepository.getBarcodes()
                1 -> barcodeRepository.getGeneratedBarcodes()
                else -> throw IllegalArgumentException("Unknown mode: $mode")
            }
        }

    /**
     * The repository delete runs only once the returned LiveData is observed, and its return value
     * is emitted as is.
     */
    fun deleteBarcode(barcodeEntity: BarcodeEntity) = liveData {
        emit(barcodeRepository.delete(barcodeEntity))
    }

    fun getBarcodeEntity(id: Long) = liveData {
        emit(barcodeRepository.findById(id))
    }

    fun saveBarcode(entity: BarcodeEntity) = liveData {
        emit(barcodeRepository.insert(entity))
    }

    fun saveBarcodeBitmap(context: Context, bitmap: Bitmap, date: Date, formatName: String) =
        liveData<Result<Uri>> {
            // The name is built from the scan date in the default locale's date-time style plus
            // the upper-cased format. For example, format "qr_code" gives "<date> QR_CODE.jpg".
            val scannedTimeStr = DateFormat.getDateTimeInstance().format(date)
            val formatStr = formatName.uppercase()

            val imageName = "$scannedTimeStr $formatStr.jpg"
            // This is matched against BUCKET_DISPLAY_NAME below, which is the last folder of
            // relativePath.
            val imagePath = "scans"

            // From Android 10 (Q), the primary external volume is addressed by name; older
            // versions use the fixed external content URI.
            val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            val relativePath =
                Environment.DIRECTORY_PICTURES + File.separator +
                        context.getString(R.string.app_name) + File.separator + imagePath
            val resolver = context.applicationContext.contentResolver

            // Reuse an image already saved under the same name in the scans bucket
            runCatching {
                // The LIKE filter narrows rows in the provider; the loop then requires exact
                // equality on both name and bucket before a row counts as a match.
                resolver.query(
                    collection,
                    arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
                    "${MediaStore.Images.Media.DISPLAY_NAME} LIKE ? AND ${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?",
                    arrayOf(imageName, imagePath),
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                        val nameColumn =
                            cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                        val bucketColumn =
                            cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                        // getColumnIndex gives -1 when a column is absent, so rows are read only
                        // when _ID exists.
                        if (idColumn >= 0) {
                            do {
                                val id = cursor.getLong(idColumn)
                                val displayName = cursor.getString(nameColumn)
                                val bucketDisplayName = cursor.getString(bucketColumn)
                                if (displayName == imageName && bucketDisplayName == imagePath) {
                                    emit(Result.success(Uri.withAppendedPath(collection, id.toString())))
                                    return@use Uri.withAppendedPath(collection, id.toString())
                                }
                            } while (cursor.moveToNext())
                        }
                    }
                    // This is reached when no row matched, so the block yields null and the code
                    // falls through to creating a new image.
                    null
                }
            }.onFailure { e ->
                Timber.w(e, "Failed to query existing image, ${e.message}")
            }.getOrNull()?.let { uri ->
                emit(Result.success(uri))
                return@liveData
            }

            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
                put(MediaStore.Images.Media.DISPLAY_NAME, imageName.substringBeforeLast('.'))
                // Marking the row pending while bytes are written hides it from other apps until
                // the flag is cleared after compression.
                put(MediaStore.Images.Media.IS_PENDING, true)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            }

            val uri = resolver.runCatching {
                insert(collection, values)
            }.getOrNull()

            // A thrown exception and a null insert both land here and end the block with a failure
            // result.
            if (uri == null) {
                Timber.e("Failed to create image")
                emit(Result.failure(Exception("Failed to create image")))
                return@liveData
            }

            try {
                resolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }

                // Only the pending flag is sent in the update, so the other columns keep their
                // inserted values.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                resolver.update(uri, values, null, null)

                emit(Result.success(uri))
            } catch (e: Exception) {
                Timber.e(e, "Failed to encode image, ${e.message}")
                emit(Result.failure(Exception("Failed to encode image")))
            }
        }


    /**
     * This uses setValue, so it must be called on the main thread.
     */
    fun setSource(source: Int) {
        _source.value = source
    }

}
