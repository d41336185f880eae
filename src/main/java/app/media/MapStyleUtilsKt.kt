@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("MapStyleUtilsKt")

package app.media

import android.content.res.Resources
import android.util.TypedValue
/* Left out with the fragments below, whose classes these imports name:
import app.settings.values.COSNames
import arith.Arithmetic
import chain.Link
import com.mapbox.maps.ObservableInterface
import com.mapbox.maps.Observer
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
*/
import java.util.Locale
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt

fun toLowerPair(value: String, locale: Locale, message: String, key: String): Pair<String, String> {
    val lower = value.lowercase(locale)
    Intrinsics.checkNotNullExpressionValue(lower, message)
    // The key comes first in the pair and the lowercased value second.
    return key to lower
}

/* Left out: R8's fragment of the Mapbox Maps SDK's own layer code (the SDK is not served here);
   it calls SymbolLayer's internal setProperty, which no public API gives, and nothing in the tree
   calls it.
fun setSymbolLayerProperty(expression: Expression?, message: String, propertyName: String, value: Expression, layer: SymbolLayer) {
    // Only the expression is null-checked. The property is set from value.
    Intrinsics.checkNotNullParameter(expression, message)
    // Mapbox keeps this setter internal; it is reached through the suppressed visibility check
    layer.setProperty(PropertyValue(propertyName, value))
}
*/

fun appendDoubles(builder: StringBuilder, first: Double?, separator: String, second: Double?, suffix: String) {
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    builder.append(suffix)
}

fun appendStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

fun applyDimensionRounded(value: Float, unit: Int): Int {
    // This uses the system display metrics, not the app's own configuration. Halves round up: 26.5
    // becomes 27.
    return TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics).roundToInt()
}

// Adds the two values as unsigned integers and returns the raw bits
fun addUnsigned(value: Int, increment: Int): Int {
    // The bits are the same as plain Int addition, so 0x7FFFFFFF + 1 gives Int.MIN_VALUE.
    return (value.toUInt() + increment.toUInt()).toInt()
}

/* Left out: R8's fragments of library code that nothing in the tree calls; the classes they name,
   arith.Arithmetic and chain.Link, match no class of the build's libraries or of the tree, so which
   library's code they copy is not shown.
fun sumAndCombine(first: Int, second: Int, third: Int, other: Int, offset: Int): Int {
    // The three-way sum can wrap on overflow before it is combined.
    return Arithmetic.combine(first + second + third, other) + offset
}

fun chainLinks(first: Link, second: Link, third: Link): Link {
    return first.start().then(second).then(third)
}
*/

/* Left out: R8's fragments of PDFBox's COSName constants (each COSName built through its private
   constructor, which registers the name); the PDF names class (app.settings.values.COSNames,
   welcome-settings) is missing and nothing in the tree calls these.
fun lastOfTwoNames(first: String, second: String): COSNames {
    // Earlier names are built only for the side effects of construction. Their results are
    // dropped.
    COSNames(first)
    return COSNames(second)
}

fun lastOfThreeNames(first: String, second: String, third: String): COSNames {
    COSNames(first)
    COSNames(second)
    return COSNames(third)
}

fun lastOfFourNames(first: String, second: String, third: String, fourth: String): COSNames {
    COSNames(first)
    COSNames(second)
    COSNames(third)
    return COSNames(fourth)
}
*/

/* Left out: R8's fragments of the Mapbox Maps SDK's own expression builders (the SDK is not served
   here; its stand-in has no Expression); nothing in the tree calls them.
fun expressionBuilder(expressions: Array<Expression>?, message: String, operator: String): Expression.ExpressionBuilder {
    // The expressions are only null-checked and are never added to the builder.
    Intrinsics.checkNotNullParameter(expressions, message)
    return Expression.ExpressionBuilder(operator)
}

fun buildExpression(message: String, operator: String, block: Function1<Expression.ExpressionBuilder, Unit>?): Expression {
    // A null block fails here, before any builder is created.
    Intrinsics.checkNotNullParameter(block, message)
    val builder = Expression.ExpressionBuilder(operator)
    block!!.invoke(builder)
    return builder.build()
}
*/

// Fails with a null pointer when the next element is null, otherwise yields the exception to throw
fun unexpectedElement(iterator: Iterator<*>): ClassCastException {
    iterator.next()!!.javaClass
    return ClassCastException()
}

fun trimEnds(endLength: Int, start: Int, value: String): String {
    // Example: "abcdef" with start 1 and endLength 2 gives "bcd". This throws if start is greater
    // than length minus endLength.
    return value.substring(start, value.length - endLength)
}

fun appendLong(value: Long, suffix: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/* Left out: R8's fragments of the Mapbox Maps SDK's own layer getters, which log a failed property
   read with the layer id (the SDK is not served here; its stand-in has none of these layers but
   the raster one); nothing in the tree calls them.
fun appendCircleLayerFailure(layer: CircleLayer, builder: StringBuilder, separator: String, cause: RuntimeException, suffix: String): String {
    // A null cause message is appended as "null". The caller gets back the layer id, and the
    // builder is filled in place.
    builder.append(layer.layerId)
    builder.append(separator)
    builder.append(cause.message)
    builder.append(suffix)
    return layer.layerId
}

fun appendFillExtrusionLayerFailure(layer: FillExtrusionLayer, builder: StringBuilder, separator: String, cause: RuntimeException, suffix: String): String {
    builder.append(layer.layerId)
    builder.append(separator)
    builder.append(cause.message)
    builder.append(suffix)
    return layer.layerId
}

fun appendFillLayerFailure(layer: FillLayer, builder: StringBuilder, separator: String, cause: RuntimeException, suffix: String): String {
    builder.append(layer.layerId)
    builder.append(separator)
    builder.append(cause.message)
    builder.append(suffix)
    return layer.layerId
}

fun appendLineLayerFailure(layer: LineLayer, builder: StringBuilder, separator: String, cause: RuntimeException, suffix: String): String {
    builder.append(layer.layerId)
    builder.append(separator)
    builder.append(cause.message)
    builder.append(suffix)
    return layer.layerId
}

fun appendLocationIndicatorLayerFailure(layer: LocationIndicatorLayer, builder: StringBuilder, separator: String, cause: RuntimeException, suffix: String): String {
    builder.append(layer.layerId)
    builder.append(separator)
    builder.append(cause.message)
    builder.append(suffix)
    return layer.layerId
}

fun appendRasterLayerFailure(layer: RasterLayer, builder: StringBuilder, separator: String, cause: RuntimeException, suffix: String): String {
    builder.append(layer.layerId)
    builder.append(separator)
    builder.append(cause.message)
    builder.append(suffix)
    return layer.layerId
}

fun appendSymbolLayerFailure(layer: SymbolLayer, builder: StringBuilder, separator: String, cause: RuntimeException, suffix: String): String {
    builder.append(layer.layerId)
    builder.append(separator)
    builder.append(cause.message)
    builder.append(suffix)
    return layer.layerId
}
*/

fun concat(first: String, second: String, third: String, fourth: String): String {
    return first + second + third + fourth
}

fun appendIntChar(builder: StringBuilder, value: Int, character: Char): String {
    builder.append(value)
    builder.append(character)
    return builder.toString()
}

fun appendList(builder: StringBuilder, list: List<*>, suffix: String): String {
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

fun uppercaseChecked(locale: Locale?, message: String, value: String, targetLocale: Locale, resultMessage: String): String {
    // Only the first locale is checked. The text is uppercased with targetLocale.
    Intrinsics.checkNotNullExpressionValue(locale, message)
    val upper = value.uppercase(targetLocale)
    Intrinsics.checkNotNullExpressionValue(upper, resultMessage)
    return upper
}

fun startMessage(value: Int, prefix: String, first: String, second: String, third: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(first).append(second).append(third)
}

/* Left out: R8's fragment of the Mapbox Maps SDK's own observable subscription (the SDK is not
   served here); nothing in the tree calls it.
fun singleEventList(observable: ObservableInterface?, observableMessage: String, observer: Observer?, observerMessage: String, event: String): List<String> {
    // The observable and observer are only null-checked. The list holds just the event.
    Intrinsics.checkNotNullParameter(observable, observableMessage)
    Intrinsics.checkNotNullParameter(observer, observerMessage)
    return listOf(event)
}
*/

@OptIn(InternalResourceApi::class)
fun resourceSetOf(value: String): Set<LanguageQualifier> {
    return setOf(LanguageQualifier(value))
}
