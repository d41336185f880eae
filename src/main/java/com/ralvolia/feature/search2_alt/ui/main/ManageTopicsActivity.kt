/*
 * Lets the user arrange news topics as chips: fixed topics and the user's chosen topics go in one
 * group, and the remaining topics go in another. The view model's state LiveData drives the
 * screen. Each new state clears both groups and rebuilds every chip, with per-chip behaviour
 * attached through ChipStyleLambda. The save button finishes the screen and asks the view model to
 * save. The up arrow is routed into the same back-press dispatcher as the system back key.
 */
package com.ralvolia.feature.search2_alt.ui.main

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding.TopicsBaseBinding
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.theme.ThemeAttrs
import com.google.android.material.chip.Chip
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import easy.launcher.DrawableIds
import id.ActivityLauncher
import resources.ColorIds
import app.resources.IntResources
import app.util3.toSnakeCase
import timber.log.Timber
import util.dp

class ManageTopicsActivity: AppCompatActivity() {

    val viewModel: ManageTopicsViewModel by viewModel()
    private lateinit var binding: TopicsBaseBinding
    @JvmField var hasChanges = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate: ")

        // The caller sees a canceled result unless a later setResult call replaces it.
        setResult(Activity.RESULT_CANCELED)

        // Back presses, including the up arrow forwarded by onOptionsItemSelected, reach this
        // logging callback.
        onBackPressedDispatcher.addCallback(
            onBackPressed = { Timber.d("onBackPressed: ") }
        )

        val mBinding = DataBindingUtil.setContentView<TopicsBaseBinding>(
            this,
            IntResources.feature_search2_activity_manage_topics,
        )
        // Needed so LiveData used in the layout's binding expressions updates with this activity's
        // lifecycle.
        mBinding.lifecycleOwner = this
        binding = mBinding

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(ContextCompat.getDrawable(
                this@ManageTopicsActivity,
                DrawableIds.feature_search2_ic_arrow_back_ios_24
            )?.also {
                // Tints the back arrow with the theme's control colour before it is set as the up
                // indicator.
                it.setTint(ThemeAttrs.getColorControlNormal(this@ManageTopicsActivity))
            })
        }

        mBinding.saveSelectionButton.setOnClickListener {
            hasChanges = false
            // finish() only schedules teardown, so the save call after it still runs.
            finish()
            viewModel.saveTopicsItem()
        }


        // Chips with style 1 get no background, the primary colour as text and isSelected false.
        // All other chips get the secondary-container background and the chip text colour list. A
        // null style attaches no ChipStyleLambda block.
        viewModel.state.observe(this) { it: ManageTopicsUiModel? ->
            Timber.v("state: $it")
            // Style null: a fixed feed topic; 0: the user's topic, whose chip removes it; 1: another
            // topic, whose chip adds it.
            fun chip(topic: String, style: Int?) = createChip(
                ActivityLauncher.getTopicTitle(this, topic),
                if (style == 1) null else ColorStateList.valueOf(ThemeAttrs.getColorSecondaryContainer(this)),
                if (style == 1) ColorStateList.valueOf(ThemeAttrs.getColorPrimary(this)) else getColorStateList(ColorIds.feature_search2_text_chip_text),
                style != 1,
            ) { style?.let { ChipStyleLambda(this@ManageTopicsActivity, topic, it)(this) } }
            // Both groups are emptied before refilling, so each state replaces the chips rather
            // than appending to them. A null state leaves both groups empty.
            binding.yourTopicsChipGroup.removeAllViews()
            binding.otherTopicsChipGroup.removeAllViews()
            // Fixed topics are added before the user's own topics, so they lead the first group.
            it?.persistentTopics?.forEach { topic -> binding.yourTopicsChipGroup.addView(chip(topic, null)) }
            it?.selectedTopics?.forEach { topic -> binding.yourTopicsChipGroup.addView(chip(topic, 0)) }
            it?.unselectedTopics?.forEach { topic -> binding.otherTopicsChipGroup.addView(chip(topic, 1)) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen name drops a leading "Eet", then the suffixes "Activity", "Fragment" and
        // "Screen" in that order, before snake-casing. For example, "ManageTopicsActivity" becomes
        // "ManageTopics" first.
        Analytics.logScreenView(
            javaClass.simpleName
                .removePrefix("Eet")
                .removeSuffix("Activity")
                .removeSuffix("Fragment")
                .removeSuffix("Screen")
                .toSnakeCase()
        )
    }

    /**
     * The caller's block runs after the base styling, so it can override it. The close icon is
     * shown only when closeIcon is non-null after the block has run.
     */
    private fun createChip(
        name: String,
        backgroundColor: ColorStateList?,
        textColor: ColorStateList?,
        isSelected: Boolean,
        block: Chip.() -> Unit,
    ): Chip = Chip(this).apply {
        setTextColor(textColor)
        text = name
        chipBackgroundColor = backgroundColor
        chipStrokeWidth = 0f
        // Rounds every corner by 24dp, converted through the dp extension.
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, 24.0.dp)
            .build()
        apply(block)
        isCloseIconVisible = closeIcon != null
        this.isSelected = isSelected
    }

    private companion object {
        const val defaultResultCode = Activity.RESULT_CANCELED
    }
}
