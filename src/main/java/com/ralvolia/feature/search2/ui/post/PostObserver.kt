/*
 * Serves as a callback for the sponsored post screen and dispatches on the kind given at
 * construction. Kind 0 renders the article result. It shows progress, then loads the header image
 * and title, turns entities into list items with native ads placed between paragraphs, submits
 * them to topInsetListener, requests the first related page and schedules the impression pixel. On
 * error it finishes the activity. Kind 2 renders related-post pages into bottomInsetListener: the
 * first page replaces the list, and later pages append. Other kinds update the reaction bar,
 * refresh one row by position, or add post keys to a map. activity.helper carries the next
 * related-page value over to PostAdapterFactory's last branch.
 */
package com.ralvolia.feature.search2.ui.post

import app.layout.Headline1Entity
import app.layout.Headline2Entity
import app.layout.Headline3Entity
import app.layout.Headline4Entity
import app.layout.Headline5Entity
import app.layout.Headline6Entity
import app.layout.ImageItem
import app.layout.MetadataItem
import app.layout.ParagraphEntity
import app.layout.PixelItem
import app.layout.UnorderedListEntity
import app.resources.StringResources
import app.util3.ToastUtils
import app.util3.toSpanned
import coil.Coil
import coil.request.ImageRequest
import com.ralvolia.core.ads.view.EetNativeAdSize
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPostContent
import com.ralvolia.core.search.data.model.SponsoredPostReaction
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import id.ActivityLauncher
import localization.BundleMapper
import app.item.DiffItem as ListItem
import search.list.NativeAdItem
import search.list.RelatedHeaderItem
import search.list.SectionTitleItem
import search.list.SponsoredPostAltItem
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class PostObserver(
    val activity: SponsoredPostActivity,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                // Any value that is not a NetworkResult throws here.
                val result = item as NetworkResult<*>
                when (result) {
                    is NetworkLoading -> {
                        Timber.d("onChanged: loading post content")
                        activity.binding?.progressBar?.show()
                    }

                    is NetworkSuccess -> {
                        val content = result.data as SponsoredPostContent
                        Timber.d("onChanged: loaded post content, entities=${content.entities.size}")
                        activity.binding?.progressBar?.hide()
                        activity.binding?.backIcon?.let { imageView ->
                            val imageLoader = Coil.imageLoader(activity)
                            val request = ImageRequest.Builder(activity)
                                .data(content.featuredImage)
                                .target(imageView)
                                .build()
                            imageLoader.enqueue(request)
                        }
                        activity.binding?.title?.text = content.title.trim()

                        val items = ArrayList<ListItem>()
                        items.add(Headline2Entity(content.title.trim()))
                        // A value matching yyyy-MM-dd is reformatted as MMM d, yyyy (abbreviated
                        // month, unpadded day); if parsing fails, the raw string is shown
                        // unchanged.
                        val date = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(content.publishDate) }.getOrNull()
                        val publishDate = date?.let { SimpleDateFormat("MMM d, yyyy", Locale.US).format(it) }
                            ?: content.publishDate
                        items.add(
                            MetadataItem(
                                activity.post.icon,
                                activity.post.affiliate,
                                "${content.readTime} min read",
                                publishDate
                            )
                        )
                        // Starting at -4 lets the first ad come early: after the title, the
                        // metadata and two paragraphs, items.size is 4, and 4 - (-4) = 8 meets the
                        // threshold.
                        var lastAdPosition = -4
                        // Each window holds an entity and the one following it, if any
                        for (window in content.entities.windowed(2, 1, true)) {
                            val entity = window.first()
                            // Every type starting with h counts as a heading; one outside h1–h6
                            // matches no branch and is dropped because of the continue.
                            if (entity.type.startsWith("h")) {
                                val text = entity.content.toSpanned().toString().trim()
                                when (entity.type) {
                                    "h1" -> items.add(Headline1Entity(text))
                                    "h2" -> items.add(Headline2Entity(text))
                                    "h3" -> items.add(Headline3Entity(text))
                                    "h4" -> items.add(Headline4Entity(text))
                                    "h5" -> items.add(Headline5Entity(text))
                                    "h6" -> items.add(Headline6Entity(text))
                                }
                                continue
                            }
                            if (entity.type == "p") {
                                val text = entity.content.toSpanned().toString().trim()
                                items.add(ParagraphEntity(text))
                                // Place a native ad between two paragraphs, at least 8 items after the last one
                                if (items.size - lastAdPosition >= 8) {
                                    // The next entity must be a paragraph, so no ad follows the
                                    // last entity or comes before a heading, list or image; no ad
                                    // is placed while offline.
                                    if (window.getOrNull(1)?.type == "p" && NetworkUtils.isNetworkAvailable(activity)) {
                                        // Records the ad's own index, so with an ad at index 4 the
                                        // next ad needs items.size to reach 12.
                                        lastAdPosition = items.size
                                        items.add(NativeAdItem(activity.entitiesNativeAd.value, EetNativeAdSize.MEDIUM))
                                    }
                                }
                                continue
                            }
                            if (entity.type == "ul") {
                                val listContent = entity.listContent
                                if (!listContent.isNullOrEmpty()) {
                                    items.add(UnorderedListEntity(entity.listContent!!))
                                }
                                continue
                            }
                            if (entity.type == "img") {
                                items.add(ImageItem(entity.content))
                                continue
                            }
                            if (entity.type == "pixel") {
                                // Entity types not handled above add nothing.
                                items.add(PixelItem(entity.content))
                            }
                        }
                        // Each successful load replaces the whole entities list.
                        activity.topInsetListener.submitList(items)

                        val viewModel = activity.viewModel
                        // Page 1 of related posts for this screen; it is assigned only when
                        // different, so an equal request is not set again.
                        val request = RelatedPostsRequest(ActivityLauncher.getScreenName(activity), null, 1)
                        if (viewModel.relatedRequests.value != request) {
                            viewModel.relatedRequests.value = request
                        }
                        val pixel = content.pixel
                        if (pixel != null) {
                            activity.viewModel.scheduleImpression(pixel)
                        }
                    }

                    is NetworkError -> {
                        Timber.e(result.error, "onChanged: failed to load article entities, ${result.error.message}")
                        Analytics.logException(RuntimeException("Failed to load article entities", result.error))
                        ToastUtils.showToast(activity, StringResources.toast_an_error_occurred)
                        // Any content load error closes the screen after the toast.
                        activity.finish()
                    }
                }
            }

            // item must be a SponsoredPostReaction.Type; with no binding, nothing is applied.
            1 -> activity.binding?.bottomActionsBar?.setReactionType(item as SponsoredPostReaction.Type)

            2 -> {
                val result = item as NetworkResult<*>
                when (result) {
                    is NetworkLoading -> Timber.d("onChanged: loading related posts")

                    is NetworkSuccess -> {
                        val page = result.data as RelatedPostsResponse
                        Timber.d("onChanged: loaded related posts, count=${page.posts.size}")
                        // Removes the current post, so the indexes below refer to the filtered
                        // list.
                        val posts = page.posts.filter { it.uid != activity.post.uid }
                        val relatedItems = ArrayList<ListItem>()
                        posts.forEachIndexed { index, post ->
                            if (index == 10 && NetworkUtils.isNetworkAvailable(activity)) {
                                relatedItems.add(NativeAdItem(activity.relatedNativeAd.value, EetNativeAdSize.MEDIUM))
                            }
                            // No divider on index 9, which is followed by the ad slot, or on the
                            // last post; with 12 posts, indexes 0–8 and 10 get dividers.
                            val showDivider = index != 9 && index < posts.size - 1
                            relatedItems.add(SponsoredPostAltItem(post, showDivider))
                        }
                        // The first page replaces the list with the header and the section title;
                        // later pages append to adapter.items directly and notify from the old
                        // size, so the inserted positions line up.
                        if (page.isFirstPage) {
                            val title = BundleMapper.from(activity)
                                .get(StringResources.feature_search2_section_related_articles_title) as String
                            activity.bottomInsetListener.submitList(
                                listOf<ListItem>(RelatedHeaderItem(), SectionTitleItem(title)) + relatedItems
                            )
                        } else {
                            val adapter = activity.bottomInsetListener
                            val newItems = relatedItems.toTypedArray()
                            val start = adapter.items.size
                            adapter.items.addAll(newItems)
                            adapter.notifyItemRangeInserted(start, newItems.size)
                        }
                        // helper receives nextPageToken, or null when there is none; hasMore is
                        // set to false only when a token exists, and PostAdapterFactory's last
                        // branch later moves helper into relatedRequests.
                        activity.helper = page.nextPageToken?.also {
                            activity.loadMoreListener.hasMore = false
                        }
                    }

                    is NetworkError -> {
                        Timber.e(result.error, "onChanged: failed to load related posts, ${result.error.message}")
                        // Related-post failures are only logged and reported; the screen stays
                        // open.
                        Analytics.logException(RuntimeException("Failed to load related posts", result.error))
                    }
                }
            }

            3 -> {
                val position = item as Int
                Timber.d("onNotifyItemChanged: related post, $position")
                // Redraws one related-post row, as requested by the NativeAdCache built for kind 3
                // in PostAdapterFactory.
                activity.bottomInsetListener.notifyItemChanged(position)
            }

            4 -> {
                val position = item as Int
                Timber.d("onNotifyItemChanged: entities, $position")
                activity.topInsetListener.notifyItemChanged(position)
            }

            else -> (item as MutableMap<String, Any?>).apply {
                put("item_id", activity.post.uid)
                put("item_category", activity.post.affiliate)
            }
        }
    }
}
