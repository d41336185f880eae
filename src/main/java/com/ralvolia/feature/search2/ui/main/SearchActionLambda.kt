/*
 * Runs one of several behaviours chosen by the type fixed at construction, casting target and
 * argument to what that branch expects, so a mismatch throws ClassCastException. Types 0 and 1
 * return LiveData built from a view model. Types 2 to 4 write identifying keys into a mutable map.
 * Any other type stores a sponsored post in a Bundle and returns Unit.
 */
package com.ralvolia.feature.search2.ui.main

import android.os.Bundle
import androidx.lifecycle.liveData
import com.ralvolia.api.news.model.NewsCategory
import com.ralvolia.core.network.NetworkSuccess
import app.adapter.listeners.NewsArticleItem
import app.adapter.listeners.TitledItem
import kotlinx.coroutines.Dispatchers
import search.list.SponsoredPostItem

/** Function object shared by several callers; [type] selects which behaviour runs. */
class SearchActionLambda(
    val target: Any?,
    val type: Int,
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        when (type) {
            0 -> {
                // Both branches emit the same card list; true keeps the liveData builder's default
                // main dispatcher, while false builds the list on Dispatchers.IO.
                return if (p1 as Boolean) {
                    val viewModel = target as SearchActionsViewModel
                    liveData {
                        emit(NetworkSuccess(viewModel.buildActionCards()))
                    }
                } else {
                    val viewModel = target as SearchActionsViewModel
                    liveData(Dispatchers.IO) {
                        emit(NetworkSuccess(viewModel.buildActionCards()))
                    }
                }
            }
            1 -> {
                val query = p1 as String
                val viewModel = target as SearchSuggestionsViewModel
                return liveData(Dispatchers.IO) {
                    viewModel.suggestItems(this, query)
                }
            }
            2 -> {
                val bundle = p1 as MutableMap<String, Any?>
                val item = target as NewsArticleItem
                bundle.put("item_id", item.article.id)
                // A missing category is written as an empty string, so the key is always present
                // in the map.
                bundle.put("item_category", item.article.category?.label ?: "")
            }
            3 -> {
                val bundle = p1 as MutableMap<String, Any?>
                val item = target as TitledItem
                bundle.put("id", item.title)
            }
            4 -> {
                val bundle = p1 as MutableMap<String, Any?>
                val item = target as NewsCategory
                bundle.put("item_id", item.id)
                bundle.put("item_category", item.label)
            }
            else -> {
                val out = p1 as Bundle
                out.putParcelable("post", (target as SponsoredPostItem).post)
            }
        }
        return Unit
    }
}
