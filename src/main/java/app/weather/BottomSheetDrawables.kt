/*
 * Builds the background drawable for a bottom sheet: a Material shape whose top corners are
 * rounded by the `bottom_sheet_corner_radius` dimension and whose bottom corners are square. The
 * result carries a 1 dp elevation and the caller's fill color, so each call returns a new drawable
 * ready to be set as a view background.
 */
package app.weather

import android.content.res.ColorStateList
import androidx.appcompat.app.AppCompatActivity
import app.firestore.proto.DimensionUtils
import easy.launcher.R
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

object BottomSheetDrawables {
    fun createBottomSheetDrawable(activity: AppCompatActivity, fillColor: ColorStateList): MaterialShapeDrawable {
        val radius = activity.resources.getDimensionPixelSize(R.dimen.bottom_sheet_corner_radius).toFloat()
        // The elevation is given in dp and turned into pixels, because `MaterialShapeDrawable`
        // takes elevation as a pixel value.
        val elevation = DimensionUtils.dpToPx(1).toFloat()
        val shapeModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setBottomLeftCornerSize(0f)
            .setBottomRightCornerSize(0f)
            .build()
        return MaterialShapeDrawable(shapeModel).apply {
            setElevation(elevation)
            setFillColor(fillColor)
        }
    }
}
