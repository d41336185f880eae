/*
 * Walks the user through enabling this input method and selecting it, then shows a few keyboard
 * options. onCreate first handles action intents: opt-out and dismiss log an event and finish
 * without building the layout. Otherwise it binds the layout, wires the step and option listeners,
 * and stores the binding. onResume and window focus changes call updateSetupSteps, which reads the
 * live IME state and chooses which cards to show. A preference listener is registered in onResume
 * and removed in onPause, and it logs each changed key while the activity is in the foreground.
 */
package easy.launcher.ime.promo

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import app.preferences.PreferenceStore
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.PreferenceManager
import app.firestore.proto.DimensionUtils
import app.callbacks3.LambdaDispatcher
import app.media.MediaDispatcher
import com.android.inputmethod.keyboard.KeyboardThemeResolver
import com.android.inputmethod.latin.R
import com.android.inputmethod.latin.databinding.ActivityImePromoBinding
import com.android.inputmethod.latin.settings.Settings
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import app.ime.promo.ImeCheckHandler
import app.ime.promo.ImePromoClickListener
import app.ime.promo.SpinnerAdapter as OptionSpinnerAdapter
import app.ime.promo.SpinnerClickListener
import app.ime.promo.SpinnerItemSelectedListener
import listeners.ButtonClickListener

class ImePromoActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    companion object {
        private const val DEFAULT_FLAGS = 0
        /** R8's class-initialisation read ($r8$clinit) in the promo's click listeners; holds nothing. */
        const val INIT_MARKER = 0
    }

    /**
     * Lazy, because a system service cannot be fetched before the activity has a base context, and
     * field initialisers run earlier than that.
     */
    val inputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    /**
     * Built on first use, which is the first onResume.
     */
    val delayedHandler by lazy { ImeCheckHandler(this, inputMethodManager) }
    /**
     * AndroidX requires result registration before the activity is started, so it is done in a
     * field initialiser during construction.
     */
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MediaDispatcher(16))
    /**
     * The application label, formatted into the title and the instruction strings.
     */
    val keyboardName: String by lazy {
        applicationInfo.loadLabel(packageManager).toString()
    }
    /**
     * Set only at the end of onCreate's layout path, so it is null before then, and
     * updateSetupSteps uses safe calls.
     */
    var binding: ActivityImePromoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cancel keyboard promo notification, if any
        NotificationManagerCompat.from(this).cancel(145)

        // Check action intents first
        val trigger = intent?.getStringExtra("start_from") ?: "shortcut"
        // trigger falls back to "shortcut" when there is no intent or no "start_from" extra, and
        // this map travels with every analytics event and click listener.
        val reportParams = mapOf("start_from" to trigger)

        // finish() does not end onCreate, so each early path returns before any layout is
        // inflated.
        when (intent?.action) {
            "ACTION_DND" -> {
                DimensionUtils.getAnalytics(this).logEvent("ime_promo_opted_out", reportParams)
                PreferenceStore.getInstance(this).put("ime_promo_opted_out", true)
                finish()
                return
            }

            "ACTION_DELETE" -> {
                DimensionUtils.getAnalytics(this).logEvent("ime_promo_dismissed", reportParams)
                finish()
                return
            }
        }

        // A click is only logged and then continues into the normal setup screen, and an intent
        // with no action shows setup without logging.
        if (intent?.action == "ACTION_CLICK") {
            DimensionUtils.getAnalytics(this).logEvent("ime_promo_clicked", reportParams)
        }

        // Prepare the ime promo layout
        val binding = DataBindingUtil.setContentView<ActivityImePromoBinding>(
            this, R.layout.activity_ime_promo
        ); binding.lifecycleOwner = this@ImePromoActivity
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.setup_steps_title, keyboardName)

        // Steps 1 and 2 share one listener type, distinguished by the step number.
        binding.setupStep1.setOnClickListener(
            ImePromoClickListener(
                this@ImePromoActivity, binding, reportParams, 1
            )
        )
        binding.setupStep2Instruction.text = getString(R.string.setup_step2_instruction, keyboardName)
        binding.setupStep2.setOnClickListener(
            ImePromoClickListener(
                this@ImePromoActivity, binding, reportParams, 2
            )
        )

        binding.setupOptionsTitle.text = getString(R.string.setup_step3_instruction, keyboardName)
        // Keyboard theme
        binding.keyboardThemeOption.setOnClickListener(SpinnerClickListener(binding, 0))
        // Labels go to the adapter and ids to the selection listener, so both arrays must match by
        // index for a position to map to the right theme id.
        val keyboardThemeKeys = resources.getStringArray(R.array.keyboard_theme_entries)
        val keyboardThemeValues = resources.getStringArray(R.array.keyboard_theme_entry_values)
        binding.keyboardThemeSpinner.adapter = OptionSpinnerAdapter(this, keyboardThemeKeys)
        binding.keyboardThemeSpinner.onItemSelectedListener =
            SpinnerItemSelectedListener(this, keyboardThemeValues)
        val keyboardThemeId =
            KeyboardThemeResolver.getKeyboardTheme(this).themeName
        // indexOf gives -1 when the current theme name is not listed, and coerceAtLeast(0) then
        // selects the first entry instead.
        binding.keyboardThemeSpinner.setSelection(
            keyboardThemeValues.indexOf(keyboardThemeId).coerceAtLeast(0)
        )
        // Keyboard view scale
        binding.keyboardHeightOption.setOnClickListener(SpinnerClickListener(binding, 1))
        val keyboardScaleKeys = resources.getStringArray(R.array.keyboard_height_scale_entries)
        val keyboardScaleValues =
            resources.getStringArray(R.array.keyboard_height_scale_entry_values)
        // Every entry must parse as a float, or onCreate throws a NumberFormatException.
        val keyboardScaleVals = keyboardScaleValues.map { it.toFloat() }
        binding.keyboardHeightSpinner.adapter = OptionSpinnerAdapter(this, keyboardScaleKeys)
        binding.keyboardHeightSpinner.onItemSelectedListener =
            SpinnerItemSelectedListener(this, keyboardScaleVals)
        val keyboardScaleId =
            Settings.readKeyboardHeight(
                PreferenceManager.getDefaultSharedPreferences(this),
                1.1f
            )
        // Float equality is exact, so a stored height of 1.1f matches "1.1".toFloat(). Any value
        // not in the list gives -1, which selects index 0.
        binding.keyboardHeightSpinner.setSelection(
            keyboardScaleVals.indexOf(keyboardScaleId).coerceAtLeast(0)
        )
        // Show voice key
        binding.showVoiceKeyOption.setOnClickListener(
            View.OnClickListener {
                // The checkbox is flipped before it is read, so the value written is the new
                // state. The write is asynchronous via apply().
                binding.showVoiceKeyOption.isChecked = !binding.showVoiceKeyOption.isChecked
                PreferenceStore.getInstance(this).getEditor().putBoolean(
                    "pref_voice_input_key", binding.showVoiceKeyOption.isChecked).apply()
            }
        )
        // Sets the initial state from the store, with true passed as the fallback.
        binding.showVoiceKeyOption.isChecked =
            PreferenceStore.getInstance(this).get("pref_voice_input_key", true)
        // More Options
        binding.setupMoreSettings.setOnClickListener(
            ButtonClickListener(
                this@ImePromoActivity, 8
            )
        )
        // Complete
        binding.setupComplete.setOnClickListener(
            ImePromoClickListener(
                this@ImePromoActivity, reportParams
            )
        )

        // Stored only after every listener is wired, so updateSetupSteps sees a fully prepared
        // binding.
        this.binding = binding
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so changes are logged only while the activity
        // is in the foreground, and the listener does not outlive it.
        PreferenceStore.getInstance(this).preferences
            .unregisterOnSharedPreferenceChangeListener(this)
        NetworkUtils.onActivityPaused(this)
    }

    override fun onResume() {
        super.onResume()
        PreferenceStore.getInstance(this).preferences
            .registerOnSharedPreferenceChangeListener(this)
        // Clears any pending message with code 1 before the steps are recomputed.
        delayedHandler.removeMessages(1)
        updateSetupSteps()
    }

    /**
     * key can be null, for example when the preferences are cleared on newer Android versions, and
     * it is passed unchanged to the event builder.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        DimensionUtils.getAnalytics(this).logEventWith(
            "pref_changed", LambdaDispatcher(4, key, this)
        )
    }

    /**
     * A system dialog over the activity changes window focus without pausing it, so refreshing
     * here picks up IME changes that onResume would miss.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updateSetupSteps()
    }

    /**
     * If the IME is enabled and current, the steps are hidden and the options are shown. Otherwise
     * both steps are shown and the options hidden. For example, enabled but not current shows the
     * "finished" step-1 text with step 1 disabled and step 2 enabled.
     */
    fun updateSetupSteps() {
        val isThisImeEnabled = UncachedInputMethodManagerUtils.isThisImeEnabled(this, inputMethodManager)
        val isThisImeCurrent = UncachedInputMethodManagerUtils.isThisImeCurrent(this, inputMethodManager)
        val binding = this.binding
        if (isThisImeEnabled && isThisImeCurrent) {
            binding?.setupStep1Card?.setVisibility(View.GONE)
            binding?.setupStep2Card?.setVisibility(View.GONE)
            binding?.setupOptionsCard?.setVisibility(View.VISIBLE)
        } else {
            binding?.setupStep1Instruction?.setText(
                getString(
                    when {
                        isThisImeEnabled -> R.string.setup_step1_finished_instruction
                        else -> R.string.setup_step1_instruction
                    }, keyboardName
                )
            )
            // Step 1 is usable only until the IME is enabled, and step 2 only after, which
            // enforces the order of the steps.
            binding?.setupStep1Instruction?.setEnabled(!isThisImeEnabled)
            binding?.setupStep1?.setEnabled(!isThisImeEnabled)
            binding?.setupStep1Card?.setVisibility(View.VISIBLE)
            binding?.setupStep2Instruction?.setEnabled(isThisImeEnabled)
            binding?.setupStep2?.setEnabled(isThisImeEnabled)
            binding?.setupStep2Card?.setVisibility(View.VISIBLE)
            binding?.setupOptionsCard?.setVisibility(View.GONE)
        }
    }
}
