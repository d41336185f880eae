/*
 * Contract for a source that builds a host's list of ContentInputLayout tabs and produces a tab
 * title from a list.
 */
package easy.launcher.qrscanner;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public interface ScannerTabSource {
    List<easy.launcher.qrscanner.view.ContentInputLayout> createTabs(FragmentActivity host);

    String getTabTitle(FragmentActivity host, ArrayList arrayList);
}
