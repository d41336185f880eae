package easy.launcher.news.ui

import android.content.Context
import android.content.Intent
import news.entity.NewsArticleEntity

object NewsListIntents {

    /**
     * @param categoryId (optional) category id, put into the "category_id" extra.
     * @param article (optional) article whose id is put into the "article_id" extra.
     */
    @JvmStatic
    fun createIntent(context: Context, categoryId: Int?, article: NewsArticleEntity?) : Intent {
        // Both extras are always put, even when the value is null.
        return Intent(context, EetNewsListActivity::class.java)
            .putExtra("category_id", categoryId)
            .putExtra("article_id", article?.id)
    }
}
