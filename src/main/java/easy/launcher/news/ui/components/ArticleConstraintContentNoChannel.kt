/*
 * Builds the same article card as ArticleConstraintContent from the same scope references,
 * coil.compose images, panel column, NewsArticleCard.ArticleContent and NewsClickAction2 button.
 * It leaves out the composition-source update and the bounds callback, so no start or end state
 * and no channel is touched here. As in the other class, each lambda it passes down is reused
 * across passes unless something it captures is reported changed.
 */
package easy.launcher.news.ui.components

import android.view.View
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.H2_2
import androidx.compose.material3.J2_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.G
import androidx.compose.ui.graphics.x_2
import androidx.constraintlayout.compose.m_2
import easy.launcher.news.ui.NewsClickAction2
import news.entity.NewsArticleEntity
import app.news.listener.ArticleActionListener

class ArticleConstraintContentNoChannel(
    private val contentTracker: MutableState<Unit>,
    private val scope: m_2,
    private val onHelpersChanged: () -> Unit,
    private val article: NewsArticleEntity,
    private val position: Int,
    private val callbacks: ArticleActionListener,
    private val view: View
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Low bits of changed decide skipping: a value of 2 (for example changed = 2 or 6)
        // together with D() true runs only T(), while 0, 1 or 3 always run the body.
        if ((changed and 3) == 2 && (composer as ComposerImpl).D()) {
            composer.T()
        } else {
            contentTracker.value = Unit
            // d() on the scope precedes c(), whose b field supplies the three references below.
            scope.d()
            val layoutScope = scope
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(-944334273)
            val refs = layoutScope.c().b as m_2
            // backgroundRef, imageRef and contentRef are assigned from successive b() calls, in
            // that order.
            val backgroundRef = refs.b()
            val imageRef = refs.b()
            val contentRef = refs.b()
            val baseModifier = Modifier
            val fullWidth = G0_2.e(baseModifier, 1.0f)
            val colorsLocal = U_2.a
            val backgroundColor = x_2.b((composerImpl.k(colorsLocal) as S_2).c, 0.12f, 14)
            val shape = G.a_5
            val coloredBackground = androidx.compose.foundation.f_2.f(fullWidth, backgroundColor, shape)
            // 16f is used twice: by a_2.b on the colored background and by b_2.t on the panel.
            val spacing = 16f
            val styledBackground = androidx.compose.ui.draw.a_2.b(coloredBackground, spacing)
            composerImpl.a0(-30452236)
            val contentRefChanged = composerImpl.f(contentRef)
            var backgroundBlock: Any? = composerImpl.P()
            val empty = androidx.compose.runtime.j_2.a
            // When P() yields the empty marker, a ReferenceConstraints over contentRef is made and
            // given to k0; when it does not and f(contentRef) is false, the instance read from P()
            // is kept.
            if (contentRefChanged || backgroundBlock == empty) {
                backgroundBlock = ReferenceConstraints(contentRef, 1)
                composerImpl.k0(backgroundBlock)
            }
            val backgroundConstraints = backgroundBlock as (Any?) -> Unit
            composerImpl.q(false)
            val backgroundImageModifier =
                androidx.compose.ui.a_2.f(m_2.a(styledBackground, backgroundRef, backgroundConstraints), 1.0f)
            coil.compose.b_2.a(
                article.imageUrl, null, backgroundImageModifier, null, null, null,
                androidx.compose.ui.layout.m_2.a, 0.0f, null, 0, composerImpl, 1572912, 952
            )
            val imageBase = androidx.compose.foundation.layout.b_2.h(
                androidx.compose.foundation.f_2.f(
                    G0_2.e(
                        baseModifier,
                        1.0f
                    ), x_2.b((composerImpl.k(colorsLocal) as S_2).h, 0.12f, 14), shape
                ), 1.7777778f
            )
            composerImpl.a0(-30427334)
            val backgroundRefChanged = composerImpl.f(backgroundRef)
            var imageBlock: Any? = composerImpl.P()
            if (backgroundRefChanged || imageBlock == empty) {
                // Built over backgroundRef, not imageRef, even though it is attached to imageRef
                // below.
                imageBlock = ReferenceConstraints(backgroundRef, 2)
                composerImpl.k0(imageBlock)
            }
            val imageConstraints = imageBlock as (Any?) -> Unit
            composerImpl.q(false)
            val imageModifier = androidx.compose.ui.a_2.f(m_2.a(imageBase, imageRef, imageConstraints), 2.0f)
            // Both image calls read article.imageUrl, so one article field feeds both layers.
            coil.compose.b_2.a(article.imageUrl, null, imageModifier, null, null, null, null, 0.0f, null, 0, composerImpl, 48, 1016)
            val panelBase = G0_2.e(baseModifier, 1.0f)
            val panelShape = (composerImpl.k(J2_2.a) as H2_2).d
            val zeroCorner = 0f
            val zeroCornerSize = N.e_2(zeroCorner)
            val panelModifier = androidx.compose.foundation.layout.b_2.t(
                androidx.compose.foundation.f_2.f(
                    androidx.compose.ui.draw.a_2.c(
                        panelBase,
                        N.a_2.c(panelShape, null, null, N.e_2(zeroCorner), zeroCornerSize, 3)
                    ),
                    (composerImpl.k(colorsLocal) as S_2).p,
                    shape
                ), spacing
            )
            composerImpl.a0(-30400345)
            var contentBlock: Any? = composerImpl.P()
            // Without a key check this slot is filled once and never replaced.
            if (contentBlock == empty) {
                contentBlock = ConstraintHelpers.contentConstraints
                composerImpl.k0(contentBlock)
            }
            val contentConstraints = contentBlock as (Any?) -> Unit
            composerImpl.q(false)
            val contentModifier = androidx.compose.ui.a_2.f(m_2.a(panelModifier, contentRef, contentConstraints), 2.0f)
            val horizontalAlignment = androidx.compose.ui.b_2.n
            val measurePolicy = androidx.compose.foundation.layout.u_2.a(
                androidx.compose.foundation.layout.k_2.g(8f), horizontalAlignment, composerImpl, 54
            )
            // Column node holding the article details and the action button
            val compoundKey = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, contentModifier)
            val nodeFactory = androidx.compose.ui.node.g_2.b
            composerImpl.e0()
            // O picks between l(nodeFactory) and n0(); the updates that follow run on either path,
            // with the compound-key update only when O is true or P() differs from compoundKey.
            if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.n0()
            androidx.compose.runtime.d_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
            androidx.compose.runtime.d_2.P(composerImpl, localMap, androidx.compose.ui.node.g_2.f)
            val setCompoundKey = androidx.compose.ui.node.g_2.j
            if (composerImpl.O || composerImpl.P() != compoundKey) {
                androidx.activity.compose.m_2.C(compoundKey, composerImpl, compoundKey, setCompoundKey)
            }
            androidx.compose.runtime.d_2.P(composerImpl, materializedModifier, androidx.compose.ui.node.g_2.d)
            NewsArticleCard.ArticleContent(article, position, callbacks, composerImpl, 6)
            val buttonModifier = androidx.compose.foundation.layout.b_2.v(
                G0_2.e(
                    androidx.compose.foundation.layout.b_2.x(
                        baseModifier, 0.0f, 32f, 0.0f, 0.0f, 13
                    ), 1.0f
                ), 0.0f, 4f, 1
            )
            composerImpl.a0(-431860627)
            // Because or is not short-circuiting, every h and d check runs each pass even when an
            // earlier one already reported true.
            val clickChanged = composerImpl.h(callbacks) or composerImpl.h(view) or composerImpl.h(article) or
                    composerImpl.d(position)
            var rememberedClick: Any? = composerImpl.P()
            if (clickChanged || rememberedClick == empty) {
                // The click action captures callbacks, view, article and position, so an instance
                // that is not rebuilt would act on the old values; the check above rebuilds it
                // when any of them changes.
                rememberedClick = NewsClickAction2(callbacks, view, article, position, 1)
                composerImpl.k0(rememberedClick)
            }
            val onClick = rememberedClick as () -> Unit
            composerImpl.q(false)
            androidx.compose.material3.e_2.c(
                onClick, buttonModifier, false, null, null, null, null, null, null,
                ButtonDefaultsColors.content, composerImpl, 805306416, 508
            )
            // These two closing calls end the column node and the outermost a0 group; no callback
            // is registered after them.
            composerImpl.q(true)
            composerImpl.q(false)
        }
    }
}
