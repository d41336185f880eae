package webview.compat;

import id.ActivityLauncher;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import androidx.webkit.internal.IncompatibleApkWebViewProviderFactory;
import androidx.webkit.internal.WebViewProviderFactory;
import androidx.webkit.internal.WebViewProviderFactoryAdapter;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Chooses the provider once, at class load. IncompatibleApkWebViewProviderFactory is used only when a
 * boundary class cannot be found.
 */
public abstract class WebViewProviders {
    public static final WebViewProviderFactory provider;
    static {
        WebViewProviderFactory factory;
        try {
            InvocationHandler handler = ActivityLauncher.createInvocationHandler();
            factory = new WebViewProviderFactoryAdapter(BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, handler));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Any other reflection failure aborts class initialization, so every later use of
            // WebViewProviders fails too.
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // the support library boundary is not available on this device
            factory = new IncompatibleApkWebViewProviderFactory();
        }
        provider = factory;
    }
}
