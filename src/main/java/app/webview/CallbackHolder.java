/*
 * Holds one Function0 callback, which is set once at construction and never reassigned.
 */
package app.webview;

import kotlin.jvm.functions.Function0;

import I1.ViewHolder;

public final class CallbackHolder {
    public final Function0 callback;

    public CallbackHolder(ViewHolder viewHolder, Function0 function0) {
        this.callback = function0;
    }
}
