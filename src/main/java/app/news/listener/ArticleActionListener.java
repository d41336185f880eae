package app.news.listener;

import android.view.View;

import news.entity.NewsArticleEntity;

/**
 * Every per-article callback passes the item position along with the article.
 */
public interface ArticleActionListener {
   void onArticleClicked(View view, NewsArticleEntity article, int position);

   void onToggleBlockedSource(NewsArticleEntity article, int position);

   void onToggleFollowedArticle(NewsArticleEntity article, int position);

   void onLaunchUrl(String url);

   void onShareUrl(String url);

   /**
    * Called from the article card's overflow menu after it closes; does nothing unless overridden.
    */
   default void onArticleDismissed(NewsArticleEntity article, int position) {
   }
}
