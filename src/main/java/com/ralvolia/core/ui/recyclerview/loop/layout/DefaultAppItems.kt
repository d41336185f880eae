package com.ralvolia.core.ui.recyclerview.loop.layout

import app.drawable.DrawableIds
import com.ralvolia.feature.remote.domain.models.DefaultAppItem
import com.ralvolia.feature.remote.network.utils.DeviceType

/**
 * The apps the remote's apps screen offers before (or instead of) the TV's own list: the common
 * streaming apps, each with the ids that the make's service launches (a Roku channel id, a Tizen
 * or webOS app id, a Vizio name space and app id). No device type, no default apps.
 */
fun DeviceType?.toDefaultAppItems(): List<DefaultAppItem> {
    val ids: List<List<String>> = when (this) {
        null -> return emptyList()
        DeviceType.Roku -> listOf(listOf("12"), listOf("837"), listOf("13"), listOf("291097"), listOf("2285"))
        DeviceType.Samsung -> listOf(
            listOf("3201907018807"), listOf("111299001912"), listOf("3201910019365"),
            listOf("3201901017640"), listOf("3201601007625"),
        )
        DeviceType.LG -> listOf(
            listOf("netflix"), listOf("youtube.leanback.v4"), listOf("amazon"),
            listOf("com.disney.disneyplus-prod"), listOf("hulu"),
        )
        DeviceType.Vizio -> listOf(listOf("3", "1"), listOf("5", "1"), listOf("3", "3"), listOf("4", "75"), listOf("2", "3"))
    }
    return listOf(
        DefaultAppItem(DrawableIds.feature_remote_netflix, "Netflix", ids[0]),
        DefaultAppItem(DrawableIds.feature_remote_youtube, "YouTube", ids[1]),
        DefaultAppItem(DrawableIds.feature_remote_prime_video, "Prime Video", ids[2]),
        DefaultAppItem(DrawableIds.feature_remote_disney_plus, "Disney+", ids[3]),
        DefaultAppItem(DrawableIds.feature_remote_hulu, "Hulu", ids[4]),
    )
}
