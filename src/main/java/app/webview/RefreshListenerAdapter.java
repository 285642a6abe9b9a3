/*
 * Adapts a Kotlin no-argument function to SwipeRefreshLayout's refresh listener. Each
 * pull-to-refresh gesture calls action once and ignores its result.
 */
package app.webview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

/** R8 lambda group of listeners: kind 1 is SwipeRefreshLayout's refresh, which runs the action. */
public final class RefreshListenerAdapter implements SwipeRefreshLayout.OnRefreshListener {
    public final Function0 action;
    public final int kind;

    public RefreshListenerAdapter(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        action.invoke();
    }
}
