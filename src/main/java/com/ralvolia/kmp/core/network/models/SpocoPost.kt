/*
 * Holds one post decoded from a network feed with kotlinx.serialization, plus a fixed sample
 * instance built in its companion. Every property except publishDate has a default, so a JSON
 * object that lacks those keys still decodes. The three @SerialName properties read the JSON keys
 * "image_scaled", "pubDate" and "slot" instead of their Kotlin names.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because publishDate has no default, it is the one required property: decoding fails when
 * "pubDate" is absent. The remaining keys, such as "isAd" and "ctr", match their property names.
 */
@Serializable
data class SpocoPost(
    val uid: String = "",
    val affiliate: String = "",
    val headline: String = "",
    val description: String = "",
    val icon: String = "",
    val image: String = "",
    @SerialName("image_scaled")
    val imageScaled: String = "",
    val link: String = "",
    @SerialName("pubDate")
    val publishDate: String,
    @SerialName("slot")
    val order: Int = 0,
    val target: String = "",
    val ctr: Double = 0.0,
    val isAd: Boolean = false,
) {

    companion object {

        /**
         * Builds a new instance on each call. The instance leaves isAd at its default of false and
         * uses the same URL for image and imageScaled.
         */
        fun mock(): SpocoPost = SpocoPost(
            uid = "1206",
            affiliate = "SampleAffiliate",
            headline = "Falsehood and the Truth",
            description = "False teachers are not simply found outside church walls. The epistles are full of examples of ones who have infiltrated the church. Such of the false prophets are referred to as wolves in sheep\u2019s clothing. They appear like genuine believer",
            icon = "https://cdn.example/bible.ico",
            image = "https://feed.example/i?url=aHR0cHM6Ly9kM2htbThyam9oczV4NS5jbG91ZGZyb250Lm5ldC9zbWFsbF9BZG9iZV9TdG9ja18zODMwOTk5NzdfYTNlODNmMzhmMC5qcGVn&aff=QmlibGljYWxNaW5kc2V0&id=MTIwNg==&pos=1&scr=QmlibGVMYXVuY2hlckFwcA==&pkg=Y29tLmVldC5iaWJsZS5sYXVuY2hlcg==&gaId=NGFjMTFjMjEtYjk3NS00MGYwLTlhYjMtYTY5YTk3ZGE5MTY3&versionCode=10020&uc=20240201&rid=6rUCj9vAEiIdpSMpATWSci&type=c3BvY28=&subid1=",
            imageScaled = "https://feed.example/i?url=aHR0cHM6Ly9kM2htbThyam9oczV4NS5jbG91ZGZyb250Lm5ldC9zbWFsbF9BZG9iZV9TdG9ja18zODMwOTk5NzdfYTNlODNmMzhmMC5qcGVn&aff=QmlibGljYWxNaW5kc2V0&id=MTIwNg==&pos=1&scr=QmlibGVMYXVuY2hlckFwcA==&pkg=Y29tLmVldC5iaWJsZS5sYXVuY2hlcg==&gaId=NGFjMTFjMjEtYjk3NS00MGYwLTlhYjMtYTY5YTk3ZGE5MTY3&versionCode=10020&uc=20240201&rid=6rUCj9vAEiIdpSMpATWSci&type=c3BvY28=&subid1=",
            link = "https://feed.example/c?url=aHR0cHM6Ly9jb250ZW50LmVldGFwcHMuY29tL2FwaS9iaWJsaWNhbG1pbmRzZXQvMTIwNg==&aff=QmlibGljYWxNaW5kc2V0&id=MTIwNg==&pos=1&scr=QmlibGVMYXVuY2hlckFwcA==&pkg=Y29tLmVldC5iaWJsZS5sYXVuY2hlcg==&gaId=NGFjMTFjMjEtYjk3NS00MGYwLTlhYjMtYTY5YTk3ZGE5MTY3&versionCode=10020&uc=20240201&rid=6rUCj9vAEiIdpSMpATWSci&type=c3BvY28=&subid1=",
            publishDate = "2024-04-15",
            order = 0,
            target = "app",
            ctr = 7.1017274472168905,
        )
    }
}
