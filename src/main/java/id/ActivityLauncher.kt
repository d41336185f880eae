package id

import androidx.webkit.internal.WebViewGlueCommunicator
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException

object ActivityLauncher {

    // The WebView package's support-library glue hands out its provider factory through a static
    // method of this class, loaded from the WebView's own class loader.
    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InvocationTargetException::class,
        ClassNotFoundException::class,
        NoSuchMethodException::class,
    )
    fun createInvocationHandler(): InvocationHandler {
        val fetcher = Class.forName(
            "org.chromium.support_lib_glue.SupportLibReflectionUtil",
            false,
            WebViewGlueCommunicator.getWebViewClassLoader(),
        )
        return fetcher.getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
    }
}
