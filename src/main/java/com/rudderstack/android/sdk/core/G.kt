package com.rudderstack.android.sdk.core

import android.text.InputType
import android.view.View
import androidx.core.app.y_2
import androidx.fragment.app.FragmentActivity
import easy.launcher.qrscanner.ScannerTabSource
import easy.launcher.qrscanner.view.ContentInputLayout
import encoder.Encoder
import com.google.zxing.datamatrix.encoder.SymbolInfo
import io.grpc.internal.GrpcUtil
import io.grpc.internal.SharedResourceHolder
import lookahead.ModeLookahead
import app.resources14.StringResources
import androidx.viewpager2.widget.ViewPager2.PageTransformer
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max

/**
 * Implements several unrelated interfaces, and mode picks the behaviour of transformPage,
 * getTabTitle and createTabs. The secondary constructor fixes mode at 0 (mode 17's is left out below).
 */
class G(@JvmField val mode: Int) : PageTransformer, ScannerTabSource, /* Left out: freemarker.template.w_2, */
    SharedResourceHolder.Resource<Executor>, /* Left out: config.ParameterStore, */ Encoder {

    constructor(name: String, items: ArrayList<*>) : this(0)

    /* Left out: a library's Firebase component factory (mode 17), which resolves services.ServiceDependency;
       no class of that name exists in the tree or the libraries, and no first-commit code builds G with it.
    constructor(container: ComponentContainer) : this(17) {
        // The resolved dependency is not kept
        container.get(ServiceDependency::class.java)
    }
    */

    /**
     * Position 0 is the centred page, and -1 and 1 are one page width to either side, as the
     * branch comments mark.
     */
    override fun transformPage(page: View, position: Float) {
        when (mode) {
            1 -> {
                // The pivot sits on the edge facing the centre, so the page shrinks toward it. At
                // -0.25 the pivot is 0 and scaleX is 0.75.
                page.pivotX = if (position < 0) 0f else page.width.toFloat()
                page.scaleX = if (position < 0) 1f + position else 1f - position
            }
            2 -> {
                when {
                    position < -1 -> {    // [-Infinity,-1)
                        // This page is way off-screen to the left.
                        page.alpha = 0f
                    }
                    position <= 0 -> {    // [-1,0]
                        page.alpha = 1f
                        page.translationX = 0f
                        page.scaleX = 1f
                        page.scaleY = 1f
                    }
                    position <= 1 -> {    // (0,1]
                        // This offset cancels the page's horizontal slide, so the entering page
                        // stays in place while it fades and shrinks. At 0.5 it is at half alpha
                        // and half scale.
                        page.translationX = -position * page.width
                        page.alpha = 1f - abs(position)
                        page.scaleX = 1f - abs(position)
                        page.scaleY = 1f - abs(position)
                    }
                    else -> {    // (1,+Infinity]
                        // This page is way off-screen to the right.
                        page.alpha = 0f
                    }
                }
            }
            3 -> {
                // The slide is cancelled and the pivot moves to the top-left corner, so pages
                // leaving to the left rotate about that corner. At -0.5 the rotation is 45 degrees
                // and alpha is 0.5.
                page.translationX = -position * page.width
                page.pivotX = 0f
                page.pivotY = 0f
                when {
                    position < -1 -> {    // [-Infinity,-1)
                        // This page is way off-screen to the left.
                        page.alpha = 0f
                    }
                    position <= 0 -> {    // [-1,0]
                        page.rotation = 90 * abs(position)
                        page.alpha = 1 - abs(position)
                    }
                    position <= 1 -> {    // (0,1]
                        page.rotation = 0f
                        page.alpha = 1f
                    }
                    else -> {    // (1,+Infinity]
                        // This page is way off-screen to the right.
                        page.alpha = 0f
                    }
                }
            }
            else -> {
                page.translationX = -position * page.width
                page.cameraDistance = 20000f
                // Two pages are always one position apart, so at most one has |position| under
                // 0.5. At exactly ±0.5 both are hidden.
                if (position < 0.5 && position > -0.5) {
                    page.visibility = View.VISIBLE
                } else {
                    page.visibility = View.INVISIBLE
                }
                when {
                    position < -1 -> {    // [-Infinity,-1)
                        // This page is way off-screen to the left.
                        page.alpha = 0f
                    }
                    position <= 0 -> {    // [-1,0]
                        page.alpha = 1f
                        // Scale never drops below 0.4. At -0.75 it is 0.4, not 0.25.
                        page.scaleX = max(0.4f, 1 - abs(position))
                        page.scaleY = max(0.4f, 1 - abs(position))
                        // The angle is 1080 × (2 - |position|): 2160 at 0, which looks the same as
                        // 0 degrees, and 1620 at -0.5, where translationY is -500.
                        page.rotationX = 1080 * (1 - abs(position) + 1)
                        page.translationY = -1000 * abs(position)
                    }
                    position <= 1 -> {    // (0,1]
                        page.alpha = 1f
                        page.scaleX = max(0.4f, 1 - abs(position))
                        page.scaleY = max(0.4f, 1 - abs(position))
                        page.rotationX = -1080 * (1 - abs(position) + 1)
                        page.translationY = -1000 * abs(position)
                    }
                    else -> {    // (1,+Infinity]
                        page.alpha = 0f
                    }
                }
            }
        }
    }

    /**
     * close casts its argument to ExecutorService, so it only accepts executors of that kind, such
     * as the one returned here.
     */
    override fun create(): Executor = Executors.newCachedThreadPool(GrpcUtil.getThreadFactory("grpc-okhttp-%d", true))

    override fun close(instance: Executor) {
        (instance as ExecutorService).shutdown()
    }

    /**
     * Collects characters after a one-character placeholder that later receives the length.
     */
    override fun encode(context: y_2) {
        val buffer = StringBuilder()
        // Placeholder for the length field, filled in below
        buffer.append('\u0000')
        while (context.b()) {
            buffer.append(context.a())
            // Stops after the current character once the lookahead returns a mode other than 5,
            // and resets c to 0.
            if (ModeLookahead.nextMode(++context.b, 5, context.a) != 5) {
                context.c = 0
                break
            }
        }
        val dataCount = buffer.length - 1
        val codewords = context.f as StringBuilder
        // The +1 counts the length field. The placeholder itself is excluded from dataCount.
        val currentSize = codewords.length + dataCount + 1
        context.d(currentSize)
        val mustPad = (context.g as SymbolInfo).dataCapacity - currentSize > 0
        // The length is written only when input remains or the symbol still has free capacity.
        // Otherwise the placeholder stays 0.
        if (context.b() || mustPad) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, dataCount.toChar())
            } else {
                if (dataCount > 1555) {
                    throw IllegalStateException("Message length not in valid ranges: $dataCount")
                }
                // Lengths 250 to 1555 take two values. For 300 these are 250 and 50. The limit
                // keeps the first value at 255 or below: 1555 gives 255 and 55.
                buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                buffer.insert(1, (dataCount % 250).toChar())
            }
        }
        for (i in 0 until buffer.length) {
            // Each value is offset by an amount that depends on its codeword position
            var value = (codewords.length + 1) * 149 % 255 + 1 + buffer[i].code
            if (value > 255) {
                value -= 256
            }
            context.e(value.toChar())
        }
    }

    /* Left out: config.ParameterStore's members, a library kind that neither the tree nor the libraries
       declare under these members; no first-commit code uses G as one.
    override fun getParameters(): Map<*, *>? {
        return null
    }

    override fun setOptions(config: Map<*, *>) {
    }
    */

    /**
     * Only the first empty field gets an error, and null is returned. Field text is inserted as
     * entered, in the order createTabs returns the fields, so at least two fields are needed.
     */
    override fun getTabTitle(activity: FragmentActivity, layouts: ArrayList<*>): String? {
        @Suppress("UNCHECKED_CAST") val input = layouts as ArrayList<ContentInputLayout>
        when (mode) {

            6 -> {
                for (layout in input) {
                    if (layout.text.isEmpty()) {
                        layout.error = activity.getString(StringResources.required)
                        return null
                    }
                }
                return "https://open.spotify.com/user/${input[0].text}/playlist/${input[1].text}"
            }

            else -> {
                for (layout in input) {
                    if (layout.text.isEmpty()) {
                        layout.error = activity.getString(StringResources.required)
                        return null
                    }
                }
                return "viber://add?number=${input[0].text}&text=" +
                        "${input[1].text}"
            }
        }
    }

    /**
     * The order of the returned fields is the order in which getTabTitle reads input[0] and
     * input[1].
     */
    override fun createTabs(activity: FragmentActivity): List<ContentInputLayout> {
        when (mode) {

            6 -> return listOf(
                ContentInputLayout(activity, null).apply {
                    label = activity.getString(StringResources.qr_input_username)
                    hint = activity.getString(StringResources.qr_input_username)
                    inputType = InputType.TYPE_CLASS_TEXT
                },
                ContentInputLayout(activity, null).apply {
                    label = activity.getString(StringResources.qr_input_playlist_id)
                    hint = activity.getString(StringResources.qr_input_playlist_id)
                    inputType = InputType.TYPE_CLASS_TEXT
                }
            )

            else -> return listOf(
                ContentInputLayout(activity, null).apply {
                    label = activity.getString(StringResources.qr_input_phone_number)
                    hint = activity.getString(StringResources.qr_input_phone_number)
                    inputType = InputType.TYPE_CLASS_PHONE
                },
                ContentInputLayout(activity, null).apply {
                    label = activity.getString(StringResources.qr_input_message)
                    hint = activity.getString(StringResources.qr_input_message)
                    inputType = InputType.TYPE_CLASS_TEXT
                }
            )
        }
    }

    /* Left out: freemarker.template.w_2's clear, a short-named kind that nothing in the tree declares
       (which freemarker type it stands for is not shown); no first-commit code uses G as one.
    override fun clear() {
    }
    */
}
