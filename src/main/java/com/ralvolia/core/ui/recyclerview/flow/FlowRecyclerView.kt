/*
 * Sets up its layout manager once, in the constructor. The flow layout manager takes its alignment
 * and auto-measure flag from the view's styleable XML attributes.
 */
package com.ralvolia.core.ui.recyclerview.flow

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import app.res3.StyleableIds

import com.ralvolia.core.ui.recyclerview.flow.lm.Alignment
import com.ralvolia.core.ui.recyclerview.flow.lm.FlowLayoutManager

/**
 * Recycler view that uses a [com.ralvolia.core.ui.recyclerview.flow.lm.FlowLayoutManager]
 * for content arrangement.
 */
class FlowRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        layoutManager = when {
            // In the layout editor preview no layout manager is attached.
            isInEditMode -> null
            else -> {
                FlowLayoutManager().apply {
                    context.obtainStyledAttributes(
                        attrs, StyleableIds.FlowRecyclerView
                    ).apply {
                        // Alignment is stored as an enum ordinal and defaults to CENTER; an
                        // integer outside the range of the entries throws when indexed.
                        options.alignment = getInt(
                            StyleableIds.FlowRecyclerView_frv_alignment,
                            Alignment.CENTER.ordinal
                        ).let {
                            Alignment.entries[it]
                        }
                        // Auto-measure stays on unless the attribute sets it to false.
                        isAutoMeasureEnabled = getBoolean(
                            StyleableIds.FlowRecyclerView_frv_autoMeasure,
                            true
                        )
                    }.recycle()
                }
            }
        }
    }

}
