/*
 * Ties the sheet callback named "workspace" to a Workspace view. Background alpha falls from 255
 * to 0 as f2 goes from 0 to 1, children fade four times faster, and each child rises by half the
 * measured height times f.
 */
package easy.launcher.workspace;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Iterator;

import kotlin.ranges.RangesKt;

import app.sheet.BaseSheetCallback;

public final class WorkspacePanelSlideListener extends BaseSheetCallback {
    public final Workspace workspace;

    public WorkspacePanelSlideListener(Workspace workspace) {
        super("workspace");
        this.workspace = workspace;
    }

    // Fades the background and children and moves the children up as the panel slides
    @Override
    public final void onInterpolatedSlide(float f, float f2) {
        Drawable background = this.workspace.getBackground();
        if (background != null) {
            // Worked numbers: f2 = 0.5 gives (int) 127.5 = 127, and f2 = 1 gives 0.
            background.setAlpha((int) (255 * (1.0f - f2)));
        }
        Iterator children = androidx.core.view.ViewGroupKt.iterator(this.workspace);
        while (children.hasNext()) {
            View view = (View) children.next();
            // Clamped to the range 0 to 1: f2 = 0.1 gives 0.6, and from f2 = 0.25 onward the
            // children stay at 0.
            view.setAlpha(RangesKt.coerceIn(1.0f - (4.0f * f2), 0.0f, 1.0f));
            view.setTranslationY((-this.workspace.getMeasuredHeight()) * f / 2.0f);
        }
    }
}
