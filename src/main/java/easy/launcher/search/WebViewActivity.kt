/*
 * Shows one URL in a WebView under a toolbar whose up button is a close icon tinted with the
 * primary text color. onCreate takes the URL from saved state first, then from the url intent
 * extra; without either it logs, shows an error toast and finishes before any layout is set. The
 * WebView is wired to chrome and page clients made at construction, and it is paused, resumed and
 * destroyed along with the activity.
 */
package easy.launcher.search

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.WebPageBindingBase
import com.ralvolia.core.theme.ThemeAttrs
import easy.launcher.DrawableIds
import easy.launcher.LayoutRes
import easy.launcher.SpokenEmojiIds
import timber.log.Timber
import app.util3.ToastUtils

class WebViewActivity : AppCompatActivity() {

    /**
     * Both clients are constructed with this activity before onCreate runs and are attached to the
     * WebView there.
     */
    val chromeClient = WebViewChromeClient(this)
    val webClient = WebViewPageClient(this)

    /**
     * Stays null if onCreate returned early, so every lifecycle method reaches the WebView through
     * safe calls.
     */
    var binding: WebPageBindingBase? = null

    /**
     * Assigned only in onCreate; it stays unset when no url was found.
     */
    lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = savedInstanceState?.getString("url")
                ?: intent?.getStringExtra("url")
                ?: run {
                    Timber.e("onCreate: must provide a url extra")
                    ToastUtils.show(this, SpokenEmojiIds.toast_an_error_occurred)
                    finish()
                    return
                }
        val binding = DataBindingUtil.setContentView<WebPageBindingBase>(this, LayoutRes.activity_web_view)
                .also { binding ->
                    binding.lifecycleOwner = this
                    setSupportActionBar(binding.toolbar)
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    supportActionBar?.setHomeAsUpIndicator(
                        ContextCompat.getDrawable(this, DrawableIds.ic_baseline_close_24)?.also { drawable ->
                            drawable.setTint(ThemeAttrs.getTextColorPrimary(this))
                        }
                    )
                    binding.webView.run {
                        webChromeClient = this@WebViewActivity.chromeClient
                        webViewClient = this@WebViewActivity.webClient
                        settings.run {
                            allowContentAccess = true
                            allowFileAccess = false
                            builtInZoomControls = false
                            databaseEnabled = true
                            domStorageEnabled = true
                            javaScriptEnabled = true
                            useWideViewPort = true
                        }
                    }
                }
        this.binding = binding
        binding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        binding?.webView?.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The close icon goes through the back dispatcher, so it acts exactly like the back
            // button.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
    }
}
