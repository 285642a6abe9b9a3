package app.webview;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.core.util.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import text.regex.CharSequences;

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
        if (dataString != null && CharSequences.contains(dataString, "social")) {
            this.handler.invoke(dataString);
            return;
        }
        BaseBundle extras = intent.getExtras();
        String urlExtra = extras != null ? extras.getString("url") : null;
        this.callback.invoke(dataString, urlExtra);
        if (dataString != null) {
            intent.setData(null);
        }
        if (urlExtra != null) {
            intent.removeExtra("url");
        }
    }
}
