package easy.launcher.qrscanner;

import androidx.fragment.app.K_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tabs, and a title for a tab, for a given host.
 */
public interface ScannerTabSource {
    List createTabs(K_2 host);

    String getTabTitle(K_2 host, ArrayList arrayList);
}
