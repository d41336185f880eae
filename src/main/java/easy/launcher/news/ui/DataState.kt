package easy.launcher.news.ui

/** The state of the paged article list that NewsListViewModel.articleState reports. */
sealed class DataState<out T> {
    class Loading<out T> : DataState<T>()

    data class Error<out T>(val error: Throwable) : DataState<T>()

    data class Empty<out T>(val data: T) : DataState<T>()

    data class Success<out T>(val data: T) : DataState<T>()
}
