/*
 * Handles the color dialog's two buttons: action 0 dismisses it, and any other action copies the
 * chosen bar states into the create activity. Applying is gated on premium state, so a denied user
 * sees the premium sheet and the dialog stays open with nothing changed.
 */
package qrscanner.colors

import android.view.View
import com.ralvolia.core.iap.ui.PremiumActivity
import qrscanner.R

class ColorDialogClickListener(private val dialog: CreateColorsDialog, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> dialog.dismissAllowingStateLoss()
            else -> {
                // With no colorPicker set, the click does nothing and the dialog stays open.
                this.dialog.colorPicker?.let {
                    val backgroundValue = dialog.binding.backgroundColorBars
                    val backgroundState = backgroundValue.state
                    val foregroundValue = dialog.binding.foregroundColorBars
                    val foregroundState = foregroundValue.state
                    // The early return keeps denied users from changing the activity's colors.
                    if(it.createActivity.premiumState == PremiumActivity.PremiumState.DENIED)
                    {
                        it.createActivity.apply {
                            onShowPremiumBottomSheetDialog(binding?.root, "banner_customize", R.drawable.hero_premium_customize, getString(R.string.premium_headline_customize))
                        }
                        return
                    }

                    val manager = it.createActivity
                    // The background bars set the start color and the foreground bars set the end
                    // color.
                    manager.colorBarsStart = backgroundState
                    manager.colorBarsEnd = foregroundState
                    dialog.dismiss()
                }
            }
        }
    }

}
