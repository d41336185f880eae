package badge

import android.graphics.Color
import android.graphics.Typeface
import app.firestore.proto.DimensionUtils

/**
 * The settings of a two-label badge (RetrofitLocationDataSource): a top label on the badge's
 * colour above a bottom label inside its outline. Sizes are in pixels.
 */
class AuthTokenCollector {
    var badgeGravity: Int = 0
    var backgroundColor: Int = Color.BLACK
    var textColor: Int = Color.WHITE
    var topLabel: String? = null
    var bottomLabel: String? = null
    var topPadding: Float = 0f
    var topLabelVerticalPadding: Float = 0f
    var bottomPadding: Float = 0f
    var bottomLabelVerticalPadding: Float = 0f
    var horizontalPadding: Float = 0f
    var strokeWidth: Int = 0
    var typeface: Typeface = Typeface.DEFAULT_BOLD
    var cornerRadius: Float = DimensionUtils.dpToPx(4).toFloat()
    var textSize: Float = DimensionUtils.dpToPx(10).toFloat()
}
