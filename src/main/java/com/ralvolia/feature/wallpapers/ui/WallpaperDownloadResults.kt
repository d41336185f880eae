@file:JvmName("WallpaperDownloadResults")

package com.ralvolia.feature.wallpapers.ui

// Java can't call kotlin.Result's -impl members (isFailure-impl, exceptionOrNull-impl), which
// WallpaperDownloadCollector reads from each boxed Result that it collects: these read them
// from Kotlin.

/** The value held by a boxed [Result], or null when it holds a failure. */
fun valueOrNull(result: Any): Any? = (result as Result<*>).getOrNull()

/** The failure held by a boxed [Result], or null when it holds a value. */
fun exceptionOrNull(result: Any): Throwable? = (result as Result<*>).exceptionOrNull()
