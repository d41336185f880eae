/*
 * Describes one notification action button: its drawable icon, label text and intent.
 */
package com.ralvolia.core.notifications.data.model

import android.content.Intent
import androidx.annotation.DrawableRes

data class NotificationAction(
    @DrawableRes val icon: Int,
    val label: String,
    val intent: Intent
)
