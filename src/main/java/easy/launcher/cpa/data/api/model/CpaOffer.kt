/*
 * Models a single offer read by Gson from JSON, mapping the snake_case keys rating_average and
 * cta_text onto camelCase properties. Parcelize lets an offer travel in a Bundle or Intent.
 * marketLink builds a Play Store page address from appId alone, independently of the link field.
 * The hand-written equals and hashCode replace the data-class versions and use the same field set,
 * so equal offers share a hash and CpaResponse comparisons follow the same rules.
 */
package easy.launcher.cpa.data.api.model

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CpaOffer(
    @SerializedName("id") val id: Long,
    @SerializedName("appId") val appId: String,
    @SerializedName("appName") val appName: String,
    @SerializedName("appDescription") val appDescription: String,
    @SerializedName("appCategory") val appCategory: String,
    @SerializedName("subCategory") val subCategory: String,
    @SerializedName("categories") val categories: List<Int>,
    @SerializedName("link") val link: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("pixel") val pixel: String?,
    @SerializedName("featuredImage") val featuredImage: String,
    @SerializedName("target") val target: String,
    @SerializedName("contentRating") val contentRating: String,
    @SerializedName("rating_average") val rating: Double,
    @SerializedName("ratingsCount") val ratingsCount: Int,
    @SerializedName("cta_text") val ctaText: String,
    @SerializedName("priceText") val priceText: String,
    @SerializedName("installsText") val installsText: String,
    @SerializedName("publishDate") val publishDate: String?
) : Parcelable {
    /**
     * Computed on each read, with no backing field, so it is never written to the Parcel.
     */
    val marketLink: Uri
        get() = Uri.parse("https://play.google.com/store/apps/details?id=$appId")

    // featuredImage is deliberately left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check runs before the cast below, so a null or a foreign type returns false
        // instead of throwing.
        if (javaClass != other?.javaClass) return false

        other as CpaOffer

        if (id != other.id) return false
        if (appId != other.appId) return false
        if (appName != other.appName) return false
        if (appDescription != other.appDescription) return false
        if (appCategory != other.appCategory) return false
        if (subCategory != other.subCategory) return false
        // Kotlin == compares lists element by element, and for the nullable pixel and publishDate
        // it treats two nulls as equal.
        if (categories != other.categories) return false
        if (link != other.link) return false
        if (icon != other.icon) return false
        if (pixel != other.pixel) return false
        if (target != other.target) return false
        if (contentRating != other.contentRating) return false
        if (rating != other.rating) return false
        if (ratingsCount != other.ratingsCount) return false
        if (ctaText != other.ctaText) return false
        if (priceText != other.priceText) return false
        if (installsText != other.installsText) return false
        return publishDate == other.publishDate
    }

    override fun hashCode(): Int {
        // Folds with multiplier 31 over exactly the fields equals compares, in the same order.
        // This keeps equal offers on equal hashes.
        var result = id.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + appName.hashCode()
        result = 31 * result + appDescription.hashCode()
        result = 31 * result + appCategory.hashCode()
        result = 31 * result + subCategory.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + icon.hashCode()
        // A null pixel or publishDate adds 0 to the fold, so a null value still hashes the same
        // every time.
        result = 31 * result + (pixel?.hashCode() ?: 0)
        result = 31 * result + target.hashCode()
        result = 31 * result + contentRating.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + ratingsCount.hashCode()
        result = 31 * result + ctaText.hashCode()
        result = 31 * result + priceText.hashCode()
        result = 31 * result + installsText.hashCode()
        result = 31 * result + (publishDate?.hashCode() ?: 0)
        return result
    }
}
