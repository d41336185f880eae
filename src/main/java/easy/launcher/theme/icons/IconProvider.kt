/*
 * Loads app and activity icons on a background dispatcher and, on Android 13 and later when the
 * launcher setting asks for the monochrome theme, re-themes adaptive icons. At construction it
 * parses an XML resource into a map from package name to drawable id, giving a monochrome layer to
 * packages whose icons lack one. Each getIcon overload fetches the icon from a different source,
 * then passes it through applyMonochromeTheme, which adds the mapped layer where needed and
 * recolors it with two launcher color resources. The companion extends SingletonHolder with the
 * constructor as its factory.
 */
package easy.launcher.theme.icons

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import easy.launcher.HourlyWeatherCollector
import easy.launcher.ResourceIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.getLauncherSettings
import common.SingletonHolder

class IconProvider(context: Context) {

    class ThemeIconData(val iconId: Int)

    // Package name -> drawable used as a monochrome layer for icons that lack one
    private val grayscaleIcons: Map<String, ThemeIconData> = runCatching {
        val map = HashMap<String, ThemeIconData>()
        context.resources.getXml(ResourceIds.grayscale_icon_map).use { parser ->
            val outerDepth: Int = parser.depth
            var type: Int
            // Skips events until the first START_TAG (2) or END_DOCUMENT (1), that is, up to the
            // root element.
            do {
                type = parser.next()
            } while (type != 2 && type != 1)
            // Walks the root's contents until its END_TAG (3) at the starting depth or the
            // document end; each <icon> entry with a non-empty package and a nonzero drawable
            // attribute is kept.
            do {
                type = parser.next()
                if (type == 2 && "icon" == parser.name) {
                    // A missing package attribute throws here; runCatching turns any parse failure
                    // into an empty map, so no icon receives an added layer.
                    val packageName = parser.getAttributeValue(null, "package")!!
                    val drawable = parser.getAttributeResourceValue(null, "drawable", 0)
                    if (packageName.isNotEmpty() && drawable != 0) {
                        map[packageName] = ThemeIconData(drawable)
                    }
                }
            } while ((type != 3 || parser.depth > outerDepth) && type != 1)
        }
        map
    }.getOrDefault(emptyMap())

    /**
     * Adds a grayscale monochrome layer where one is known for the package,
     * then tints the monochrome layer with the launcher colors.
     */
    private fun applyMonochromeTheme(
        context: Context,
        adaptive: AdaptiveIconDrawable,
        packageName: String
    ): AdaptiveIconDrawable {
        var icon = adaptive
        // Only icons without their own monochrome layer get the mapped one; an unmapped package
        // passes through this block unchanged.
        if (icon.monochrome == null) {
            val iconData = grayscaleIcons[packageName]
            if (iconData != null) {
                val background = icon.background
                val foreground = icon.foreground
                val resources = context.resources
                val drawableId = iconData.iconId
                // The id is used only if it names a drawable resource; otherwise newfg is null,
                // the rebuilt icon has no monochrome layer, and the tint step below is skipped.
                val newfg = drawableId.takeIf {
                    resources.getResourceTypeName(drawableId) == "drawable"
                }?.let {
                    context.resources.getDrawable(drawableId).mutate()
                }?.let {
                    // Shrinks the glyph by 20% of its bounds on each side so it sits inside the
                    // icon's visible area.
                    InsetDrawable(
                        it, 0.2f
                    )
                }?.let {
                    // The extra inset fraction is relative to the inner size, while the full
                    // bounds are 1 + 2f times that size, so dividing converts it to a fraction of
                    // the bounds: with f = 0.25, 0.25 / 1.5 ≈ 0.167 per side.
                    InsetDrawable(
                        it,
                        AdaptiveIconDrawable.getExtraInsetFraction()
                            .div(1 + 2 * AdaptiveIconDrawable.getExtraInsetFraction())
                    )
                }
                icon = AdaptiveIconDrawable(background, foreground, newfg)
            }
        }
        if (icon.monochrome != null) {
            // Mutating first keeps the tint from leaking into other drawables that share the same
            // constant state.
            val monochrome = (icon.mutate() as AdaptiveIconDrawable).monochrome
            if (monochrome != null) {
                val colors = intArrayOf(
                    context.resources.getColor(HourlyWeatherCollector.primaryBackground),
                    context.resources.getColor(HourlyWeatherCollector.primaryForeground)
                )
                val tinted = monochrome.mutate()
                tinted.setTint(colors[1])
                // The result has a solid background color and the tinted glyph as foreground, so
                // the app's own colors are dropped and the new icon carries no monochrome layer of
                // its own.
                icon = AdaptiveIconDrawable(ColorDrawable(colors[0]), tinted)
            }
        }
        return icon
    }

    /**
     * Looks the icon up by package name; an uninstalled package makes getApplicationIcon throw.
     */
    suspend fun getIcon(context: Application, packageName: String): Drawable =
        withContext(Dispatchers.Default) {
            val icon = context.packageManager.getApplicationIcon(packageName)
            if (icon is AdaptiveIconDrawable
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && context.getLauncherSettings().shouldUseMonochromeWallpaperTheme()
            ) {
                applyMonochromeTheme(context, icon, packageName)
            } else icon
        }

    /**
     * Same theming for a single activity's icon, keyed by its component's package.
     */
    suspend fun getIcon(context: Context, cn: ComponentName): Drawable =
        withContext(Dispatchers.Default) {
            var icon: Drawable = context.packageManager.getActivityIcon(cn)
            if (icon is AdaptiveIconDrawable
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && context.getLauncherSettings().shouldUseMonochromeWallpaperTheme()
            ) {
                icon = applyMonochromeTheme(context, icon, cn.packageName)
            }
            icon
        }

    /**
     * Same theming for a launcher activity's icon rendered at the given density.
     */
    suspend fun getIcon(
        context: Context, lai: LauncherActivityInfo, densityDpi: Int
    ): Drawable = withContext(Dispatchers.Default) {
        var icon = lai.getIcon(densityDpi)
        if (icon is AdaptiveIconDrawable
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && context.getLauncherSettings().shouldUseMonochromeWallpaperTheme()
        ) {
            icon = applyMonochromeTheme(context, icon, lai.componentName.packageName)
        }
        icon
    }

    companion object : SingletonHolder<IconProvider, Context>(::IconProvider)
}
