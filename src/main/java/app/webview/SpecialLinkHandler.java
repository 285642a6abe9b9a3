/*
 * Keeps the Android Context given at construction in a public final field.
 */
package app.webview;

import android.content.Context;

public final class SpecialLinkHandler {

    public final Context context;

    public SpecialLinkHandler(Context ctx) {
        this.context = ctx;
    }
}
