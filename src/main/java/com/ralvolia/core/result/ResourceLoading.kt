package com.ralvolia.core.result

/**
 * A load in progress, with no data yet.
 */
data object ResourceLoading : Resource<Nothing>
