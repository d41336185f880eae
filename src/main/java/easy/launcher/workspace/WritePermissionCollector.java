/*
 * Turns each emitted Unit into a storage permission prompt. It logs the write_permission_prompted
 * analytics event first, then launches the stored launcher with the WRITE_EXTERNAL_STORAGE
 * permission string, and returns Unit without suspending.
 */
package easy.launcher.workspace;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.ralvolia.core.analytics.Analytics;
import com.ralvolia.core.analytics.AnalyticsFacade;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WritePermissionCollector implements FlowCollector {

    public final ManagedActivityResultLauncher permissionLauncher;

    public WritePermissionCollector(ManagedActivityResultLauncher permissionLauncher) {
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than Unit.
        Unit unit = (Unit) value;
        AnalyticsFacade facade = Analytics.facade;
        AnalyticsFacade.Companion.logEvent("write_permission_prompted");
        permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        return Unit.INSTANCE;
    }
}
