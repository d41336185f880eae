package result

/**
 * State of a load that a screen shows: LoadingResult, SuccessResult or ErrorResult.
 */
sealed interface UiResult
