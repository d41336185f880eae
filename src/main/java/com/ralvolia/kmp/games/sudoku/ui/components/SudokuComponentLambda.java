/*
 * Captures the arguments of one of two composable calls and replays that call with a Composer:
 * kind 0 calls SudokuComponents.SudokuWinDialog and kind 1 calls
 * NewsComponents.newsArticleOverflowMenu. Each constructor sets kind and fills the shared fields.
 * $atTop, $action and $onDismiss have the same type in both kinds, while $sessionKey, $category2
 * and $time are Object and are cast back per branch.
 */
package com.ralvolia.kmp.games.sudoku.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvolia.kmp.games.sudoku.model.GameDifficulty;

import app.news.listener.ArticleActionListener;
import easy.launcher.news.ui.EetNewsUserViewModel;
import easy.launcher.news.ui.components.NewsComponents;
import news.entity.NewsArticleEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SudokuComponentLambda implements Function2 {
    // 0 renders the win dialog, any other value the news article overflow menu
    public final int kind;
    public final Object $sessionKey;
    public final int $atTop;
    public final boolean $action;
    public final Function0 $onDismiss;
    public final Object $category2;
    public final Object $time;
    public final int $$changed;

    /**
     * Kind 1: $sessionKey holds the article, $category2 the view model and $time the action
     * listener.
     */
    public SudokuComponentLambda(NewsArticleEntity article, int atTop, boolean action, Function0 onDismiss, EetNewsUserViewModel viewModel, ArticleActionListener listener, int changedFlags) {
        this.kind = 1;
        this.$sessionKey = article;
        this.$atTop = atTop;
        this.$action = action;
        this.$onDismiss = onDismiss;
        this.$category2 = viewModel;
        this.$time = listener;
        this.$$changed = changedFlags;
    }

    /**
     * Kind 0: $category2 holds the difficulty, $time the String and $sessionKey a Function0, so
     * these field names do not match their contents in either kind.
     */
    public SudokuComponentLambda(boolean action, Function0 onDismiss, GameDifficulty difficulty, String time, int atTop, Function0 sessionKey, int changedFlags) {
        this.kind = 0;
        this.$action = action;
        this.$onDismiss = onDismiss;
        this.$category2 = difficulty;
        this.$time = time;
        this.$atTop = atTop;
        this.$sessionKey = sessionKey;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch ORs 1 into the stored mask to force the replayed call to recompose.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SudokuComponents.SudokuWinDialog(this.$action, this.$onDismiss, (GameDifficulty) this.$category2, (String) this.$time, this.$atTop, (Function0) this.$sessionKey, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // These casts hold only for an instance built with the news-article constructor;
                // any other contents would throw ClassCastException.
                EetNewsUserViewModel eetNewsUserViewModel = (EetNewsUserViewModel) this.$category2;
                ArticleActionListener articleActionListener = (ArticleActionListener) this.$time;
                NewsComponents.newsArticleOverflowMenu((NewsArticleEntity) this.$sessionKey, this.$atTop, this.$action, this.$onDismiss, eetNewsUserViewModel, articleActionListener, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
