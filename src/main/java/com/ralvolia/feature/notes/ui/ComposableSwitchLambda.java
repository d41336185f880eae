/*
 * Wraps one of three calls as a two-argument function. Selectors 0 and 1 pass a modifier and a
 * string to NotesComposables.SectionHeader or BranoLinUi.WordLabel, and any other selector calls
 * NewsComponents.newsArticleCard. The first invoke argument is forwarded after a cast to k_2, and
 * the second must be a non-null Integer.
 */
package com.ralvolia.feature.notes.ui;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.q_2;

import app.news.listener.ArticleActionListener;
import news.entity.NewsArticleEntity;
import com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi;
import easy.launcher.news.ui.components.NewsComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda implements Function2 {
    public final int $id;
    public final Object $f1;
    public final Object $f2;
    public final int $index;
    public final int $changed;

    /**
     * The last parameter is the selector, and 0 or 1 choose the first two cases. $index receives
     * the first int and $changed the second.
     */
    public ComposableSwitchLambda(q_2 modifier, String str, int i, int i2, int i3) {
        this.$id = i3;
        this.$f1 = modifier;
        this.$f2 = str;
        this.$index = i;
        this.$changed = i2;
    }

    public ComposableSwitchLambda(NewsArticleEntity newsArticleEntity, int i, ArticleActionListener articleActionListener, int i2) {
        this.$id = 2;
        this.$f1 = newsArticleEntity;
        this.$index = i;
        this.$f2 = articleActionListener;
        this.$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                ((Integer) obj2).getClass();
                Unit unit4 = Unit.INSTANCE;
                // In cases 0 and 1, $index carries the flags and has its low bit set before
                // passing. $changed goes through untouched as the last argument.
                NotesComposables.SectionHeader((q_2) this.$f1, (String) this.$f2, (k_2) obj, androidx.compose.runtime.d_2.V(this.$index | 1), this.$changed);
                return unit4;
            case 1:
                ((Integer) obj2).getClass();
                Unit unit5 = Unit.INSTANCE;
                BranoLinUi.WordLabel((q_2) this.$f1, (String) this.$f2, (k_2) obj, androidx.compose.runtime.d_2.V(this.$index | 1), this.$changed);
                return unit5;
            default:
                ((Integer) obj2).getClass();
                Unit unit6 = Unit.INSTANCE;
                // Here the roles swap: $index is passed as the plain int after the article, and
                // $changed supplies the flags with its low bit set.
                NewsComponents.newsArticleCard((NewsArticleEntity) this.$f1, this.$index, (ArticleActionListener) this.$f2, (k_2) obj, androidx.compose.runtime.d_2.V(this.$changed | 1));
                return unit6;
        }
    }
}
