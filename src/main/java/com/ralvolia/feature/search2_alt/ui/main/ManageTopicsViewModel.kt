/*
 * Keeps the topic-selection screen state in LiveData. init reads the saved selection from
 * PreferenceStore, splits the provider's topics into selected and unselected lists, and publishes
 * a ManageTopicsUiModel. toggleTopic moves one topic between the two lists. saveTopicsItem writes
 * the selected list back under the same key, and a later init reads it from there. The repository
 * must be a NewsTopicProvider, or both init and saving throw.
 */
package com.ralvolia.feature.search2_alt.ui.main

import app.preferences.PreferenceStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.news.topics.NewsTopicProvider
import app.news.topics.NewsTopicSource

class ManageTopicsViewModel(
    private val newsTopicsRepository: NewsTopicSource,
) : ViewModel() {
    private val _state = MutableLiveData<ManageTopicsUiModel?>()

    val state: MutableLiveData<ManageTopicsUiModel?> = _state

    init {
        val provider = newsTopicsRepository as NewsTopicProvider
        val (selectedTopics, unselectedTopics) = initialState(provider)
        _state.value = (
            ManageTopicsUiModel(
                persistentTopics = provider.feedTopics.toList(),
                selectedTopics = selectedTopics,
                unselectedTopics = unselectedTopics,
            )
        )
    }

    fun toggleTopic(topic: String, enabled: Boolean) {
        // When the state is null nothing happens. Plus appends even if the topic is already
        // present, and minus removes only its first occurrence.
        _state.value = (
            _state.value?.let {
                ManageTopicsUiModel(
                    persistentTopics = it.persistentTopics,
                    selectedTopics = if (enabled) it.selectedTopics + topic else it.selectedTopics - topic,
                    unselectedTopics = if (enabled) it.unselectedTopics - topic else it.unselectedTopics + topic,
                )
            }
        )
    }

    // Stores the selected topics, comma-joined, under the key that initialState reads
    fun saveTopicsItem() {
        val provider = newsTopicsRepository as NewsTopicProvider
        _state.value?.let {
            PreferenceStore.getInstance(provider.context).put("search2.content.user_topics", it.selectedTopics.joinToString(","))
        }
    }

    // Reads the saved topic selection; an unreadable value is removed and the defaults are used
    private fun initialState(provider: NewsTopicProvider): Pair<List<String>, List<String>> {
        val otherTopics = provider.allTopics
        val defaultTopics = provider.regionTopics
        val context = provider.context
        // For example, a saved "a,,b" becomes [a, b]. A stored null falls back to the defaults. A
        // non-String value fails the cast, removes the key and also falls back.
        val savedTopics = runCatching {
            PreferenceStore.getInstance(context).get("search2.content.user_topics", defaultTopics.joinToString(","))
        }.mapCatching { saved ->
            (saved as String?)?.split(",")?.filter { it.isNotEmpty() }
        }.onFailure {
            // The removal is wrapped as well, so a failing store cannot make init throw.
            runCatching { PreferenceStore.getInstance(context).remove("search2.content.user_topics") }
        }.getOrNull() ?: defaultTopics
        // Saved topics missing from allTopics are dropped in their saved order, and the unselected
        // list keeps the order of allTopics.
        val selectedTopics = savedTopics.filter { otherTopics.contains(it) }

        return selectedTopics to otherTopics.filterNot { selectedTopics.contains(it) }
    }
}
