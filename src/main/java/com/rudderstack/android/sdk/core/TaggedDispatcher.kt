/*
 * Picks one of several unrelated behaviours from the `variant` number fixed at construction, and
 * implements a set of callback interfaces on a single object. The Guava `apply` path does the data
 * work. Variant 11 flattens a `Cue` into a `Bundle`, and variant 10 rebuilds a `Cue` from one;
 * both use the span type codes 1 to 4. Variant 7 passes a `Track` through, and any other variant
 * reads a `TimedCues` duration. `createExtractors` returns a one-element extractor array per
 * variant, and the activity-result and feature callbacks log or forward. No state is shared beyond
 * `variant`, so the object has no required call order.
 */
package com.rudderstack.android.sdk.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import com.ralvolia.core.analytics.Analytics
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.common.collect.ImmutableList
import com.vungle.ads.internal.util.FileUtility
import container.FragmentedExtractor
import container.Track
import easy.launcher.ResultPropertyMapper
import easy.launcher.role.AnalyticsPropertyMapper
import extractor.Extractor
import extractor.ExtractorsFactory
import imaging.ImageBinder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.Objects
import ogg.OggExtractor
import payload.PayloadReaderFactory
import playback.PlaybackListener
import subtitle.ParserFactory
import subtitle.TimedCues
import text.Cue
import text.HorizontalTextSpan
import text.RubySpan
import text.SpanBundles
import text.TextEmphasisSpan
import text.VoiceSpan
import timber.log.Timber
import ts.Ac3Extractor
import ts.Ac4Extractor
import ts.AdtsExtractor
import ts.PsExtractor
import ts.TsExtractor
import util.Assertions
import util.ListenerEvent
import util.TimestampAdjuster
import wav.WavExtractor

class TaggedDispatcher(val variant: Int) : FileUtility.ObjectInputStreamProvider,
    androidx.activity.result.ActivityResultCallback<ActivityResult>, ImageBinder,
    com.google.common.base.Function<Any?, Any?>, ExtractorsFactory, FeatureManager.Callback, ListenerEvent {
    @Throws(IOException::class)
    override fun provideObjectInputStream(inputStream: InputStream?): ObjectInputStream {
        return FileUtility.a(inputStream)
    }

    /**
     * The nullable cast lets a null value through, but a non-null value that is not a `Bitmap`
     * throws `ClassCastException`.
     */
    override fun bind(view: ImageView, value: Any?) {
        view.setImageBitmap(value as Bitmap?)
    }

    /**
     * Only the `variant` number decides which conversion runs. A wrong input type for the chosen
     * branch fails at that branch's cast rather than returning null.
     */
    override fun apply(obj: Any?): Any? {
        when (variant) {
            7 -> {
                // Returns the same instance; the cast only checks that it is a `Track`.
                return obj as Track
            }
            10 -> {
                val bundle = obj as Bundle
                // With no stored text, the span list is never read and the resulting `Cue` has
                // null text.
                var charSequence: CharSequence? = bundle.getCharSequence(Cue.KEY_TEXT)
                if (charSequence != null) {
                    val bundleArrayList: ArrayList<Bundle>? =
                        bundle.getParcelableArrayList(Cue.KEY_SPANS)
                    // Spans are rebuilt only when both the text and the span list are present, so
                    // text without `KEY_SPANS` stays plain.
                    if (bundleArrayList != null) {
                        // `charSequence` is reassigned to the spannable copy so that the spans set
                        // below end up in the returned `Cue`.
                        val spannableString = SpannableString.valueOf(charSequence)
                        charSequence = spannableString
                        // Each span bundle carries its own range, flags and type code, which
                        // variant 11 writes with `SpanBundles.toBundle`. A missing type reads as
                        // -1 and, like any unknown code, matches no branch, so that span is
                        // skipped.
                        for (spanBundle in bundleArrayList) {
                            // `Bundle.getInt` yields 0 for an absent key, so a span bundle missing
                            // its range would become an empty span at index 0.
                            val start = spanBundle.getInt(SpanBundles.KEY_START)
                            val end = spanBundle.getInt(SpanBundles.KEY_END)
                            val flags = spanBundle.getInt(SpanBundles.KEY_FLAGS)
                            // Span type codes: 1 ruby, 2 text emphasis, 3 horizontal text, 4 voice.
                            when (spanBundle.getInt(SpanBundles.KEY_TYPE, -1)) {
                                1 -> {
                                    // Ruby and emphasis spans need their params bundle; `!!`
                                    // throws if it is absent, and `requireNonNull` throws if the
                                    // ruby text is missing.
                                    val params = spanBundle.getBundle(SpanBundles.KEY_PARAMS)!!
                                    spannableString.setSpan(
                                        RubySpan(
                                            Objects.requireNonNull(params.getString(RubySpan.KEY_TEXT)),
                                            params.getInt(RubySpan.KEY_POSITION)
                                        ), start, end, flags
                                    )
                                }
                                2 -> {
                                    val params = spanBundle.getBundle(SpanBundles.KEY_PARAMS)!!
                                    spannableString.setSpan(
                                        TextEmphasisSpan(
                                            params.getInt(TextEmphasisSpan.KEY_MARK_SHAPE),
                                            params.getInt(TextEmphasisSpan.KEY_MARK_FILL),
                                            params.getInt(TextEmphasisSpan.KEY_POSITION)
                                        ), start, end, flags
                                    )
                                }
                                3 -> {
                                    // Horizontal spans carry no parameters, which matches variant
                                    // 11 passing null params for type 3.
                                    spannableString.setSpan(HorizontalTextSpan(), start, end, flags)
                                }
                                4 -> {
                                    spannableString.setSpan(
                                        VoiceSpan(
                                            Objects.requireNonNull(
                                                spanBundle.getBundle(SpanBundles.KEY_PARAMS)!!
                                                    .getString(VoiceSpan.KEY_NAME)
                                            )
                                        ), start, end, flags
                                    )
                                }
                            }
                        }
                    }
                } else {
                    charSequence = null
                }
                // Alignments stay null when the key is absent or a null was stored.
                val alignment = bundle.getSerializable(Cue.KEY_TEXT_ALIGNMENT) as Layout.Alignment?
                val alignment2 = bundle.getSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT) as Layout.Alignment?
                var bitmap: Bitmap? =
                    bundle.getParcelable(Cue.KEY_BITMAP_PARCELABLE) as Bitmap?
                if (bitmap == null) {
                    val byteArray = bundle.getByteArray(Cue.KEY_BITMAP_BYTES)
                    bitmap = if (byteArray != null) {
                        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    } else {
                        null
                    }
                }
                val line: Float
                val lineType: Int
                val lineKey = Cue.KEY_LINE
                // Line and line type are read as a pair. For example, a bundle with `KEY_LINE` 0.5
                // but no `KEY_LINE_TYPE` gets line -3.4028235E38f (that is, `-Float.MAX_VALUE`)
                // and type `Integer.MIN_VALUE`, so the 0.5 is dropped.
                if (bundle.containsKey(lineKey) && bundle.containsKey(Cue.KEY_LINE_TYPE)) {
                    line = bundle.getFloat(lineKey)
                    lineType = bundle.getInt(Cue.KEY_LINE_TYPE)
                } else {
                    line = -3.4028235E38f
                    lineType = Integer.MIN_VALUE
                }
                // Unlike line and text size, the anchors, position, size and bitmap height fall
                // back independently, each per its own key.
                val lineAnchor: Int =
                    if (bundle.containsKey(Cue.KEY_LINE_ANCHOR)) bundle.getInt(
                        Cue.KEY_LINE_ANCHOR
                    ) else Integer.MIN_VALUE
                val position: Float =
                    if (bundle.containsKey(Cue.KEY_POSITION)) bundle.getFloat(
                        Cue.KEY_POSITION
                    ) else -3.4028235E38f
                val positionAnchor: Int =
                    if (bundle.containsKey(Cue.KEY_POSITION_ANCHOR)) bundle.getInt(
                        Cue.KEY_POSITION_ANCHOR
                    ) else Integer.MIN_VALUE
                val textSize: Float
                val textSizeType: Int
                val textSizeKey = Cue.KEY_TEXT_SIZE
                // Text size follows the same pair rule as line: both keys must exist, or both
                // values take the fallbacks.
                if (bundle.containsKey(textSizeKey) && bundle.containsKey(Cue.KEY_TEXT_SIZE_TYPE)) {
                    textSize = bundle.getFloat(textSizeKey)
                    textSizeType = bundle.getInt(Cue.KEY_TEXT_SIZE_TYPE)
                } else {
                    textSize = -3.4028235E38f
                    textSizeType = Integer.MIN_VALUE
                }
                val size: Float =
                    if (bundle.containsKey(Cue.KEY_SIZE)) bundle.getFloat(
                        Cue.KEY_SIZE
                    ) else -3.4028235E38f
                val bitmapHeight: Float =
                    if (bundle.containsKey(Cue.KEY_BITMAP_HEIGHT)) bundle.getFloat(
                        Cue.KEY_BITMAP_HEIGHT
                    ) else -3.4028235E38f
                val windowColorKey = Cue.KEY_WINDOW_COLOR
                var windowColorSet = false
                val windowColor =
                    if (bundle.containsKey(windowColorKey)) bundle.getInt(windowColorKey) else -16777216
                val windowColorSetKey = Cue.KEY_WINDOW_COLOR_SET
                // The flag only counts when a window color was stored as well.
                if (bundle.getBoolean(windowColorSetKey, false) && bundle.containsKey(windowColorKey)) {
                    windowColorSet = true
                }
                // Arguments are positional, so their order matters: `textSizeType` precedes
                // `textSize`, and `windowColorSet` precedes `windowColor`. A missing vertical type
                // becomes `Integer.MIN_VALUE`, and a missing shear becomes 0.0f.
                return Cue(
                    charSequence,
                    alignment,
                    alignment2,
                    bitmap,
                    line,
                    lineType,
                    lineAnchor,
                    position,
                    positionAnchor,
                    textSizeType,
                    textSize,
                    size,
                    bitmapHeight,
                    windowColorSet,
                    windowColor,
                    if (bundle.containsKey(Cue.KEY_VERTICAL_TYPE)) bundle.getInt(
                        Cue.KEY_VERTICAL_TYPE
                    ) else Integer.MIN_VALUE,
                    if (bundle.containsKey(Cue.KEY_SHEAR_DEGREES)) bundle.getFloat(
                        Cue.KEY_SHEAR_DEGREES
                    ) else 0.0f
                )
            }
            // This is the inverse of variant 10: every field goes under the same `Cue` keys, so a
            // bundle produced here can be fed back through variant 10.
            11 -> {
                val cue = obj as Cue
                val bundle = Bundle()
                val cueText = cue.text
                if (cueText != null) {
                    bundle.putCharSequence(Cue.KEY_TEXT, cueText)
                    // Spans are gathered only from `Spanned` text. Each span kind is scanned over
                    // the full length of the text and tagged with its code: 1 for ruby, 2 for
                    // emphasis, 3 for horizontal and 4 for voice.
                    if (cueText is Spanned) {
                        val spanned = cueText
                        val list = ArrayList<Bundle?>()
                        val rubySpans = spanned.getSpans(0, spanned.length, RubySpan::class.java)
                        for (span in rubySpans) {
                            val params = Bundle()
                            params.putString(RubySpan.KEY_TEXT, span.rubyText)
                            params.putInt(RubySpan.KEY_POSITION, span.position)
                            list.add(
                                SpanBundles.toBundle(
                                    spanned,
                                    span as Any,
                                    1,
                                    params
                                )
                            )
                        }
                        val emphasisSpans = spanned.getSpans(0, spanned.length, TextEmphasisSpan::class.java)
                        for (span in emphasisSpans) {
                            val params = Bundle()
                            params.putInt(TextEmphasisSpan.KEY_MARK_SHAPE, span.markShape)
                            params.putInt(TextEmphasisSpan.KEY_MARK_FILL, span.markFill)
                            params.putInt(TextEmphasisSpan.KEY_POSITION, span.position)
                            list.add(
                                SpanBundles.toBundle(
                                    spanned,
                                    span as Any,
                                    2,
                                    params
                                )
                            )
                        }
                        val horizontalSpans = spanned.getSpans(0, spanned.length, HorizontalTextSpan::class.java)
                        for (span in horizontalSpans) {
                            list.add(
                                SpanBundles.toBundle(
                                    spanned,
                                    span as Any,
                                    3,
                                    null
                                )
                            )
                        }
                        val voiceSpans = spanned.getSpans(0, spanned.length, VoiceSpan::class.java)
                        for (span in voiceSpans) {
                            val params = Bundle()
                            params.putString(VoiceSpan.KEY_NAME, span.name)
                            list.add(
                                SpanBundles.toBundle(
                                    spanned,
                                    span as Any,
                                    4,
                                    params
                                )
                            )
                        }
                        // An empty span list is not stored, so variant 10 sees no `KEY_SPANS` and
                        // keeps the text plain.
                        if (list.isNotEmpty()) {
                            bundle.putParcelableArrayList(Cue.KEY_SPANS, list)
                        }
                    }
                }
                // Every scalar field is written unconditionally. When these bundles are read back
                // through variant 10, its absent-key fallbacks are therefore not taken for them.
                bundle.putSerializable(Cue.KEY_TEXT_ALIGNMENT, cue.textAlignment)
                bundle.putSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment)
                bundle.putFloat(Cue.KEY_LINE, cue.line)
                bundle.putInt(Cue.KEY_LINE_TYPE, cue.lineType)
                bundle.putInt(Cue.KEY_LINE_ANCHOR, cue.lineAnchor)
                bundle.putFloat(Cue.KEY_POSITION, cue.position)
                bundle.putInt(Cue.KEY_POSITION_ANCHOR, cue.positionAnchor)
                bundle.putInt(Cue.KEY_TEXT_SIZE_TYPE, cue.textSizeType)
                bundle.putFloat(Cue.KEY_TEXT_SIZE, cue.textSize)
                bundle.putFloat(Cue.KEY_SIZE, cue.size)
                bundle.putFloat(Cue.KEY_BITMAP_HEIGHT, cue.bitmapHeight)
                // The flag and the color are written together, which satisfies variant 10's rule
                // that the flag counts only when a color is present.
                bundle.putBoolean(Cue.KEY_WINDOW_COLOR_SET, cue.windowColorSet)
                bundle.putInt(Cue.KEY_WINDOW_COLOR, cue.windowColor)
                bundle.putInt(Cue.KEY_VERTICAL_TYPE, cue.verticalType)
                bundle.putFloat(Cue.KEY_SHEAR_DEGREES, cue.shearDegrees)
                val cueBitmap = cue.bitmap
                // The bitmap is stored only as PNG bytes, never under `KEY_BITMAP_PARCELABLE`, so
                // variant 10 takes its decode path. PNG is lossless, so the quality argument of 0
                // has no effect on it.
                if (cueBitmap != null) {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // `checkState` throws if compression reports failure, rather than storing a
                    // partial byte array.
                    Assertions.checkState(cueBitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream))
                    bundle.putByteArray(
                        Cue.KEY_BITMAP_BYTES,
                        byteArrayOutputStream.toByteArray()
                    )
                }
                return bundle
            }
            else -> {
                // Any variant other than 7, 10 and 11 lands here. For example, a `durationUs` of
                // 5000000 is returned unchanged, while the unset marker becomes 0.
                val durationUs = (obj as TimedCues).durationUs
                // -9223372036854775807L marks an unset time.
                return if (durationUs == -9223372036854775807L) 0L else durationUs
            }
        }
    }

    /**
     * Each listed variant yields a single-extractor array; a variant with no case of its own,
     * including those used only for `apply`, gets a WAV extractor.
     */
    override fun createExtractors(): Array<Extractor> {
        when (variant) {
            8 -> {
                // Builds a fragmented extractor with `ParserFactory.UNSUPPORTED` and the flag
                // value 16, exactly as passed.
                return arrayOf<Extractor>(FragmentedExtractor(ParserFactory.UNSUPPORTED, 16))
            }
            9 -> {
                return arrayOf(OggExtractor())
            }
            16 -> {
                return arrayOf(Ac3Extractor())
            }
            17 -> {
                return arrayOf(Ac4Extractor())
            }
            18 -> {
                return arrayOf(AdtsExtractor())
            }
            19 -> {
                return arrayOf(PsExtractor())
            }
            20 -> {
                // The TS extractor gets `ParserFactory.UNSUPPORTED`, a `TimestampAdjuster`
                // starting at 0 and a payload reader factory with an empty list.
                return arrayOf(
                    TsExtractor(
                        1,
                        1,
                        ParserFactory.UNSUPPORTED,
                        TimestampAdjuster(0L),
                        PayloadReaderFactory(0, ImmutableList.of())
                    )
                )
            }
            else -> {
                return arrayOf(WavExtractor())
            }
        }
    }

    override fun invoke(listener: Any?) {
        // Every variant only requires a non-null listener of the expected type.
        listener as PlaybackListener
    }

    /**
     * Both branches log a debug line and the same `select_default_dialog_dismissed` event. They
     * differ only in the property mapper: variant 3 uses `ResultPropertyMapper` with 0, and every
     * other variant uses `AnalyticsPropertyMapper` with 1.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (variant) {
            3 -> {
                Timber.d(androidx.activity.compose.m_2.j(result.resultCode, "onActivityResult: "))
                Analytics.shared
                    .logEvent("select_default_dialog_dismissed", ResultPropertyMapper(result, 0))
            }
            else -> {
                Timber.d(androidx.activity.compose.m_2.j(result.resultCode, "onActivityResult: "))
                Analytics.shared
                    .logEvent("select_default_dialog_dismissed", AnalyticsPropertyMapper(result, 1))
            }
        }
    }

    /**
     * The completion flag is forwarded unchanged to one of three `InstrumentManager` methods,
     * chosen by `variant`: 13, 14, or any other value.
     */
    override fun onCompleted(z: Boolean) {
        when (variant) {
            13 -> {
                InstrumentManager.a(z)
            }
            14 -> {
                InstrumentManager.b(z)
            }
            else -> {
                InstrumentManager.c(z)
            }
        }
    }
}
