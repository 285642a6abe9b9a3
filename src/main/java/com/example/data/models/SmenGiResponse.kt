/*
 * Carries ServerResponse's smenUrl, data and userAgentPostfix fields with matching types, minus
 * status, message and JSON key mapping.
 */
package com.example.data.models

data class SmenGiResponse(
    val smenUrl: String?,
    val data: String,
    val userAgentPostfix: String?
)
