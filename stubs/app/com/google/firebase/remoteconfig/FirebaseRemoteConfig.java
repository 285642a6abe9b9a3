/*
 * Fetching ignores the minimum fetch interval and runs on the calling thread, and a failed fetch
 * still gives a successful task, unlike Firebase, whose fetch is throttled and asynchronous and
 * fails its task on error.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import org.koin.core.context.GlobalContext;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here):
 * only the calls the app makes. A fetch reads the values from the app's backend stand-in at the
 * backend_url setting (GET remote-config, a JSON object of strings); activate makes them the ones
 * that getString reads. Without the setting or an answer, the last fetched values stay.
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Fetches the values and activates them; true when they differ from the active ones. */
    public synchronized Task<Boolean> fetchAndActivate() {
        try {
            Object backend = GlobalContext.INSTANCE.getOrNull() == null ? null
                    : GlobalContext.INSTANCE.get().getProperty("backend_url");
            if (backend != null) {
                try (InputStream in = new URL(backend + "remote-config").openStream()) {
                    JSONObject values = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    fetched.clear();
                    for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        fetched.put(key, values.getString(key));
                    }
                }
            }
        } catch (Exception e) {
            // Offline: the last fetched values stay.
        }
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
