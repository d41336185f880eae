/*
 * A wizard permission page for notifications. It supplies its animation and texts and relies on
 * PermissionPage2 to request the single permission below.
 */
package easy.launcher.welcome.page

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import easy.launcher.RawRes
import easy.launcher.SpokenEmojiIds
import easy.launcher.welcome.PermissionPage2

class NotificationPermissionPage : PermissionPage2() {
	
	override val icon: Int
		@Composable get() = RawRes.welcome_anim_noti
	
	override val title: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_notifications_rational)
	
	override val subtitle: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_notifications_subtitle)
	
	override val actionLabel: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_notifications_title)
	
	/**
	 * POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33) onward.
	 */
	override val permissions: Array<String> = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
}
