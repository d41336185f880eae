/*
 * Defers a click on a news item until invoke: the constructor captures the listener, view, item
 * and position, and kind picks which callback receives them.
 */
package easy.launcher.news.ui;

import android.os.Parcelable;
import android.view.View;

import news.entity.NewsArticleEntity;
import news.entity.NewsSourceEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.news.listener.ArticleActionListener;

public final class NewsClickAction2 implements Function0 {
    public final int kind;
    public final ArticleActionListener listener;
    public final View view;
    public final Parcelable obj;
    public final int position;

    public NewsClickAction2(ArticleActionListener
                                    articleActionListener, View view, Parcelable obj, int position, int i) {
        this.kind = i;
        this.listener = articleActionListener;
        this.view = view;
        this.obj = obj;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 requires the listener to be an EetNewsBlockedSourcesActivity and obj a
            // NewsSourceEntity; a null listener or another type throws here, unlike the default
            // branch.
            case 0:
                ((EetNewsBlockedSourcesActivity) this.listener).onNewsSourceClicked(this.view, (NewsSourceEntity) this.obj, this.position);
                return Unit.INSTANCE;

            default:
                // Any other kind calls onArticleClicked with obj as a NewsArticleEntity and does
                // nothing when the listener is null.
                ArticleActionListener articleActionListener = this.listener;
                if (articleActionListener != null) {
                    articleActionListener.onArticleClicked(this.view, (NewsArticleEntity) this.obj, this.position);
                }
                return Unit.INSTANCE;
        }
    }
}
