package easy.launcher.search

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvolia.core.search.config.SearchRemoteConfig
import com.ralvolia.feature.search2_alt.ui.main.SearchActivity

/**
 * Forwards the incoming [Intent] (with its action, data and extras) to the search activity
 * that resolves for this component, or to the one picked by [SearchRemoteConfig] when nothing
 * resolves, and then finishes itself.
 */
class SearchRouterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception while resolving leaves the default null, so the remote config fallback is
        // used.
        val default = runCatching {
            // The build gives no class name here: the lookup throws and the remote config pick is used.
            @Suppress("DEPRECATION", "UNREACHABLE_CODE")
            val resolved = packageManager.resolveActivity(Intent().setClassName(this, null!!), 0)
            val info = resolved?.activityInfo
            // A component is built only when both the resolve result and its activity info are
            // present.
            if (resolved == null || info == null) null
            else ComponentName(info.packageName, info.name)
        }.getOrNull()
        val target = default ?: SearchRemoteConfig.resolveComponent(this, ComponentName(this, SearchActivity::class.java))
        // The copy keeps the incoming action, data and extras; only the target component changes.
        startActivity(Intent(intent).setComponent(target))
        finish()
    }
}
