/*
 * Re-runs WebViewComposables.panel with a fixed set of captured arguments whenever Compose
 * recomposes the scope. The arguments are the app config, an enabled flag, two callbacks, the
 * custom web view and chrome clients, and a Modifier. Every call passes exactly the values
 * captured at construction, so a change to any of them needs a new instance.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.screens.WebViewComposables;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.config.AppConfig;


import kotlin.Unit;

public final class ContentPanelInvoker implements Function2 {
    public final boolean enabled;
    public final AppConfig settings;
    public final Function0 onEvent;
    public final Function1 callback;
    public final CustomWebViewClient state;
    public final CustomWebChromeClient config;
    public final Modifier theme;

    public ContentPanelInvoker(AppConfig appConfig, boolean z, Function0 function0, Function1 function1, CustomWebViewClient customWebViewClient, CustomWebChromeClient customWebChromeClient, Modifier modifier, int i) {
        this.settings = appConfig;
        this.enabled = z;
        this.onEvent = function0;
        this.callback = function1;
        this.state = customWebViewClient;
        this.config = customWebChromeClient;
        this.theme = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked. The flags sent to panel are always the
        // constant 1572865 after updateChangedFlags, never the caller's value.
        WebViewComposables.panel(this.settings, this.enabled, this.onEvent, this.callback, this.state, this.config, this.theme, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
        return Unit.INSTANCE;
    }
}
