package sources

import com.ralvolia.api.news.model.NewsSource
import easy.launcher.news.data.entity.AllowState
import news.entity.NewsCategoryEntity
import news.entity.NewsSourceEntity

/**
 * A source from the news server as the app keeps it: it starts ALLOWED with no clicks.
 */
fun NewsSource.toNewsSourceItem(): NewsSourceEntity = NewsSourceEntity(
    id,
    numArticles,
    title,
    biasScore,
    mainUrl,
    feedUrl,
    iconUrl,
    category.let { NewsCategoryEntity(it.id, it.label) },
    AllowState.ALLOWED,
    0
)
