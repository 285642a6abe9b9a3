/*
 * DisposableEffect body that subscribes the activity to new Intents. It creates an
 * IntentUrlHandler from listener and onCallback, registers it with addOnNewIntentListener, and
 * returns a RemoveListenerHandle that holds the activity and that same handler. The returned
 * object is what Compose disposes when the effect leaves composition or restarts.
 */
package app.webview;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;

import app.nav.RemoveListenerHandle;

public final class LifecycleListenerEffect implements Function1 {
    public final ComponentActivity owner;
    public final Function2 onCallback;
    public final Function1 listener;

    public LifecycleListenerEffect(ComponentActivity componentActivity, Function1 function1, Function2 function2) {
        this.owner = componentActivity;
        this.listener = function1;
        this.onCallback = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        // Each run of the effect creates a new handler. The same instance is both registered and
        // passed to the returned handle.
        IntentUrlHandler intentUrlHandler = new IntentUrlHandler(this.listener, this.onCallback);
        ComponentActivity componentActivity = this.owner;
        componentActivity.addOnNewIntentListener(intentUrlHandler);
        return new RemoveListenerHandle(componentActivity, 2, intentUrlHandler);
    }
}
