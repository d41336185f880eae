// Stand-in for Microsoft Clarity's Android SDK (com.microsoft.clarity.models.LogLevel): the
// values that app.analytics.ClarityManager reads.
package com.microsoft.clarity.models

enum class LogLevel {
    Debug,
    None,
}
