/*
 * A Gson model for one city. The JSON key areaList fills the DistrictList property.
 */
package com.oplus.consumerIRApp.roomDataBase.data

import com.google.gson.annotations.SerializedName

data class CityItem (
    @SerializedName("areaList") val DistrictList: List<DistrictItem>,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
)
