/*
 * Sets a topic chip's close icon, its tint and its click listener from the style number. Style 0
 * gets a check icon tinted with the chip text colour and a TopicToggleListener built with 1; any
 * other style gets an add icon in the theme's primary colour and a listener built with 0.
 */
package com.ralvolia.feature.search2_alt.ui.main

import android.content.res.ColorStateList
import com.ralvolia.core.theme.ThemeAttrs
import com.google.android.material.chip.Chip
import resources.ColorIds
import easy.launcher.DrawableIds

class ChipStyleLambda(val activity: ManageTopicsActivity, val topic: String, val style: Int) : (Any?) -> Any? {

    override fun invoke(chip: Any?): Any? {
        // Throws if the argument is null or is not a Chip.
        val topicChip = chip as Chip
        when (style) {
            0 -> {
                topicChip.setCloseIconResource(DrawableIds.ic_baseline_check_24)
                topicChip.setCloseIconTint(activity.getColorStateList(ColorIds.feature_search2_text_chip_text))
                topicChip.setOnClickListener(TopicToggleListener(activity, topic, 1))
            }

            else -> {
                topicChip.setCloseIconResource(DrawableIds.ic_baseline_add_24)
                topicChip.setCloseIconTint(ColorStateList.valueOf(ThemeAttrs.getColorPrimary(activity)))
                topicChip.setOnClickListener(TopicToggleListener(activity, topic, 0))
            }
        }
        // Returns Unit only to satisfy the (Any?) -> Any? function type; callers get no value.
        return Unit
    }
}
