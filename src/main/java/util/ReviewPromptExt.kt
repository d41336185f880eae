package util

import android.app.Activity

/** Whether the activity can still show a prompt: it is neither finishing nor destroyed. */
fun Activity.canPromptReview(): Boolean = !isFinishing && !isDestroyed
