/*
 * Reads the config.json asset into one string. loadConfigFromAssets opens the asset through the
 * stored Context and decodes it as UTF-8. It copies the text in 8192-char chunks into a
 * StringWriter and closes the reader on both success and failure. Any error, including a checked
 * IOException, is rethrown unchanged through rethrow, so callers see the original exception
 * although the method declares none.
 */
package com.example.general.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.config.ConfigLoader;

import kotlin.io.CloseableKt;

import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

public final class ConfigAssetLocalDataSourceImpl implements ConfigLoader {
    public static final String CONFIG_JSON_FILE_NAME = "config.json";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final Context context;

    public ConfigAssetLocalDataSourceImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String loadConfigFromAssets() {
        try {
            InputStream open = this.context.getAssets().open(CONFIG_JSON_FILE_NAME);
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            Reader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
            Reader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String stringWriter2;
            try {
                StringWriter stringWriter = new StringWriter();
                char[] cArr = new char[8192];
                // read returns -1 at end of stream, which stops the loop. For a 20000-char file
                // the loop writes 8192, 8192, then 3616 chars.
                for (int read = bufferedReader.read(cArr); read >= 0; read = bufferedReader.read(cArr)) {
                    stringWriter.write(cArr, 0, read);
                }
                stringWriter2 = stringWriter.toString();
                Intrinsics.checkNotNullExpressionValue(stringWriter2, "toString(...)");
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, throwable);
                }
            }
            // On success the reader is closed with no pending exception, so a failure while
            // closing propagates on its own.
            CloseableKt.closeFinally(bufferedReader, null);
            return stringWriter2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
