/*
 * A no-argument function. When kind is 4 it returns the WebView's process-wide CookieManager. For
 * any other kind it returns a new, empty String-to-String HashMap on each call.
 */
package initializers;

import android.webkit.CookieManager;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/** R8 lambda group of Function0s: kind 4 the WebView's CookieManager, kind 5 an empty header map. */
public final class Initializer implements Function0<Object> {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return CookieManager.getInstance();
        }
        return new HashMap<String, String>();
    }
}
