package com.example.data.models

import com.google.gson.annotations.SerializedName as JsonName

/**
 * An omitted smenUrl becomes an empty string, but an explicit null stays null.
 */
data class ServerResponse(
    @JsonName("status")
    val status: Boolean,

    @JsonName("message")
    val message: String,

    @JsonName("smen_url")
    val smenUrl: String? = "",

    @JsonName("data")
    val data: String,

    @JsonName("user_agent_postfix")
    val userAgentPostfix: String?
)
