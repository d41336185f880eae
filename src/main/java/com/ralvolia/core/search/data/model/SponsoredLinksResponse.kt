/*
 * Parcelable sponsored links reply whose Gson names map the JSON error, errormsg and data fields.
 */
package com.ralvolia.core.search.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SponsoredLinksResponse(
    @SerializedName("error")
    val error: Int,
    @SerializedName("errormsg")
    val errorMsg: String?,
    @SerializedName("data")
    val data: List<SponsoredLink>
) : Parcelable
