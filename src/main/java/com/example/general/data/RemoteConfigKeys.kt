package com.example.general.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The encrypted reserved domain in Remote Config. */
fun FirebaseRemoteConfig.encodedDomain(): String = getString("encoded_domain")
