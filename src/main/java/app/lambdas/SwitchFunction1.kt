/*
 * SwitchFunction1 implements a one-argument function whose behaviour is picked by the index it was
 * built with, so one class can serve as many small callbacks. Some cases add entries to a mutable
 * map. Some register Koin definitions into a module, some turn JSON objects or devices into
 * values, one decides whether a native ad impression has expired, and one configures a
 * MaxAdPlacerSettings. No state is shared between calls beyond the argument each one receives and
 * mutates. Case 13 depends on case 12: it builds a nested module by running case 12.
 */
package app.lambdas

import app.analytics2.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.MutableLiveData
import cafe.adriel.voyager.core.screen.Screen
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings
import com.ralvolia.core.ads.activity.AppOpenAdManager
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.core.ads.nativead.NativeAdLoaderImpl
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPostReaction
import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.domain.models.DefaultAppItem
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.wordpuzzle.data.WordPuzzleSavedGameRepository
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleScreenViewModel
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.home.WordPuzzleHomeViewModel
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.StreakDashboardRepository
import com.ralvolia.kmp.minigames.core.data.repository.survey.SurveyRepository
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreenViewModel
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Funding
import app.di.DefinitionDispatcher
import app.games.AppContextHolder
import io.ktor.http.HeadersBuilder
import ads.impression.NativeAdImpression
import app.notes.db.Note
import org.bouncycastle.i18n.a_2
import org.json.JSONObject
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.article.reaction.ArticleReactionEntity
import streak.StreakNotifier

/** Runs one of several small functions, chosen by [caseIndex]. */
class SwitchFunction1(val caseIndex: Int,) : Function1<Any?, Any?> {
  /**
   * Each branch casts p1 to the type that branch expects, so passing the wrong type throws
   * ClassCastException. Generic element types are erased and are not checked by the cast.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when(this.caseIndex){0 -> {
    val map = p1 as MutableMap<String, Any>
    // The += operator puts the pair into the map, replacing any earlier "destination" value. The
    // branch then yields Unit.
    map += Pair("destination", "web_games")
    Unit
  }
    1 -> {
    val module = p1 as Module
    // The repository is bound with a named qualifier, so anyone resolving it must ask for that
    // same name. The single binding is shared within the Koin context, while factory bindings
    // create a new instance on every request.
    module.includes(a_2.h("wordpuzzle"))
    module.single<WordPuzzleSavedGameRepository>(named("word_puzzle_saved_game_repository"), definition = DefinitionDispatcher(14) as Definition<WordPuzzleSavedGameRepository>)
    module.factory<WordPuzzleHomeViewModel>(definition = DefinitionDispatcher(15) as Definition<WordPuzzleHomeViewModel>)
    module.factory<WordPuzzleScreenViewModel>(definition = DefinitionDispatcher(16) as Definition<WordPuzzleScreenViewModel>)
    Unit
  }
    2 -> {
    val map = p1 as MutableMap<String, Any>
    // Cases 2, 3 and 4 all write the same "key" entry, so whichever one runs last decides the
    // stored value.
    map += Pair("key", "success")
    Unit
  }
    3 -> {
    val map = p1 as MutableMap<String, Any>
    map += Pair("key", "cancelled")
    Unit
  }
    4 -> {
    val map = p1 as MutableMap<String, Any>
    map += Pair("key", "failed")
    Unit
  }
    5 -> {
    val it = p1 as? Letter
    // The safe cast turns null or a non-Letter argument into an empty string instead of throwing.
    it?.char?.toString() ?: ""
  }
    6 -> {
    val json = p1 as JSONObject

    // optString returns an empty string for a missing key, so a Developer is still built when
    // fields are absent.
    val string = json.optString("name")

    val string2 = json.optString("organisationUrl")

    Developer(name = string, organisationUrl = string2)
}
    7 -> {
    val json = p1 as JSONObject

    // getString, unlike optString in case 6, throws JSONException when "platform" or "url" is
    // missing.
    val jSONObject = json.getString("platform")

    val jSONObject2 = json.getString("url")

    Funding(platform = jSONObject, url = jSONObject2)
}
    8 -> {
    (p1 as MutableMap<String, Any>)["reason"] = "user_opted_out"
}
    9 -> {
    (p1 as MutableMap<String, Any>)["reason"] = "invalid_content"
}
    10 -> {
    (p1 as MutableMap<String, Any>)["reason"] = "notifications_denied"
}
    11 -> {
    (p1 as MutableMap<String, Any>)["reason"] = "notifications_blocked"
}
    12 -> {
    val module = p1 as Module
    module.includes(a_2.h("dashboard"))
    module.single<SurveyRepository>(definition = DefinitionDispatcher(18) as Definition<SurveyRepository>)
    module.factory<Map<*, *>>(definition = DefinitionDispatcher(19) as Definition<Map<*, *>>)
    module.single<StreakDashboardRepository>(definition = DefinitionDispatcher(20) as Definition<StreakDashboardRepository>)
    module.factory<DashboardScreenViewModel>(definition = DefinitionDispatcher(21) as Definition<DashboardScreenViewModel>)
    Unit
  }
    13 -> {
    val module = p1 as Module
    // A fresh module is created and populated by a new SwitchFunction1(12), so the dashboard
    // definitions are included alongside the two singles below.
    module.includes(module(false) { SwitchFunction1(12)(this) })
    module.single<AppContextHolder>(definition = DefinitionDispatcher(22) as Definition<AppContextHolder>)
    module.single<StreakNotifier>(definition = DefinitionDispatcher(23) as Definition<StreakNotifier>)
    Unit
  }
    14 -> {
    val headers = p1 as HeadersBuilder

    // append adds another value instead of replacing one, so running this twice on the same
    // builder produces two Authorization entries.
    headers.append("Authorization", "Bearer YOUR_API_TOKEN")
    Unit
}
    15 -> {
    val screen = p1 as Screen

    AnalyticsTracker.instance.trackBack(screen.key)
    // This branch always returns true once the screen key has been tracked.
    true
}
    16 -> {
    val context = p1 as Context
    // The manager receives the application context, not the context that was passed in.
    val applicationContext = context.applicationContext
    AppOpenAdManager(applicationContext)
}
    17 -> {
    val module = p1 as Module
    module.factory<AdComposables>(definition = DefinitionDispatcher(24) as Definition<AdComposables>)
    Unit
  }
    18 -> {
    val map = p1 as MutableMap<String, Any>
    map += Pair("key", "mru_app_widget")
    Unit
  }
    19 -> {
    val note = p1 as Note
    // Cases 19 and 20 both return the note's id unchanged.
    note.id
  }
    20 -> {
    val note = p1 as Note
    note.id
  }
    21 -> {
    val device = p1 as Device
    val string = "available_"

    // A device whose udns is "abc" gives "available_abc" here and "unavailable_abc" in case 22.
    val string2 = device.udns

    (string + string2)
}
    22 -> {
    val device = p1 as Device
    val string = "unavailable_"

    val string2 = device.udns

    (string + string2)
}
    23 -> {
    val appItems = p1 as List<AppItem>

    // The resulting list of names keeps the input order.
    appItems.map { it.name }
}
    24 -> {
    val defaultAppItems = p1 as List<DefaultAppItem>

    defaultAppItems.map { it.name }
}
    25 -> {
    val text = p1 as String
    // A string made only of spaces counts as non-empty.
    text.isNotEmpty()
  }
    26 -> {
    val impression = p1 as NativeAdImpression

    // True when the ad is already spent or has outlived the cache age; expired ads are destroyed once.
    if (impression.impressionRecorded) true
    else {
      // For example, loadTime 1000, now 5000 and maxAdAgeMs 3000 give an age of 4000, which is
      // over the limit, so the ad is expired. An age exactly equal to the limit is not expired.
      // After an ad expires, marking it recorded sends later calls into the first branch.
      val isExpired = (System.currentTimeMillis() - impression.loadTime) > SearchAdsCache.maxAdAgeMs
      if (isExpired) {
      (impression.adLoader as NativeAdLoaderImpl).destroy()
      impression.impressionRecorded = true
      }
      isExpired
    }
}
    27 -> {
    // Only a null list produces the loading state, and an empty list still counts as a success.
    val list = p1 as List<Any>?

    if (list == null) MutableLiveData(NetworkLoading(null))
      else MutableLiveData(NetworkSuccess(list))
}
    28 -> {
    val entity = p1 as ArticleReactionEntity?

    if (entity != null) SponsoredPostReaction.Type.entries.firstOrNull { it.name == entity.reaction }
    else null
    }
  else -> {
    // Every index other than 0 through 28, negative ones included, falls into this branch. The
    // settings object is changed in place and the branch returns Unit.
    val settings = p1 as MaxAdPlacerSettings

    settings.addFixedPosition(1)
    settings.setRepeatingInterval(5)
    settings.setMaxPreloadedAdCount(4)
    settings.setMaxAdCount(24)
    Unit
  }
  }

}
