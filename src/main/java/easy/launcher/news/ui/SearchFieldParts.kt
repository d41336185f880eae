package easy.launcher.news.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources17.ResStrings

/** The news list's search field's fixed slots (NewsBodyLambda kind 0). */
object SearchFieldParts {

    /** The empty field's hint. */
    val placeholder: @Composable () -> Unit = { Text(stringResource(ResStrings.news_search_the_news)) }

    /** The search icon before the query. */
    val leadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }
}
