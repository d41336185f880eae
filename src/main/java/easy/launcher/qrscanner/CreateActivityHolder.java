/*
 * Holds one ScannerCreateActivity reference in a single public final field set at construction.
 */
package easy.launcher.qrscanner;

public final class CreateActivityHolder {

    public final ScannerCreateActivity createActivity;

    public CreateActivityHolder(ScannerCreateActivity createActivity) {
        this.createActivity = createActivity;
    }
}
