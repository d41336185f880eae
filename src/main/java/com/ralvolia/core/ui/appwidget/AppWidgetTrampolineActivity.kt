package com.ralvolia.core.ui.appwidget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import app.util.AppUtils
import app.util3.toSnakeCase
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.analytics.util.TrackingAction
import timber.log.Timber

/**
 * Starts the intent passed in [Intent.EXTRA_INTENT] by an app widget click, logs the click and finishes.
 */
class AppWidgetTrampolineActivity: Activity() {
    companion object {
        // Default widget id when the extra is missing.
        const val DEFAULT_WIDGET_ID = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("onCreate: ")

        // The intent to replay is carried as an extra of the trampoline intent.
        val trampolineIntent = intent
        val replayIntent = trampolineIntent?.let { IntentCompat.getParcelableExtra(it, Intent.EXTRA_INTENT, Intent::class.java) }

        if (replayIntent != null) {
            val replayFqcn = replayIntent.component?.className
            val replaySimpleName = replayFqcn
                ?.substringAfterLast(".")
                ?.removePrefix("EET")
                ?.removeSuffix("Activity")
            // Without a component, fall back to the action, or the first category of a MAIN intent.
            val replaySimple = replaySimpleName?.toSnakeCase()
                ?: when (replayIntent.action) {
                    Intent.ACTION_MAIN -> replayIntent.categories?.firstOrNull()
                    else -> replayIntent.action
                }?.substringAfterLast(".")?.lowercase() ?: ""

            val appWidgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, DEFAULT_WIDGET_ID)

            val appWidgetProviderFqcn = intent?.getStringExtra("appWidgetProvider")
            val appWidgetProviderSimple = appWidgetProviderFqcn
                ?.removeSuffix("AppwidgetProvider")
                ?.removeSuffix("AppWidgetProvider")
                ?.toSnakeCase()

            Analytics.logEvent("appwidget_clicked") { TrackingAction(replaySimple, appWidgetProviderSimple, 2).invoke(this) }

            runCatching {
                finish()

                // Only replay intents that come from or target this app.
                val intent =
                    when {
                        callingPackage == this.packageName -> replayIntent

                        replayIntent.`package` == this.packageName -> replayIntent

                        replayIntent.component?.packageName == this.packageName -> replayIntent

                        else -> null
                    }

                if (intent != null) {
                    AppUtils.addTaskFlags(intent)

                    startActivity(intent)
                }
            }.onFailure { e ->
                Timber.e(e, "onCreate: failed to start activity, ${e.message}")
                Analytics.logException(RuntimeException("failed to start activity", e))
            }
        }

        // Make sure the trampoline closes even when nothing was replayed.
        if (!isFinishing) {
            finish()
        }
    }
}
