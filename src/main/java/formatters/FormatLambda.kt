package formatters

import com.ralvolia.core.analytics.AnalyticsService

/** A joinToString transform; kind 15 writes an analytics service as its name (the core module's log). */
class FormatLambda(private val kind: Int) : (Any?) -> CharSequence {

    override fun invoke(item: Any?): CharSequence = when (kind) {
        15 -> (item as AnalyticsService).name
        else -> item.toString()
    }
}
