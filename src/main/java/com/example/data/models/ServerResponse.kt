/*
 * Maps a reply whose snake_case JSON keys are bound through SerializedName; only smenUrl and
 * userAgentPostfix are nullable, and smenUrl defaults to an empty string when omitted from a
 * constructor call.
 */
package com.example.data.models

import com.google.gson.annotations.SerializedName

data class ServerResponse(
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("smen_url")
    val smenUrl: String? = "",

    @SerializedName("data")
    val data: String,

    @SerializedName("user_agent_postfix")
    val userAgentPostfix: String?
)
