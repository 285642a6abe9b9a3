/*
 * A BaseWebView whose request headers come from a lazily built map. getYsHeaderHashMap assembles a
 * JSON payload of platform, time in seconds, version and package name, encrypts it with a cipher
 * from the crypto provider, puts the IV before the ciphertext and Base64-encodes the result into
 * one header value. The crypto provider is resolved lazily with synchronized initialization, and
 * getKoin supplies the global Koin container, which must already be started.
 */
package webview;

import providers.CryptoProviderInitializer;

import security.CryptoProvider;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Base64;

import app.config.AppConfig;

import com.example.general.utils.CryptoProviderImpl;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Cipher;

import org.json.JSONObject;

import unnamed.LazyInitializer;

public class YsWebView extends BaseWebView implements KoinComponent {
    /**
     * Holds a Lazy despite its Object type; getCryptoProvider casts it back.
     */
    public final Object cryptoProvider;
    public final Lazy ysHeaderMap;
    public final String userAgentPrefix;

    public YsWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.userAgentPrefix = "MobileAppClient";
        this.cryptoProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CryptoProviderInitializer(25, this));
        // Kotlin Lazy computes this map on first access and reuses it, so the same headers are
        // sent for this view's lifetime.
        this.ysHeaderMap = LazyKt.lazy(new LazyInitializer(6, this));
    }

    private final CryptoProvider getCryptoProvider() {
        return (CryptoProvider) ((Lazy) this.cryptoProvider).getValue();
    }

    private final HashMap<String, String> getYsHeaderHashMap() {
        try {
            // Requires the provider to be a CryptoProviderImpl; any other implementation fails
            // this cast with ClassCastException.
            Cipher cipher = ((CryptoProviderImpl) getCryptoProvider()).getCipher();
            JSONObject payload = new JSONObject();
            payload.put("os", "Android");
            // Seconds since the epoch, e.g. 1700000123456 ms becomes 1700000123.
            payload.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            AppConfig appConfig = getAppConfig();
            // With no AppConfig yet, org.json's put with a null value leaves the version key out
            // of the payload.
            payload.put("version", appConfig != null ? appConfig.applicationVersion : null);
            payload.put("app_name", getContext().getPackageName());
            String payloadText = payload.toString();
            Intrinsics.checkNotNullExpressionValue(payloadText, "toString(...)");
            byte[] bytes = StringsKt.trim(payloadText).toString().getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] encrypted = cipher.doFinal(bytes);
            // The IV is read after doFinal from the same cipher, so it belongs to the ciphertext
            // just produced.
            byte[] iv = cipher.getIV();
            Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
            Intrinsics.checkNotNull(encrypted);
            int length = iv.length;
            int length2 = encrypted.length;
            // Header value is the IV followed by the ciphertext
            byte[] combined = Arrays.copyOf(iv, length + length2);
            // Example: a 16-byte IV and 48-byte ciphertext yield 64 bytes, with the IV at offsets
            // 0 to 15 and the ciphertext from offset 16.
            System.arraycopy(encrypted, 0, combined, length, length2);
            Intrinsics.checkNotNull(combined);
            // Flag 2 is NO_WRAP, so the Base64 text has no line breaks; 64 bytes encode to 88
            // characters.
            String encoded = Base64.encodeToString(combined, 2);
            Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
            String header = StringsKt.trim(encoded).toString();
            return MapsKt.hashMapOf(new Pair("X-Mobile-Application-Header", header));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static route to the private header builder for callers outside the class.
     */
    public static HashMap ysHeadersOf(YsWebView ysWebView) {
        return ysWebView.getYsHeaderHashMap();
    }

    @Override // webview.BaseWebView
    public HashMap<String, String> getHeaderHashMap() {
        return (HashMap) this.ysHeaderMap.getValue();
    }

    @Override // components.KoinComponent
    public Koin getKoin() {
        // Throws IllegalStateException when no global Koin application has been started.
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }

    @Override // webview.BaseWebView
    public String getUserAgentPrefix() {
        return this.userAgentPrefix;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
