/*
 * Checks that ActivityImePromoBindingImpl, constructed directly over an inflated
 * activity_ime_promo layout, registers itself as the root's binding. It must expose each view with
 * an id through its matching field, as the very instance that findViewById returns.
 */
package com.android.inputmethod.latin.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.android.inputmethod.latin.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The keyboard set-up screen's binding, built on its layout as the data-binding mapper builds it. */
@RunWith(RobolectricTestRunner::class)
class ActivityImePromoBindingTest {

    @Test
    fun bindingMapsEachViewToItsOwnField() {
        // The started activity supplies a themed context for inflation.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // With a null parent, the inflated root is returned without being attached to any
        // container.
        val root = LayoutInflater.from(host).inflate(R.layout.activity_ime_promo, null)

        // The binding component is null, and the binding is built on the root that is already
        // inflated.
        val binding = ActivityImePromoBindingImpl(null, root)

        // Construction must register the binding so that DataBindingUtil can find it from the
        // root.
        assertSame(binding, DataBindingUtil.getBinding(root))
        // The root is left with no tag once the binding is built.
        assertNull(root.tag)
        // Each field must be the same view instance found by id, not merely an equal one.
        assertSame(root.findViewById(R.id.toolbar), binding.toolbar)
        assertSame(root.findViewById(R.id.setup_step1), binding.setupStep1)
        assertSame(root.findViewById(R.id.setup_step2_instruction), binding.setupStep2Instruction)
        assertSame(root.findViewById(R.id.keyboard_theme_spinner), binding.keyboardThemeSpinner)
        assertSame(root.findViewById(R.id.keyboard_height_spinner), binding.keyboardHeightSpinner)
        assertSame(root.findViewById(R.id.show_voice_key_option), binding.showVoiceKeyOption)
        assertSame(root.findViewById(R.id.setup_complete), binding.setupComplete)
        assertSame(root.findViewById(R.id.ad_view), binding.adView)
    }
}
