package webview.compat;

import id.ActivityLauncher;

import app.util.AppUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.bouncycastle.jcajce.util.a_2;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Chooses the provider once, at class load. FallbackWebViewFactory is used only when a boundary
 * class cannot be found.
 */
public abstract class WebViewProviders {
    public static final WebViewProviderFactory provider;
    static {
        WebViewProviderFactory factory;
        try {
            InvocationHandler handler = ActivityLauncher.createInvocationHandler();
            factory = new a_2((WebViewProviderFactoryBoundaryInterface) AppUtils.newProxy(WebViewProviderFactoryBoundaryInterface.class, handler));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Any other reflection failure aborts class initialization, so every later use of
            // WebViewProviders fails too.
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // the support library boundary is not available on this device
            factory = new FallbackWebViewFactory();
        }
        provider = factory;
    }
}
