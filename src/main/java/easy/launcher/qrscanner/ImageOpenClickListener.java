/*
 * Dialog click handler that opens a stored image URI in another app through a system chooser.
 */
package easy.launcher.qrscanner;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.resources14.StringResources;

public final class ImageOpenClickListener implements DialogInterface.OnClickListener {

    public final ScannerResultActivity resultActivity;
    public final Uri fileUri;

    public ImageOpenClickListener(ScannerResultActivity resultActivity, Uri fileUri) {
        this.resultActivity = resultActivity;
        this.fileUri = fileUri;
    }

    /**
     * The clicked button index is ignored, so any button on the dialog triggers the same chooser.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultNumber = ScannerResultActivity.defaultNumber;

        Intent intent = new Intent("android.intent.action.VIEW");
        // The image wildcard type lets any app that can view images appear in the chooser.
        intent.setDataAndType(this.fileUri, "image/*");
        int action_open_with = StringResources.action_open_with;
        ScannerResultActivity resultActivity = this.resultActivity;
        // The chooser title is read from the activity's resources when the click happens.
        resultActivity.startActivity(Intent.createChooser(intent, resultActivity.getString(action_open_with)));
    }
}
