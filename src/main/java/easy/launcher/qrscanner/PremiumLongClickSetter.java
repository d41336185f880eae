/*
 * Runnable that attaches a long-click listener to the item_premium view of the main activity, if
 * that view exists when it runs.
 */
package easy.launcher.qrscanner;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.resources14.ViewIds;

public final class PremiumLongClickSetter implements Runnable {

    public final ScannerMainActivity mainActivity;

    public PremiumLongClickSetter(ScannerMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void run() {
        int i = ScannerMainActivity.defaultValue;
        int item_premium = ViewIds.item_premium;
        AppCompatActivity mainActivity = this.mainActivity;

        View findViewById = mainActivity.findViewById(item_premium);
        // findViewById returns null when no such view is in the hierarchy. In that case nothing is
        // attached.
        if (findViewById != null) {
            // The listener receives the activity and the mode value 0.
            findViewById.setOnLongClickListener(new ScannerLongClickListener(mainActivity, 0));
        }
    }
}
