/*
 * Encodes a string as Base64 by taking its UTF-8 bytes and passing them to Android's Base64 with
 * NO_WRAP, so the result has no line breaks.
 */
package com.example.general.data;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import core.provider.Base64Encoder;

import kotlin.text.Charsets;

public final class Base64EncodingProviderImpl implements Base64Encoder {
    public static final int $stable = 0;

    @Override
    public String base64Encode(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        byte[] bytes = message.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Padding is kept; for example "hi" encodes to "aGk=".
        String encodeToString = Base64.encodeToString(bytes, Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        return encodeToString;
    }
}
