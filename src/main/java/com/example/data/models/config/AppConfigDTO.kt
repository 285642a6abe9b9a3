package com.example.data.models.config

/** assets/config.json as the app ships it (read by app.config.loader.AppConfigAdapter). */
data class AppConfigDTO(
    val token: String,
    val params: ParamsDTO,
    val link: String?,
    val image: String,
    val domains: List<String>,
    val updaterDomains: List<String>?,
    val downloadCode: String,
    val ref: String?,
    val uuid: String?,
    val affData: Any?,
    val salt: String?,
    val appInstallUuid: String?,
    val postfix: String?,
    val userToken: String?,
    val firebaseToken: String?,
)
