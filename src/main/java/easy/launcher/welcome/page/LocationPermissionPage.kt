/*
 * A wizard permission page for location. It supplies the location animation and texts and leaves
 * the request flow to PermissionPage2, which receives both location permissions.
 */
package easy.launcher.welcome.page

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import easy.launcher.RawRes
import easy.launcher.SpokenEmojiIds
import easy.launcher.welcome.PermissionPage2

class LocationPermissionPage : PermissionPage2() {
	
	override val icon: Int
		@Composable get() = RawRes.welcome_anim_loca
	
	override val title: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_location_rational)
	
	override val subtitle: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_location_subtitle)
	
	override val actionLabel: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_location_title)
	
	/**
	 * Coarse is listed with fine because from Android 12 a fine location request must also include
	 * coarse, and the user may grant only the approximate one.
	 */
	override val permissions: Array<String> = arrayOf(
		Manifest.permission.ACCESS_COARSE_LOCATION,
		Manifest.permission.ACCESS_FINE_LOCATION,
	)
}
