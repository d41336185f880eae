/*
 * Holds the settings for one scrollbar. The caller picks only the orientation, and every other
 * property is fixed to a value read from ScrollbarsDefaults when the config is built. Hand-written
 * equals, hashCode and toString cover all nine properties, which gives the class value semantics
 * like a data class while the constructor stays internal to its module.
 */
package app.scrollbars

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

import com.gigamole.composescrollbars.config.ScrollbarsGravity
import com.gigamole.composescrollbars.config.ScrollbarsOrientation
import com.gigamole.composescrollbars.config.layercontenttype.c_2
import com.gigamole.composescrollbars.config.visibilitytype.e_2

import sizetype.DefaultColorSpec
import ui.wrap.Wrap

class ScrollbarsConfig internal constructor(
    val orientation: ScrollbarsOrientation,
) {
    /**
     * Each of these is read from ScrollbarsDefaults once per instance, at construction. None has a
     * setter, so a config never changes after it is built.
     */
    val gravity: ScrollbarsGravity = ScrollbarsDefaults.defaultGravity
    val isReverseLayout: Boolean = false
    val paddingValues: PaddingValues = ScrollbarsDefaults.defaultPadding
    val sizeType: DefaultColorSpec = ScrollbarsDefaults.defaultColors
    val layersType: Wrap = ScrollbarsDefaults.defaultShape
    val backgroundLayerContentType: c_2 = ScrollbarsDefaults.defaultLayerContentType
    val knobLayerContentType: c_2 = ScrollbarsDefaults.defaultLayerContentTypeOther
    val visibilityType: e_2 = ScrollbarsDefaults.defaultVisibilityType

    /**
     * Compares orientation first, then the eight default-derived properties in declaration order,
     * and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollbarsConfig) return false

        if (orientation != other.orientation) return false
        if (gravity != other.gravity) return false
        if (isReverseLayout != other.isReverseLayout) return false
        if (paddingValues != other.paddingValues) return false
        if (sizeType != other.sizeType) return false
        if (layersType != other.layersType) return false
        if (backgroundLayerContentType != other.backgroundLayerContentType) return false
        if (knobLayerContentType != other.knobLayerContentType) return false
        if (visibilityType != other.visibilityType) return false

        return true
    }

    override fun hashCode(): Int {
        // A 31-based fold over the same nine properties in the same order as equals, so equal
        // configs always hash the same; Boolean.hashCode gives 1231 for true and 1237 for false.
        var result = orientation.hashCode()
        result = 31 * result + gravity.hashCode()
        result = 31 * result + isReverseLayout.hashCode()
        result = 31 * result + paddingValues.hashCode()
        result = 31 * result + sizeType.hashCode()
        result = 31 * result + layersType.hashCode()
        result = 31 * result + backgroundLayerContentType.hashCode()
        result = 31 * result + knobLayerContentType.hashCode()
        result = 31 * result + visibilityType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScrollbarsConfig(" +
                "orientation=$orientation, " +
                "gravity=$gravity, " +
                "isReverseLayout=$isReverseLayout, " +
                "paddingValues=$paddingValues, " +
                "sizeType=$sizeType, " +
                "layersType=$layersType, " +
                "backgroundLayerContentType=$backgroundLayerContentType, " +
                "knobLayerContentType=$knobLayerContentType, " +
                "visibilityType=$visibilityType" +
                ")"
    }
}

/** The same padding on every side, in dp, for ScrollbarsDefaults (Java cannot build a Dp). */
fun defaultPadding(all: Float): PaddingValues = PaddingValues(all.dp)
