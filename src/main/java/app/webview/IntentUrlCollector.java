/*
 * Coroutine body that reads the activity's current Intent once when it runs. It passes the
 * Intent's data string and its "url" extra to handler, then removes whichever of the two was
 * present. Because of that removal, a later run on the same Intent delivers nulls instead of the
 * same URL again. create builds a fresh instance for each run, holding the same owner and handler.
 * invoke runs the body at once and returns Unit.
 */
package app.webview;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.activity.ComponentActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class IntentUrlCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 handler;
    public final ComponentActivity owner;

    public IntentUrlCollector(ComponentActivity componentActivity, Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.owner = componentActivity;
        this.handler = function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IntentUrlCollector(this.owner, this.handler, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        IntentUrlCollector intentUrlCollector = (IntentUrlCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        intentUrlCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any Intent is read.
        ResultKt.throwOnFailure(obj);
        Intent intent = this.owner.getIntent();
        String dataString = intent.getDataString();
        BaseBundle extras = intent.getExtras();
        // With no extras bundle, or no "url" key in it, urlExtra is null. The handler still runs,
        // possibly with both arguments null.
        String urlExtra = extras != null ? extras.getString("url") : null;
        this.handler.invoke(dataString, urlExtra);
        // Each value is cleared only after the handler has run and only if it was present, so the
        // handler always sees the original values.
        if (dataString != null) {
            intent.setData(null);
        }
        if (urlExtra != null) {
            intent.removeExtra("url");
        }
        return Unit.INSTANCE;
    }
}
