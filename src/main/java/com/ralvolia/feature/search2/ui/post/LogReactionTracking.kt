package com.ralvolia.feature.search2.ui.post

import com.ralvolia.core.search.data.model.SponsoredPostReaction
import java.net.URL

// Fires the reaction's tracking URL; the result and any failure are ignored.
internal fun logReactionRequest(reaction: SponsoredPostReaction) {
    runCatching {
        // Reading contentLength makes the request; openConnection alone sends nothing.
        URL(reaction.tracking).openConnection().contentLength
    }
}
