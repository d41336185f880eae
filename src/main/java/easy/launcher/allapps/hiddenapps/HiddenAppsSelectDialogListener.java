/*
 * Button handler for the HiddenAppsSelectActivity dialog. Kind 0 only closes the activity. Any
 * other kind sends the selected package names back to the caller under the extra
 * "selected_packages" with result code -1 (Activity.RESULT_OK), then closes the activity.
 */
package easy.launcher.allapps.hiddenapps;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

public final class HiddenAppsSelectDialogListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final HiddenAppsSelectActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                ArrayList selected = activity.getSelectedPackages();
                Intent intent = new Intent();
                // The selection is copied into a new ArrayList before it goes into the intent.
                intent.putStringArrayListExtra("selected_packages", new ArrayList<>(selected));
                activity.setResult(-1, intent);
                activity.finish();
        }
    }

    public HiddenAppsSelectDialogListener(HiddenAppsSelectActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

}
