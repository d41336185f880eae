/*
 * Runs one article action when invoked: it reads the article currently in the MutableState and
 * hands it with the position to the listener, as a blocked-source toggle for kind 0 or a
 * followed-article toggle for any other kind, then runs onDone. Reading the state at call time
 * means the listener gets the latest article, not the one present when the callback was built.
 */
package easy.launcher.news.ui.components;

import androidx.compose.runtime.MutableState;

import news.entity.NewsArticleEntity;
import app.news.listener.ArticleActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArticleActionCallback implements Function0 {
    public final int kind;
    public final ArticleActionListener listener;
    public final int position;
    public final Function0 onDone;
    public final MutableState article$delegate;

    public ArticleActionCallback(ArticleActionListener listener, int position, Function0 onDone, MutableState articleState, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.position = position;
        this.onDone = onDone;
        article$delegate = articleState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ArticleActionListener articleActionListener = listener;
                // With a null listener the action is skipped, but onDone still runs.
                if (articleActionListener != null) {
                    articleActionListener.onToggleBlockedSource((NewsArticleEntity) article$delegate.getValue(), position);
                }
                onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                ArticleActionListener articleActionListener2 = listener;
                if (articleActionListener2 != null) {
                    articleActionListener2.onToggleFollowedArticle((NewsArticleEntity) article$delegate.getValue(), position);
                }
                onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
