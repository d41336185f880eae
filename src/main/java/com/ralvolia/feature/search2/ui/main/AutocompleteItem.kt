/*
 * Holds one autocomplete text, passing it to TitledItem and returning it as label.
 */
package com.ralvolia.feature.search2.ui.main

data class AutocompleteItem(val text: String) : TitledItem(text) {
    override fun getLabel(): String = text

    override fun toString(): String = "Autocomplete(text=$text)"
}
