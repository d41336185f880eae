package com.ralvolia.core.result

/**
 * The state of a load: [ResourceLoading], [SuccessResult] with its data, or [ErrorResult] with
 * its cause.
 */
sealed interface Resource<out T>
