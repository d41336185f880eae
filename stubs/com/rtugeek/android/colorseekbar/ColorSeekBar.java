// Stand-in for the ColorSeekBar library's view (com.rtugeek.android.colorseekbar.ColorSeekBar), which no registry
// serves here: only the members this app calls. It keeps the colour seeds and the maximum progress it is given and
// draws nothing. Written in Java, as Kotlin callers call its getter and setter by name.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A colour bar that holds its seeds and range. */
public class ColorSeekBar extends View {
    private int[] colorSeeds = new int[0];
    private int maxProgress = 100;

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
}
