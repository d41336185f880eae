/*
 * Draws a group of animation contents under one transform. The constructor drops empty child
 * groups and splits the rest into path children and drawable children. computeBounds and
 * drawWithAlpha load the parent matrix plus the transform into the shared matrix field and walk
 * the drawable children from last to first, while getPath merges the child paths into shapePath.
 * The matrix, bounds, paint and path fields are reused by every call.
 */
package app.ui.animation

import Ad.MatrixUtils
import androidx.compose.ui.graphics.G
import androidx.compose.ui.graphics.N_2
import androidx.compose.ui.graphics.U_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.util.fastForEachReversed
import app.compose.geometry.MutableRect
import app.compose.geometry.toRect
import app.deserializers.AnimationState
import e0.BundleMapper
import easy.launcher.settings.SettingsCallback
import io.github.alexzhirkevich.compottie.internal.animation.X_2

class ShapeGroupContent(
    contents: List<Content>,
    val hiddenCondition: SettingsCallback?,
    val transform: X_2
) : ContentGroup {

    val matrix = N_2.a()
    val contentBounds = MutableRect()
    val groupBounds = MutableRect()
    val layerPaint = G.j()
    val shapePath = G.k()

    val contents = contents.filter { it !is ContentGroup || !it.isEmpty }.toMutableList()
    val pathContents = this.contents.filterIsInstance<PathContent>()
    val drawContents = this.contents.filterIsInstance<LottieRenderable>()

    init {
        // The two reversals cancel out, so every ContentsAware child, in list order, is handed
        // this group's filtered contents list itself.
        this.contents.filterIsInstance<ContentsAware>().reversed().fastForEachReversed {
            it.contents = this.contents
        }
    }

    override val isEmpty: Boolean
        get() = pathContents.isEmpty() && drawContents.isEmpty()

    override fun computeBounds(
        drawScope: DrawScope,
        parentMatrix: FloatArray,
        useLayer: Boolean,
        state: AnimationState,
        outBounds: MutableRect
    ) {
        MatrixUtils.copyFrom(matrix, parentMatrix)
        MatrixUtils.concatWith(matrix, transform.G(state))

        contentBounds.set(0f, 0f, 0f, 0f)

        drawContents.fastForEachReversed { content ->
            content.computeBounds(drawScope, matrix, useLayer, state, contentBounds)
            org.bouncycastle.i18n.a_2.P(outBounds, contentBounds)
        }
    }

    override fun drawWithAlpha(drawScope: DrawScope, parentMatrix: FloatArray, alpha: Float, state: AnimationState) {
        if (hiddenCondition?.invoke(state) == true) {
            return
        }

        MatrixUtils.copyFrom(matrix, parentMatrix)
        MatrixUtils.concatWith(matrix, transform.G(state))
        val finalAlpha = (BundleMapper.evaluate(transform.w(), state) * alpha)
            .coerceIn(0f, 1f)
        // A layer is used only for a visible state with two or more drawable children and
        // finalAlpha below 0.99. For example, transform alpha 0.5 times parent alpha 0.8 gives
        // 0.4. With two children, each child then draws with multiplier 1 and 0.4 goes to
        // layerPaint, so the alpha is applied once.
        val inLayer = state.isVisible.value && drawContents.size > 1 && finalAlpha < 0.99f
        val canvas = drawScope.C0().o()

        if (inLayer) {
            groupBounds.set(0f, 0f, 0f, 0f)
            computeBounds(drawScope, matrix, true, state, groupBounds)

            layerPaint.c(finalAlpha)
            canvas.e(groupBounds.toRect(), layerPaint)
        }

        val alphaMultiplier = if (inLayer) 1f else finalAlpha

        drawContents.fastForEachReversed { content ->
            content.drawWithAlpha(drawScope, matrix, alphaMultiplier, state)
        }

        // This must stay paired with the canvas call made in the inLayer branch above.
        if (inLayer) {
            canvas.i()
        }
    }

    override fun getPath(state: AnimationState): U_2 {
        shapePath.k()

        if (hiddenCondition?.invoke(state) == true) {
            return shapePath
        }

        // Unlike drawing, this uses only the group's own transform, with no parent matrix. The
        // same shapePath object is returned on every call, whether the group is hidden or not.
        MatrixUtils.copyFrom(matrix, transform.G(state))

        pathContents.fastForEachReversed { content ->
            io.github.alexzhirkevich.compottie.internal.platform.c_2.a(shapePath, content.getPath(state), matrix)
        }

        return shapePath
    }

    override fun addContentsTo(contentsBefore: List<Content>, contentsAfter: List<Content>) {
        val myContentsBefore = ArrayList<Content>(contentsBefore.size + contents.size).apply {
            addAll(contentsBefore)
        }

        // Walking from the end, each child gets the outer list plus the children after it, and the
        // children before it as its second list. For [A, B, C] with incoming [X], C gets [X] and
        // [A, B], B gets [X, C] and [A], and A gets [X, C, B] and an empty list.
        for (index in contents.lastIndex downTo 0) {
            val content = contents[index]
            content.addContentsTo(myContentsBefore, contents.subList(0, index))
            myContentsBefore.add(content)
        }
    }
}
