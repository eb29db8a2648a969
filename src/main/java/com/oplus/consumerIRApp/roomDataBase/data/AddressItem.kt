/*
 * A Gson model for one top-level address entry: a code, a name and its nested list of CityItem.
 */
package com.oplus.consumerIRApp.roomDataBase.data

import com.google.gson.annotations.SerializedName

data class AddressItem(
    @SerializedName("cityList")val cityList: List<CityItem>,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
    )
