/*
 * Gson maps JSON keys onto four nullable strings, and a field stays null when its key is absent.
 */
package com.example.data.models.config

import com.google.gson.annotations.SerializedName

data class ParamsDTO(
    @SerializedName(value = "smen_url", alternate = ["smenUrl"]) val smenUrl: String?,
    @SerializedName("ys_url") val ysUrl: String?,
    @SerializedName(value = "app_token", alternate = ["appToken"]) val appToken: String?,
    @SerializedName(value = "user_agent_postfix", alternate = ["userAgentPostfix"]) val userAgentPostfix: String?
)
