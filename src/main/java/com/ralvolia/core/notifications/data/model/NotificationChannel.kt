/*
 * Describes a notification channel: id, name, optional description, importance defaulting to
 * IMPORTANCE_DEFAULT.
 */
package com.ralvolia.core.notifications.data.model

data class NotificationChannel(
    val id: String,
    val name: String,
    val description: String? = null,
    val importance: Int = android.app.NotificationManager.IMPORTANCE_DEFAULT
)
