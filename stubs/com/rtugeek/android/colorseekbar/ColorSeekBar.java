// Stand-in for the ColorSeekBar library's view (com.rtugeek.android.colorseekbar.ColorSeekBar), which no registry
// serves here: only the members this app calls. It keeps the colour seeds, the progress and the maximum progress it
// is given and draws nothing. Written in Java, as Kotlin callers call its getter and setter by name. Its colour-change
// listener is the type the first commit names app.ui.spinner.ColorListener; nothing here calls it, as no touch moves
// the bar.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A colour bar that holds its seeds and range. */
public class ColorSeekBar extends View {
    private int[] colorSeeds = new int[0];
    private int maxProgress = 100;
    private int progress;
    private app.ui.spinner.ColorListener onColorChangeListener;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorSeeds(int[] colorSeeds) {
        this.colorSeeds = colorSeeds.clone();
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setOnColorChangeListener(app.ui.spinner.ColorListener listener) {
        this.onColorChangeListener = listener;
    }
}
