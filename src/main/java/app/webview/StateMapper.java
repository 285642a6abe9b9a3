/*
 * Adapts a single value into something sent to one Function1 sink, chosen by mode. Mode 0 wraps a
 * String as SocialUrlReceived. Mode 1 forwards the Boolean unchanged. Mode 2 wraps a Boolean in
 * OnNotificationsStatusChecked. Mode 3 ignores its argument and sends RefreshEvent.INSTANCE. Any
 * other mode wraps a String as OnPageFinished.
 */
package app.webview;

import app.jobs.OnNotificationsStatusChecked;
import app.jobs.OnPageFinished;
import app.jobs.RefreshEvent;
import app.jobs.SocialUrlReceived;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StateMapper implements Function1 {
    public final Function1 callback;
    public final int mode;

    public StateMapper(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                this.callback.invoke(new SocialUrlReceived((String) obj));
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                this.callback.invoke((Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(new OnNotificationsStatusChecked(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new OnPageFinished((String) obj));
                return Unit.INSTANCE;
        }
    }
}
