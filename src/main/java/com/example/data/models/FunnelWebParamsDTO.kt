/*
 * Groups host, userId, ysUserId and siteRef, each nullable, so they can be passed together.
 */
package com.example.data.models

data class FunnelWebParamsDTO(
    val host: String?,
    val userId: String?,
    val ysUserId: String?,
    val siteRef: String?
)
