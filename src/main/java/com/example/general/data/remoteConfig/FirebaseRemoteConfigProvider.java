package com.example.general.data.remoteConfig;

import O6.d_2;

import t6.b_2;

/**
 * Interface for fetching Firebase Remote Config values.
 */
public interface FirebaseRemoteConfigProvider {
	/**
	 * Fetches the Firebase Remote Config values asynchronously.
	 */
	Object getRemoteConfig(d_2<? super b_2> c);
}
