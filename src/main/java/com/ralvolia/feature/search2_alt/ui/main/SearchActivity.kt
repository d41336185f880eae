package com.ralvolia.feature.search2_alt.ui.main

import androidx.appcompat.app.AppCompatActivity

/**
 * The search screen that SearchRouterActivity opens by default (the remote config can pick
 * another). Its search bar (SearchBarBinding), content and results fragments and
 * SearchAltViewModel come with the files that use them.
 */
class SearchActivity : AppCompatActivity() {
    companion object {
        const val INITIAL_INDEX = 0
    }
}
