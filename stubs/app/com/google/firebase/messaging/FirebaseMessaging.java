/*
 * Each call makes a fresh request on a new thread, unlike FCM, which keeps the token and returns
 * it without a round trip once it has one.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.koin.core.context.GlobalContext;

/**
 * Stand-in for Firebase Cloud Messaging's token call, which needs Google's servers: the token
 * comes from the app's backend stand-in at the backend_url setting (GET fcm/token), on a
 * background thread; without the setting or an answer the task fails, as FCM's does offline.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> result = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                String backend = GlobalContext.INSTANCE.getOrNull() == null ? null
                        : (String) GlobalContext.INSTANCE.get().getProperty("backend_url");
                if (backend == null) {
                    throw new IOException("No messaging backend");
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(backend + "fcm/token").openConnection();
                try (InputStream in = connection.getInputStream()) {
                    result.setResult(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                result.setException(e);
            }
        }).start();
        return result.getTask();
    }
}
