/*
 * Lets fragments reach the premium state and offer sheet of their host activity; when the host is
 * not a PremiumActivity, the state flow is empty and the sheet call does nothing.
 */
@file:JvmName("PremiumActivityKt")

package com.ralvolia.core.iap.ui

import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

val Fragment.premiumStateFlow: Flow<PremiumActivity.PremiumState>
    get() = (requireActivity() as? PremiumActivity)?.premiumStateFlow ?: emptyFlow()

fun Fragment.onShowPremiumBottomSheetDialog(
    v: View?,
    tag: String,
    drawableRes: Int? = null,
    headline: String? = null,
    features: Array<String>? = null
) {
    (requireActivity() as? PremiumActivity)?.onShowPremiumBottomSheetDialog(
        v = v,
        tag = tag,
        drawableRes = drawableRes,
        headline = headline,
        features = features
    )
}
