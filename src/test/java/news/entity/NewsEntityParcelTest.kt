/*
 * Writes a news article to an Android Parcel and reads it back with createFromParcel. The article
 * has several null fields, a nested source carrying its own category, a BLOCKED allow state and
 * mixed followed, read and seen flags. Equality of the result shows every field survives the round
 * trip.
 */
package news.entity

import android.os.Parcel
import easy.launcher.news.data.entity.AllowState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsEntityParcelTest {

    @Test
    fun articleSurvivesAParcelWithAMissingCategoryAndABlockedSource() {
        val source = NewsSourceEntity(10, 2, "Daily Globe", 0.25, "https://g.test/", "https://g.test/feed",
            "https://g.test/i.png", NewsCategoryEntity(1, "world-news"), AllowState.BLOCKED, 3)
        val article = NewsArticleEntity(1001, "Story", null, "https://g.test/1", null, null, null, 5L,
            null, source, followed = true, read = false, seen = true)

        val parcel = Parcel.obtain()
        article.writeToParcel(parcel, 0)
        // The read must start from the beginning; without this rewind, createFromParcel would read
        // from the end of what was written.
        parcel.setDataPosition(0)

        assertEquals(article, NewsArticleEntity.createFromParcel(parcel))
        // recycle returns the parcel to Android's pool once the read is done.
        parcel.recycle()
    }
}
