/*
 * Tab listener that maps a selected tab's position to a barcode source on the fragment's view
 * model. Reselection and unselection do nothing.
 */
package easy.launcher.qrscanner.fragment.main;

import com.google.android.material.tabs.TabLayout;

public final class TabSourceSelectionListener implements TabLayout.OnTabSelectedListener {

    public final ScannerRecentsFragment fragment;

    public TabSourceSelectionListener(ScannerRecentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Integer position;
        // A null tab leaves position null, so neither branch below runs.
        if (tab != null) {
            position = tab.getPosition();
        } else {
            position = null;
        }
        ScannerRecentsFragment fragment = this.fragment;

        // Only positions 0 and 1 map to sources 0 and 1. For example, a tab at position 2 leaves
        // the current source unchanged.
        if (position != null && position.intValue() == 0) {
            fragment.getBarcodeViewModel().setSource(0);
        } else if (position != null && position.intValue() == 1) {
            fragment.getBarcodeViewModel().setSource(1);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
