// Stand-in for Microsoft Clarity's Android SDK (com.microsoft.clarity.ClarityConfig): the
// constructor that app.analytics.ClarityManager calls.
package com.microsoft.clarity

import com.microsoft.clarity.models.LogLevel

class ClarityConfig(
    val projectId: String,
    val userId: String? = null,
    val logLevel: LogLevel = LogLevel.None,
)
