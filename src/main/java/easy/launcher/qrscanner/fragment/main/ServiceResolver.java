package easy.launcher.qrscanner.fragment.main;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import ui.host.ContentHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Mode 0 fetches the ContentHost from Koin for the fragment. Any other mode returns the
 * fragment itself.
 */
public final class ServiceResolver implements Function0 {

    public final int mode;
    public final ScannerRecentsFragment fragment;

    public ServiceResolver(ScannerRecentsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // No qualifier or parameters are passed, so the unqualified ContentHost
                // binding is returned.
                return ComponentCallbackExtKt.getKoin(this.fragment).get(Reflection.getOrCreateKotlinClass(ContentHost.class), null, null);
            default:
                return this.fragment;
        }
    }
}
