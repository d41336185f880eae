/*
 * Holds one recent search text, passing it to TitledItem and returning it as label.
 */
package com.ralvolia.feature.search2.ui.main

data class RecentSearchItem(val text: String) : TitledItem(text) {
    override fun getLabel(): String = text

    override fun toString(): String = "Recent(text=$text)"
}
