/*
 * Turns text into Data Matrix codewords by packing three small values into two bytes and,
 * according to mode, animates ViewPager2 pages and builds the input fields and link for a QR
 * scanner tab. encode takes characters from the context and maps each through encodeChar into a
 * buffer. It decides when to stop or step back, then hands the buffer to flushBuffer, which writes
 * the full triples with writeTriplet and closes the run. createTabs and getTabTitle go together:
 * getTabTitle reads fields by the positions that createTabs gives them for the same mode.
 * interpolate is a standalone helper that shares no state with the rest.
 */
package com.rudderstack.android.sdk.core

import android.content.Context
import android.text.InputType
import android.view.View
import androidx.core.app.y_2
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import com.ralvolia.core.notifications.data.NotificationRoomDatabase
import easy.launcher.qrscanner.ScannerTabSource
import easy.launcher.qrscanner.view.ContentInputLayout
import encoder.Encoder
import com.google.zxing.datamatrix.encoder.SymbolInfo
import lookahead.ModeLookahead
import okio.Buffer
import app.resources14.StringResources
import androidx.viewpager2.widget.ViewPager2.PageTransformer
import java.util.Arrays
import kotlin.math.abs

/**
 * mode picks the branch in transformPage, getTabTitle and createTabs; encode, flushBuffer,
 * encodeChar and getEncodationType never read it, so every instance encodes the same way unless a
 * subclass overrides the open methods.
 */
open class H_2(@JvmField val mode: Int) : PageTransformer, ScannerTabSource, Encoder {

    /* Left out: RudderStack's own constructor (the SDK is not served, and its parameter type w_2 exists
    nowhere); no code builds it.
    constructor(code: Int, name: String, value: w_2) : this(0)
    */

    override fun transformPage(page: View, position: Float) {
        when (mode) {
            1 -> {
                // Moving the page back by its own offset cancels the pager's sliding, so pages
                // stack at the same spot and only the changes below tell them apart.
                page.translationX = -position * page.width

                // At position -0.25 the page is shown at 0.75 scale; at exactly 0.5 neither branch
                // runs, so visibility and scale keep their earlier values.
                if (abs(position) < 0.5) {
                    page.visibility = View.VISIBLE
                    page.scaleX = 1 - abs(position)
                    page.scaleY = 1 - abs(position)
                } else if (abs(position) > 0.5) {
                    page.visibility = View.GONE
                }

                when {
                    position < -1 -> {    // [-Infinity,-1)
                        // This page is way off-screen to the left.
                        page.alpha = 0f
                    }
                    position <= 0 -> {    // [-1,0]
                        page.alpha = 1f
                        // A full 360-degree turn at position 0 looks unrotated; at -0.25 the page
                        // is turned 270 degrees and at 0.25 by -270, so pages spin in opposite
                        // directions on each side.
                        page.rotation = (1 - abs(position)) * 360
                    }
                    position <= 1 -> {    // (0,1]
                        page.alpha = 1f
                        page.rotation = (1 - abs(position)) * -360
                    }
                    else -> {    // (1,+Infinity]
                        // This page is way off-screen to the right.
                        page.alpha = 0f
                    }
                }
            }

            2 -> {
                page.translationX = -position * page.width
                page.pivotX = 0f
                // The pivot sits at the middle of the left edge, so rotationY swings the page like
                // a door hinged on that side.
                page.pivotY = (page.height / 2).toFloat()
                // A large camera distance keeps the 3D turn from stretching the page toward the
                // viewer.
                page.cameraDistance = 20000f

                when {
                    position < -1 -> {    // [-Infinity,-1)
                        // This page is way off-screen to the left.
                        page.alpha = 0f
                    }
                    position <= 0 -> {    // [-1,0]
                        page.alpha = 1f
                        // At position -0.5 the page turns -60 degrees about Y, and at 0.5 it turns
                        // 60.
                        page.rotationY = -120 * abs(position)
                    }
                    position <= 1 -> {    // (0,1]
                        page.alpha = 1f
                        page.rotationY = 120 * abs(position)
                    }
                    else -> {    // (1,+Infinity]
                        // This page is way off-screen to the right.
                        page.alpha = 0f
                    }
                }
            }

            else -> {
                // Same stacking and shrinking as mode 1, without its alpha and rotation changes.
                page.translationX = -position * page.width

                if (abs(position) < 0.5) {
                    page.visibility = View.VISIBLE
                    page.scaleX = 1 - abs(position)
                    page.scaleY = 1 - abs(position)
                } else if (abs(position) > 0.5) {
                    page.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each field must be filled: the first empty one gets the required error and null is returned,
     * leaving later fields unchecked. The list must be the one createTabs built for the same mode,
     * since the links read fields by index.
     */
    override fun getTabTitle(activity: FragmentActivity, layouts: ArrayList<*>): String? {
        @Suppress("UNCHECKED_CAST") val input = layouts as ArrayList<ContentInputLayout>
        when (mode) {
            5 -> {
                for (layout in input) {
                    if (layout.text.isEmpty()) {
                        layout.error = activity.getString(StringResources.required)
                        return null
                    }
                }
                // Modes 5 and 6 check every field but build the link from the first only.
                return "https://www.facebook.com/${input[0].text}"
            }
            6 -> {
                for (layout in input) {
                    if (layout.text.isEmpty()) {
                        layout.error = activity.getString(StringResources.required)
                        return null
                    }
                }
                return "https://t.me/${input[0].text}"
            }
            else -> {
                for (layout in input) {
                    if (layout.text.isEmpty()) {
                        layout.error = activity.getString(StringResources.required)
                        return null
                    }
                }
                // Needs two fields, phone number then message, as createTabs makes for any mode
                // other than 5 or 6; a shorter list throws IndexOutOfBoundsException here.
                return "https://wa.me/${input[0].text}?text=" +
                        "${input[1].text}"
            }
        }
    }

    /**
     * Field order here sets the indexes getTabTitle reads: one text field for modes 5 and 6, and a
     * phone field then a message field otherwise.
     */
    override fun createTabs(activity: FragmentActivity): List<ContentInputLayout> {

        when (mode) {
            5 -> return listOf(ContentInputLayout(activity, null).apply {
                    label = activity.getString(StringResources.qr_input_profile_id)
                    hint = activity.getString(StringResources.qr_input_profile_id)
                    inputType = InputType.TYPE_CLASS_TEXT
                })
            6 -> return listOf(ContentInputLayout(activity, null).apply {
                label = activity.getString(StringResources.qr_input_username)
                hint = activity.getString(StringResources.qr_input_username)
                inputType = InputType.TYPE_CLASS_TEXT
            })
            else -> return listOf(ContentInputLayout(activity, null).apply {
                    label = activity.getString(StringResources.qr_input_phone_number)
                    hint = activity.getString(StringResources.qr_input_phone_number)
                    inputType = InputType.TYPE_CLASS_PHONE
                },
                ContentInputLayout(activity, null).apply {
                    label = activity.getString(StringResources.qr_input_message)
                    hint = activity.getString(StringResources.qr_input_message)
                    inputType = InputType.TYPE_CLASS_TEXT
                })
        }
    }

    open fun flushBuffer(context: y_2, buffer: StringBuilder) {
        // Each full triple of values becomes two codewords; the division runs before the shift, so
        // a 7-value buffer gives 2 triples and 4 codewords, with 1 value left over.
        val iterations = (buffer.length / 3 shl 1)
        val modulo = buffer.length % 3
        // Codewords already in context.f plus those the full triples will add; this total goes to
        // context.d before the spare capacity is read from context.g.
        val tripletCount = (context.f as StringBuilder).length + iterations
        context.d(tripletCount)
        // Free codewords left in the symbol after the triples are written; together with modulo it
        // picks one of the cases below.
        val mod = (context.g as SymbolInfo).dataCapacity - tripletCount

        // Two leftover values are padded with a zero to make one more triple, so no value is
        // dropped.
        if (modulo == 2) {
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            if (context.b()) {
                context.e('\u00fe')
            }
        } else if (mod == 1 && modulo == 1) {
            // One leftover value with exactly one free codeword: the full triples are written and
            // the leftover is not, and context.b is then lowered by one.
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            if (context.b()) {
                context.e('\u00fe')
            }
            context.b--
        } else if (modulo == 0) {
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            // With no leftovers, code 254 is written when the symbol still has room or context.b()
            // is true.
            if (mod > 0 || context.b()) {
                context.e('\u00fe')
            }
        } else {
            // Reached only for one leftover value when the free space is not exactly one codeword.
            throw IllegalStateException("Unexpected case. Please report!")
        }
        // Runs after every case that does not throw.
        context.c = 0
    }

    open fun getEncodationType(): Int {
        return 1
    }

    /**
     * Each value from context.a() is encoded and context.b is then raised by one. Encoding stops
     * when context.b() turns false, or at a triple boundary when ModeLookahead.nextMode names a
     * mode other than getEncodationType. flushBuffer is called on every exit.
     */
    override fun encode(context: y_2) {
        val buffer = StringBuilder()
        while (context.b()) {
            val tmpC = context.a()
            context.b++
            var lastCharSize = encodeChar(buffer, tmpC)
            // Counted after each character so that remaining reflects the codewords the full
            // triples would need at this point.
            val iterations = (buffer.length / 3 shl 1)
            val codewordCount = (context.f as StringBuilder).length + iterations
            context.d(codewordCount)
            val remaining = (context.g as SymbolInfo).dataCapacity - codewordCount
            // When context.b() is false, trailing characters that would leave a partial triple
            // without matching space are removed, and context.b is lowered once per removed
            // character.
            if (!context.b()) {
                // Step back over trailing characters that would leave an incomplete triplet
                val removed = StringBuilder()
                // Two leftover values fit only when exactly two codewords are free; otherwise the
                // last character's codes are removed. removed serves only to measure the size of
                // the character that is now last.
                if (buffer.length % 3 == 2 && remaining != 2) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.b--
                    lastCharSize = encodeChar(removed, context.a())
                    context.g = null
                }
                // One leftover value is kept only if the last character took at most three codes
                // and exactly one codeword is free. remaining is not recomputed, so the check uses
                // the count from before the deletions. A 4-value buffer whose last character took
                // two codes drops to 2 values, and the loop stops.
                while (buffer.length % 3 == 1 && (lastCharSize > 3 || remaining != 1)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.b--
                    lastCharSize = encodeChar(removed, context.a())
                    context.g = null
                }
                break
            }

            // Stops only at a triple boundary, so no partial triple is left; getEncodationType
            // returns 1 here, so overriding it changes which lookahead result keeps the loop
            // going.
            if (buffer.length % 3 == 0 && ModeLookahead.nextMode(context.b, getEncodationType(), context.a) != getEncodationType()) {
                context.c = 0
                break
            }
        }
        flushBuffer(context, buffer)
    }

    /**
     * Appends the codes for [c] to [buffer] and returns how many codes were appended.
     */
    open fun encodeChar(buffer: StringBuilder, c: Char): Int {
        // Space becomes 3, digits 4 to 13 and capitals 14 to 39, each as one code; for example '7'
        // gives 55 - 48 + 4 = 11.
        if (c == ' ') {
            buffer.append('\u0003')
            return 1
        }
        if (c >= '0' && c <= '9') {
            buffer.append((c.code - 48 + 4).toChar())
            return 1
        }
        if (c >= 'A' && c <= 'Z') {
            buffer.append((c.code - 65 + 14).toChar())
            return 1
        }
        // Other characters take a shift code 0, 1 or 2 followed by one value, so they return 2.
        if (c < ' ') {
            buffer.append('\u0000')
            buffer.append(c)
            return 2
        }
        // '!' (33) gives 1 then 0, ':' (58) gives 1 then 15, and '[' (91) gives 1 then 22; the
        // earlier checks leave only punctuation in these ranges.
        if (c <= '/') {
            buffer.append('\u0001')
            buffer.append((c.code - 33).toChar())
            return 2
        }
        if (c <= '@') {
            buffer.append('\u0001')
            buffer.append((c.code - 58 + 15).toChar())
            return 2
        }
        if (c <= '_') {
            buffer.append('\u0001')
            buffer.append((c.code - 91 + 22).toChar())
            return 2
        }
        // Lower-case letters and the rest up to 127 use shift 2; 'a' (97) gives 2 then 1.
        if (c <= '\u007f') {
            buffer.append('\u0002')
            buffer.append((c.code - 96).toChar())
            return 2
        }
        // Characters above 127 write 1 then 30 and encode the code minus 128 again; 'É' (201)
        // becomes 1, 30, then 22 for 'I', returning 3. A character at 256 or above recurses more
        // than once.
        buffer.append("\u0001\u001e")
        var len = 2
        len += encodeChar(buffer, (c.code - 128).toChar())
        return len
    }

    companion object {

        /**
         * Maps input through a piecewise linear curve given by the points (x[i], y[i]) plus an
         * implied (0, 0), mirrored for negative input. x must be sorted ascending for the binary
         * search, and y must be at least as long as x.
         */
        @JvmStatic
        fun interpolate(input: Float, x: FloatArray, y: FloatArray): Float {
            val magnitude = Math.abs(input)
            val signum = Math.signum(input)

            val index = Arrays.binarySearch(x, magnitude)
            return if (index >= 0) {
                // Magnitude found in array
                signum * y[index]
            } else {
                // A negative result from binarySearch encodes the insertion point; for x = [1, 2]
                // and magnitude 1.5 it returns -2, giving insertion point 1.
                val insertionPoint = -index - 1
                // For a magnitude beyond the last x, the result extrapolates along the line from
                // the origin through the last point; with x = [1, 2], y = [10, 20] and input 3 it
                // is 20 / 2 * 3 = 30. An empty x makes the index here -1 and throws.
                if (insertionPoint - 1 >= x.size - 1) {
                    // Off the end of the graph (Extrapolate using last point)

                    val lastX = x[x.size - 1]
                    val lastY = y[x.size - 1]

                    // Multiplies by input, not magnitude, so the sign is already kept and no
                    // signum is applied.
                    if (lastX == 0.toFloat()) 0.toFloat() else lastY / lastX * input
                } else {
                    // Normal case (Interpolate between two surrounding points)
                    val leftX: Float
                    val rightX: Float

                    val leftY: Float
                    val rightY: Float

                    // A magnitude below x[0] interpolates from the origin to the first point.
                    if (insertionPoint - 1 == -1) {
                        leftX = 0.toFloat()
                        rightX = x[0]
                        leftY = 0.toFloat()
                        rightY = y[0]
                    } else {
                        leftX = x[insertionPoint - 1]
                        rightX = x[insertionPoint]

                        leftY = y[insertionPoint - 1]
                        rightY = y[insertionPoint]
                    }

                    // Don't divide by zero
                    val alpha = if (leftX == rightX)
                        0.toFloat()
                    else
                        (magnitude - leftX) / (rightX - leftX)

                    // Continuing the example, alpha is (1.5 - 1) / (2 - 1) = 0.5, so the value is
                    // 15 and an input of -1.5 returns -15; the clamp keeps alpha within 0..1.
                    val clippedAlpha = Math.max(
                            0f,
                            Math.min(1f, alpha)
                    )
                    val interpolatedY = clippedAlpha * (rightY - leftY) + leftY

                    // Scale the input back to the original signum
                    signum * interpolatedY
                }
            }
        }

        /* Left out: grpc-okhttp's own buffered writer factory (grpc-okhttp is not in the pom, and its w_2
        exists nowhere); nothing calls it.
        @JvmStatic
        fun newBufferedWriter(connectionSocketTimeout: Int): io.grpc.okhttp.w_2 {
            // The size is clamped to 4096..1048576. An input of 0 gives 4096 and 2,000,000 gives
            // 1048576.
            val bufSize = Math.max(4096, connectionSocketTimeout)
            return io.grpc.okhttp.w_2(
                    Buffer(),
                    Math.min(1048576, bufSize)
            )
        }
        */

        @JvmStatic
        fun writeTriplet(context: y_2, buffer: StringBuilder) {
            // Needs at least three values in buffer, each below 40, so the result is at most 64000
            // and fits in two bytes; the values 14, 15 and 16 give 22400 + 600 + 16 + 1 = 23017.
            val value = 1600 * buffer[0].code + 40 * buffer[1].code + buffer[2].code + 1

            // 23017 splits into 89 and 233, since 89 * 256 = 22784.
            val v1 = value / 256
            val v2 = value % 256

            val a = String(charArrayOf(v1.toChar(), v2.toChar()))

            (context.f as StringBuilder).append(a)

            // Removing the written triple lets callers loop until fewer than three values remain.
            buffer.delete(0, 3)
        }
    }

    /* Left out until NotificationRoomDatabase's companion takes it (core-services): R8 merged the companion's
    getInstance here, and it reads the companion's private instance; NotificationRoomDatabase.getInstance, which
    the notification scheduling calls, stands for it (its database is named notifications, not db_notification).
    /**
     * Checked first without the lock, then again inside it, so concurrent callers on this instance
     * build only one database. The application context avoids holding on to an activity.
     */
    fun getDatabase(context: Context): NotificationRoomDatabase {
        val tempInstance = NotificationRoomDatabase.instance
        if (tempInstance != null) {
            return tempInstance
        }

        synchronized(this) {
            val current = NotificationRoomDatabase.instance
            if (current != null) {
                return current
            }
            val builder = Room
                    .databaseBuilder(
                            context.applicationContext,
                            NotificationRoomDatabase::class.java,
                            "db_notification"
                    )
            builder.c()
            val instance = builder.build()
            NotificationRoomDatabase.instance = instance

            return instance
        }
    }
    */
    internal fun getDatabase(context: Context): NotificationRoomDatabase = NotificationRoomDatabase.getInstance(context)
}
