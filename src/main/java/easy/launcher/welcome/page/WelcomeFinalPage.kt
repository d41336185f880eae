/*
 * The wizard's closing page: a plain WelcomePageFragment that supplies only its animation and
 * title, subtitle and action label, with no permission or role request of its own.
 */
package easy.launcher.welcome.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import easy.launcher.RawRes
import easy.launcher.SpokenEmojiIds
import easy.launcher.welcome.WelcomePageFragment

class WelcomeFinalPage : WelcomePageFragment() {
	
	override val icon: Int
		@Composable get() = RawRes.welcome_anim_fin
	
	override val title: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_final_rational)
	
	override val subtitle: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_final_subtitle)
	
	override val actionLabel: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_final_title)
}
