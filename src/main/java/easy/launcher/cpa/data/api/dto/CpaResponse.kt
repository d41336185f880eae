/*
 * Holds one page of CPA offers read by Gson from JSON and passed between Android components as a
 * Parcelable. The page bounds startResult and endResult are checked against totalResults to tell
 * whether more offers exist. EMPTY is a placeholder with zero counts and no offers.
 */
package easy.launcher.cpa.data.api.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import easy.launcher.cpa.data.api.model.CpaOffer
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CpaResponse(
        @SerializedName("resultId") val resultId: String,
        @SerializedName("startResult") val startResult: Int,
        @SerializedName("endResult") val endResult: Int,
        @SerializedName("totalResults") val totalResults: Int,
        @SerializedName("validFor") val validFor: Long,
        @SerializedName("offers") val offers: List<CpaOffer>
) : Parcelable {

    /**
     * True while the page ends before the total. For example, endResult 20 with totalResults 45
     * gives true, while EMPTY's 0 of 0 gives false.
     */
    val hasMoreResults: Boolean
        get() = endResult < totalResults

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CpaResponse

        if (resultId != other.resultId) return false
        if (startResult != other.startResult) return false
        if (endResult != other.endResult) return false
        if (totalResults != other.totalResults) return false
        if (validFor != other.validFor) return false
        // Lists are compared element by element with CpaOffer.equals, so pages whose offers differ
        // only in featuredImage still count as equal.
        return offers == other.offers
    }

    companion object {
        val EMPTY = CpaResponse(
                resultId = "",
                startResult = 0,
                endResult = 0,
                totalResults = 0,
                validFor = 0,
                offers = emptyList()
        )
    }
}
