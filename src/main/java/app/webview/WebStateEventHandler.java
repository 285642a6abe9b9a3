/*
 * Coroutine body that carries out one Effect emitted for the web view screen. create saves the
 * effect in L$0. invokeSuspend then branches on its type: it loads links into the current WebView,
 * forwards chooser requests, toggles the loading flag, launches an APK install, or publishes
 * dialog state. All the UI state it changes lives in the MutableState holders passed in, which it
 * shares with the composables that read them. invoke runs the body at once and returns Unit.
 */
package app.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.MutableState;

import androidx.activity.ComponentActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.jobs.Effect;
import app.jobs.LoadLink;
import app.jobs.InstallApk;
import app.jobs.ShowPaymentBottomSheet;
import app.jobs.ShowUpdateErrorDialog;
import app.jobs.ShowChooserEffect;
import app.jobs.UnitValue;

import webview.BaseWebView;

public final class WebStateEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the effect for this run. It is written only by create, which is why invoke goes
     * through create rather than reusing this instance.
     */
    public Object L$0;
    public final Function1 $callback;
    public final MutableState $errorState;
    public final MutableState $loadingState;
    public final MutableState $webViewState;
    public final ComponentActivity activity;

    public WebStateEventHandler(Function1 function1, ComponentActivity componentActivity, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.activity = componentActivity;
        this.$webViewState = mutableState;
        this.$loadingState = mutableState2;
        this.$errorState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WebStateEventHandler webStateEventHandler = new WebStateEventHandler(this.$callback, this.activity, this.$webViewState, this.$loadingState, this.$errorState, continuation);
        webStateEventHandler.L$0 = obj;
        return webStateEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        WebStateEventHandler webStateEventHandler = (WebStateEventHandler) create((Effect) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        webStateEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Effect effect = (Effect) this.L$0;
        if (effect instanceof LoadLink) {
            WebView webView = (WebView) this.$webViewState.getValue();
            // If no WebView has been stored yet, the link is dropped, not queued.
            if (webView != null) {
                webView.loadUrl(((LoadLink) effect).link);
            }
        } else if (effect instanceof ShowChooserEffect) {
            this.$callback.invoke(effect);
        } else if (effect instanceof UnitValue) {
            WebView webView2 = (WebView) this.$webViewState.getValue();
            // firstLoad is set only if the stored view is a BaseWebView. Otherwise only the
            // loading flag changes.
            BaseWebView baseWebView = webView2 instanceof BaseWebView ? (BaseWebView) webView2 : null;
            if (baseWebView != null) {
                baseWebView.firstLoad = true;
            }
            MutableState mutableState = this.$loadingState;
            // This flips the Boolean rather than setting it, so two UnitValue effects in a row
            // restore the original value. A null value in the state would throw on unboxing.
            mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        } else if (effect instanceof InstallApk) {
            Uri uri = ((InstallApk) effect).uri;
            Activity activity = this.activity;
            Intrinsics.checkNotNullParameter(uri, "fileUri");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
            // setDataAndType sets the URI and the APK MIME type together. On Intent, calling
            // setType alone would clear the data set by the constructor.
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(268468224);
            intent.addFlags(1);
            activity.startActivity(intent);
            // The activity finishes right after the installer is started, so code after an
            // InstallApk effect should not expect this activity to keep running.
            activity.finish();
        } else if (effect instanceof ShowUpdateErrorDialog) {
            this.$errorState.setValue(((ShowUpdateErrorDialog) effect).updateErrorDialogState);
        } else if (effect instanceof ShowPaymentBottomSheet) {
            // The payment sheet state goes into the same $errorState as the update-error branch,
            // so whichever of these two effects came last decides its value.
            this.$errorState.setValue(((ShowPaymentBottomSheet) effect).paymentBottomSheetState);
        } else {
            // Any other Effect subtype ends the coroutine with NoWhenBranchMatchedException, so
            // every new subtype needs a branch here.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
