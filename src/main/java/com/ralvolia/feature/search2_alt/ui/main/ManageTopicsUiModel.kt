/*
 * Holds the three immutable topic lists for the screen, with equals, hashCode and toString
 * generated by Poko.
 */
package com.ralvolia.feature.search2_alt.ui.main

import dev.drewhamilton.poko.Poko

@Poko
class ManageTopicsUiModel(
    val persistentTopics: List<String>,
    val selectedTopics: List<String>,
    val unselectedTopics: List<String>,
)
