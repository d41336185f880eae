package easy.launcher.workspace;

import androidx.activity.compose.j_2;

import com.ralvolia.core.analytics.Analytics;
import com.ralvolia.core.analytics.AnalyticsFacade;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Each emission logs an analytics event first and then launches the storage write request, so
 * every emission prompts again.
 */
public final class WritePermissionCollector implements FlowCollector {

    public final j_2 permissionLauncher;

    public WritePermissionCollector(j_2 permissionLauncher) {
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Emitted values must be Unit; any other type fails this cast before the event is sent.
        Unit unit = (Unit) value;
        AnalyticsFacade facade = Analytics.facade;
        AnalyticsFacade.sendEvent("write_permission_prompted");
        permissionLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE");
        return Unit.INSTANCE;
    }
}
