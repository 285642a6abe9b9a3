package com.example.data.models

/** A domain that failed, with why, the HTTP code, what was being done and when. */
data class BannedDomainDTO(
    val id: Long = 0,
    val domain: String,
    val reason: String,
    val code: Int?,
    val action: String,
    val time: Long,
)
