/*
 * A Gson model for the innermost address level, holding only a code and a name.
 */
package com.oplus.consumerIRApp.roomDataBase.data

import com.google.gson.annotations.SerializedName

data class DistrictItem (
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
)
