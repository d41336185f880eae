/*
 * Checks the small article rows that the weather activity's newsAdapter builds from
 * SponsoredPostItems, with the activity acting as the navigator. Two posts, one an ad, are laid
 * out in a RecyclerView, and their SponsoredPostBinding2 objects are read for headline, affiliate
 * and ad badge. Clicking the article row must start the post activity, with the post carried in
 * the intent's "post" extra, and Robolectric's activity shadow records that intent.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.holder.BindingViewHolder
import app.ui.adapter.SponsoredPostItem
import coil3.SingletonImageLoader
import com.ralvolia.core.search.data.model.SponsoredPost
import easy.launcher.LayoutRes
import easy.launcher.R
import easy.launcher.weather.WeatherMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The weather page's web-article rows, as its news adapter builds them with the page as navigator. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SponsoredPostBinding2Test {

    /** The rows load their images through Coil's singleton: later tests in this sandbox set their own loader. */
    @After
    fun resetImageLoader() = SingletonImageLoader.reset()

    @Test
    fun theRowsShowTheirPostsAndBadgeTheAdsAndATapOpensThePost() {
        // get() without setup() only creates the activity instance, without running its lifecycle;
        // the test uses it just for its newsAdapter and as the context that starts the post
        // activity.
        val activity = Robolectric.buildActivity(WeatherMainActivity::class.java).get()
        val ad = SponsoredPost(uid = "1", affiliate = "Shop", headline = "Rain gear sale", isAd = true)
        val article = SponsoredPost(uid = "2", affiliate = "Daily News", headline = "Storm due tonight")
        // The list's context wraps the activity in the app theme so that the rows inflate with it.
        val list = RecyclerView(ContextThemeWrapper(activity, R.style.Theme_EasyLauncher))
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = activity.newsAdapter
        activity.newsAdapter.submitList(
            listOf(ad, article).map { SponsoredPostItem(it, LayoutRes.activity_weather_main_article_small) }
        )
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        )
        list.layout(0, 0, 1080, 4000)
        // Both positions must have been laid out within the 4000-pixel height for these casts to
        // succeed.
        val rows = (0..1).map { (list.findViewHolderForAdapterPosition(it) as BindingViewHolder).binding as SponsoredPostBinding2 }

        assertEquals("Rain gear sale", rows[0].text1.text.toString())
        // mboundView4 holds the affiliate name, Shop for the ad row.
        assertEquals("Shop", rows[0].mboundView4.text.toString())
        // isAd true shows the badge. The article leaves isAd out, and its badge is GONE rather
        // than INVISIBLE.
        assertEquals(View.VISIBLE, rows[0].badge.visibility)
        assertEquals("Storm due tonight", rows[1].text1.text.toString())
        assertEquals(View.GONE, rows[1].badge.visibility)

        // Only the article row is clicked, so the next started activity the shadow reports is the
        // one that click launched.
        rows[1].root.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvolia.feature.search2.ui.post.SponsoredPostActivity", started.component?.className)
        // The post travels through the intent as a Parcelable and must come back equal to the
        // original article.
        assertEquals(article, started.getParcelableExtra<SponsoredPost>("post"))
    }
}
