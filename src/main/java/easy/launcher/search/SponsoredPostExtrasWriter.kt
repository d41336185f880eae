/*
 * Builds a (Bundle) -> Unit that writes a placeholder SponsoredPost into the "post" extra. The
 * post carries only the item id as uid and the category as affiliate, with empty text fields, the
 * current date, zero engagements and target "app". It also sets from_push to true in the same
 * bundle.
 */
package easy.launcher.search

import android.os.Bundle
import com.ralvolia.core.search.data.model.SponsoredPost
import com.ralvolia.core.search.data.model.SponsoredPostEngagements
import java.util.Date

/**
 * Fills the extras of a deeplinked sponsored post intent with a placeholder post
 * built from the item id and category.
 */
class SponsoredPostExtrasWriter(
    private val itemId: String,
    private val itemCategory: String
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putParcelable(
            "post", SponsoredPost(
                uid = itemId,
                affiliate = itemCategory,
                headline = "",
                description = "",
                image = "",
                imageScaled = "",
                link = "",
                icon = "",
                publishDate = Date(),
                readTime = 0,
                target = "app",
                engagements = SponsoredPostEngagements(0, 0, 0, 0, 0, 0, 0, 0),
                isAd = false,
                isEvergreen = false,
            )
        )

        bundle.putBoolean("from_push", true)
    }
}
