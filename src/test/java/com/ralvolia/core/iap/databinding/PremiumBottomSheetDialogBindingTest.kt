package com.ralvolia.core.iap.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ralvolia.core.iap.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumBottomSheetDialogBindingTest {

    // The premium sheet's layout binds through the billing module's mapper; its headline is set
    // as HTML, so the markup does not show.
    @Test
    fun theHeadlineShowsAsHtml() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<PremiumBottomSheetDialogBinding>(
            LayoutInflater.from(activity), R.layout.premium_bottom_sheet_dialog, null, false)
        assertTrue(binding is PremiumBottomSheetDialogBindingImpl)

        binding.headline = "Go <b>premium</b>"
        binding.executePendingBindings()
        assertEquals("Go premium", binding.headlineText.text.toString())
    }
}
