/*
 * Listener for new Intents that splits them into two paths by their data string. If the data
 * string contains "social" (case-sensitive, since ignoreCase is false), it goes only to handler
 * and the Intent is left unchanged. For example, "app/social/x" goes to handler, while "app/home"
 * or a null data string goes to callback with the "url" extra. After callback runs, the data and
 * the "url" extra are cleared from the Intent, if they were present.
 */
package app.webview;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.core.util.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class IntentUrlHandler implements Consumer<Intent> {
    public final Function2 callback;
    public final Function1 handler;

    public IntentUrlHandler(Function1 function1, Function2 function2) {
        this.handler = function1;
        this.callback = function2;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String dataString = intent.getDataString();
        if (dataString != null && StringsKt.contains(dataString, "social", false)) {
            this.handler.invoke(dataString);
            return;
        }
        BaseBundle extras = intent.getExtras();
        String string = extras != null ? extras.getString("url") : null;
        this.callback.invoke(dataString, string);
        if (dataString != null) {
            intent.setData(null);
        }
        if (string != null) {
            intent.removeExtra("url");
        }
    }
}
