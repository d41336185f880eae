/*
 * Wraps the info of one app feature and passes its title to TitledItem.
 */
package com.ralvolia.feature.search2.ui.main

import apps.AppFeatureInfo

data class AppFeature(val info: AppFeatureInfo) : TitledItem(info.title)
