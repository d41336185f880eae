/*
 * Bundles two click handlers into one Function0, and invoke() picks one by index. Action 0 sets
 * one of two boolean states to TRUE according to position and then always sets a third to FALSE.
 * Action 1 forwards a view, article and position to an ArticleActionListener. The untyped fields
 * state, view and article hold different kinds of objects for each action and are cast in
 * invoke().
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard;

import android.view.View;

import androidx.compose.runtime.MutableState;

import app.news.listener.ArticleActionListener;
import news.entity.NewsArticleEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DashboardClickAction implements Function0 {

    public final int position;
    public final Object state;
    public final Object article;
    public final Object view;
    // Selects which of the bundled actions invoke() runs.
    public final int index;

    /**
     * For action 0, state, view and article hold the MutableState arguments state, otherState and
     * resetState, in that order.
     */
    public DashboardClickAction(int position, MutableState state, MutableState otherState, MutableState resetState) {
        this.index = 0;
        this.position = position;
        this.state = state;
        this.view = otherState;
        this.article = resetState;
    }

    public DashboardClickAction(int position, View view, NewsArticleEntity article, ArticleActionListener listener) {
        this.index = 1;
        this.state = listener;
        this.view = view;
        this.article = article;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int pos = this.position;
                // Example: position 2 sets state to TRUE, while position 0 or below sets the state
                // stored in view to TRUE instead; either way, the state in article is then set to
                // FALSE.
                if (pos > 0) {
                    MutableState state = (MutableState) this.state;
                    state.setValue(Boolean.TRUE);
                } else {
                    MutableState view = (MutableState) this.view;
                    view.setValue(Boolean.TRUE);
                }
                MutableState article = (MutableState) this.article;
                article.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ArticleActionListener listener = (ArticleActionListener) this.state;
                // A null listener turns the click into a no-op rather than a failure.
                if (listener != null) {
                    View clickedView = (View) this.view;
                    NewsArticleEntity clickedArticle = (NewsArticleEntity) this.article;
                    int clickedPosition = this.position;
                    listener.onArticleClicked(clickedView, clickedArticle, clickedPosition);
                }
                return Unit.INSTANCE;
        }
    }
}
