/*
 * Click handler that moves a SpotlightSampleQueue forward by asking it to show the target after
 * its current index.
 */
package easy.launcher;

import app.media2.SpotlightSampleQueue;

import android.view.View;

public final class IncrementClickListener implements View.OnClickListener {
    public final int mode;
    public final SpotlightSampleQueue holder;


    public IncrementClickListener(SpotlightSampleQueue holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // All three mode branches do the same thing. currentIndex is read at click time, not at
        // construction, so each click advances from wherever the queue now stands; for example,
        // currentIndex 2 calls showTarget(3). This code checks no upper bound, so that check is
        // left to showTarget.
        switch (this.mode) {
            case 0:
                this.holder.showTarget(this.holder.currentIndex + 1);
                return;
            case 1:
                this.holder.showTarget(this.holder.currentIndex + 1);
                return;
            default:
                this.holder.showTarget(this.holder.currentIndex + 1);
                return;
        }
    }
}
