/*
 * Loads a news source by id, pairs it with an icon fetched from its site, and emits a
 * NetworkSuccess of that pair or a NetworkError.
 */
package easy.launcher.news.ui

import android.net.Uri
import androidx.lifecycle.LiveDataScope
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkSuccess
import domains.DomainName
import java.net.URL
import java.util.Objects

internal suspend fun EetNewsSourceViewModel.sourceWithIcon(
    scope: LiveDataScope<Any>,
    id: Int?,
) {
    // Any failure, including a null id or a URL without host, becomes a NetworkError.
    val result = try {
        val source = repository.getSource(id!!)
        val sourceUri = Uri.parse(source.mainUrl)
        val scheme = sourceUri.scheme
        val host = sourceUri.host
        val domain = Objects.requireNonNull(host)!!.let {
            DomainName(it).registrableDomain().name
        }

        val publisherUri = Uri.Builder()
            .scheme(scheme)
            .authority(domain)
            .toString()

        val newsDomains = news.sites.NewsSites.newsDomains


        val iconUrl = "https://www.google.com/s2/favicons?domain=$publisherUri&sz=128"

        // Passes 128, matching the sz size requested.
        val favicon = wallpaperGridLambda(URL(iconUrl), 128, 4f)
        NetworkSuccess(source to favicon)
    } catch (e: Throwable) {
        NetworkError(null, e)
    }
    scope.emit(result)
}
