/*
 * Base binding for the web view screen, holding its ad frame, toolbar and web view as final
 * fields, with no data variables.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class WebPageBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final WebView webView;

    public WebPageBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root
            , FrameLayout adFrame
            , MaterialToolbar toolbar
            , WebView webView
            ) {
        // Registers zero local observable fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.adFrame = adFrame;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
