/*
 * Restart lambda for three composables chosen by kind. Kind 0 calls articleActionButton and kind 1
 * calls articleTextButton with the stored article, position and listener; any other kind calls
 * DifficultyDialog. The fields are typed Object because they hold different types per kind, and
 * invoke casts them back.
 */
package easy.launcher.news.ui.components;

import com.ralvolia.kmp.games.sudoku.ui.components.SudokuComponents;

import news.entity.NewsArticleEntity;
import app.news.listener.ArticleActionListener;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchContent implements Function2 {
    public final Object article;
    public final int position;
    public final Object listener;
    public final int $changed;
    public final int $changed1;
    public final int kind;

    /**
     * Always sets kind 2, storing the text in article and the Function0 in listener, which are the
     * types the default branch casts them to.
     */
    public SwitchContent(int position, String text, int changed, Function0 listener, int changed1) {
        kind = 2;
        this.position = position;
        this.article = text;
        $changed = changed;
        this.listener = listener;
        $changed1 = changed1;
    }

    public SwitchContent(NewsArticleEntity article, int position, ArticleActionListener listener, int changed, int changed1, int kind) {
        this.kind = kind;
        this.article = article;
        this.position = position;
        this.listener = listener;
        $changed = changed;
        $changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                NewsComponentsKt.articleActionButton((NewsArticleEntity) article, position, (ArticleActionListener) listener, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
                return Unit.INSTANCE;
            case 1:
                NewsComponentsKt.articleTextButton((NewsArticleEntity) article, position, (ArticleActionListener) listener, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
                return Unit.INSTANCE;
            default:
                // Here changed goes in as a plain argument and changed1 is the flag word that gets
                // its forced bit set, the reverse of the other branches.
                SudokuComponents.DifficultyDialog(position, (String) article, $changed, (Function0) listener, composer, RecomposeScopeImplKt.updateChangedFlags($changed1 | 1));
                return Unit.INSTANCE;
        }
    }
}
