/*
 * Pairs each window dimension's AppUtils value with its Int size; the no-argument constructor
 * fills in CompactWindowSize.INSTANCE and -1 for both.
 */
package com.ralvolia.kmp.core.ui.utils

import app.compose.geometry.AppUtils

data class WindowInfo(
    val screenWidthInfo: AppUtils,
    val screenHeightInfo: AppUtils,
    val screenWidth: Int,
    val screenHeight: Int
) {
    constructor() : this(CompactWindowSize.INSTANCE, CompactWindowSize.INSTANCE, -1, -1)
}
