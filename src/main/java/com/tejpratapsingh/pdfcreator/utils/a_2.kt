package com.tejpratapsingh.pdfcreator.utils

import android.text.InputType
import androidx.fragment.app.FragmentActivity
import app.resources14.StringResources
import easy.launcher.qrscanner.ScannerTabSource
import easy.launcher.qrscanner.view.ContentInputLayout

/**
 * A class that R8 merged several of the app's small classes into, [mode] picking which one. Modes
 * 4, 8, 14, 15 and 18 are the values that the Koin module bodies (app.deserializers.ModuleConfigurator,
 * app.di2.KoinModuleLambda) hand to their definitions as the captured owner, which the definitions
 * do not read. Modes 5 and 6 are the scanner's input fields (5 Instagram, 6 TikTok), like A_2, G and
 * H_2 in com.rudderstack.android.sdk.core. Its page transforms (modes 1 to 3,
 * ViewPager2BindingAdapters) are not written yet.
 */
open class a_2(@JvmField val mode: Int) : ScannerTabSource {

    /** The one user name field; an empty one gets the required error and null. */
    override fun getTabTitle(activity: FragmentActivity, layouts: ArrayList<*>): String? {
        @Suppress("UNCHECKED_CAST") val input = layouts as ArrayList<ContentInputLayout>
        for (layout in input) {
            if (layout.text.isEmpty()) {
                layout.error = activity.getString(StringResources.required)
                return null
            }
        }
        return if (mode == 6) "https://www.tiktok.com/@${input[0].text}" else "https://www.instagram.com/${input[0].text}"
    }

    override fun createTabs(activity: FragmentActivity): List<ContentInputLayout> =
        listOf(ContentInputLayout(activity, null).apply {
            label = activity.getString(StringResources.qr_input_username)
            hint = activity.getString(StringResources.qr_input_username)
            inputType = InputType.TYPE_CLASS_TEXT
        })
}
