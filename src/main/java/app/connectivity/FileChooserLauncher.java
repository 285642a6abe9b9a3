/*
 * One Function2 that does one of two jobs, picked by switchIndex, which is fixed by the
 * constructor used. In the first mode it stores a ConnectivityEffect, a Flow, two callbacks and a
 * Modifier, and invoke renders LostNetworkContent with them inside the current composition. In the
 * second mode it stores a file chooser callback, a permission state, an activity, a result
 * launcher and a UriConsumer. invoke then passes the WebView's ValueCallback and FileChooserParams
 * to the callback and either launches the chooser intent or requests the permission. The five
 * Object fields hold different types in each mode, so the casts in invoke must match the mode.
 */
package app.connectivity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.Modifier;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;
import androidx.compose.runtime.Composer;
import app.screens.LostNetworkContent;
import app.startup.StartupActionFunction;
import kotlinx.coroutines.flow.Flow;
import media.UriConsumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import webview.FileChooserCallback;

import android.content.Intent;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.webview.FileChooserIntent;

public final class FileChooserLauncher implements Function2 {

    /**
     * 0 selects the composable mode and 1 the file chooser mode; invoke treats every value other
     * than 0 as the file chooser.
     */
    public final int switchIndex;
    public final Object callback;
    public final Object fileLauncherState;
    public final Object activity;
    public final Object activityLauncher;
    public final Object inputOptions;

    public FileChooserLauncher(ConnectivityEffect connectivityEffect, Flow effectStream, Function1 onEvent, Function1 onEffect, Modifier screenOptions, int args) {
        this.switchIndex = 0;
        this.callback = connectivityEffect;
        this.fileLauncherState = effectStream;
        this.activity = onEvent;
        this.activityLauncher = onEffect;
        this.inputOptions = screenOptions;
    }

    public FileChooserLauncher(FileChooserCallback chooserCallback, PermissionState fileLauncherState, ComponentActivity hostActivity, ActivityResultLauncher intentLauncher, UriConsumer chooserOptions) {
        this.switchIndex = 1;
        this.callback = chooserCallback;
        this.fileLauncherState = fileLauncherState;
        this.activity = hostActivity;
        this.activityLauncher = intentLauncher;
        this.inputOptions = chooserOptions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                // The Integer argument is only null-checked by the getClass call below, and its
                // value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags handed to LostNetworkContent.show come from the fixed value 1,
                // not from the incoming Integer.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ConnectivityEffect state = (ConnectivityEffect) this.callback;
                Flow effects = (Flow) this.fileLauncherState;
                Function1 onEvent = (Function1) this.activity;
                Function1 onEffect = (Function1) this.activityLauncher;
                Modifier options = (Modifier) this.inputOptions;
                LostNetworkContent.show(state, effects, onEvent, onEffect, options, composer, flags);
                return Unit.INSTANCE;
            default:
                ValueCallback valueCallback = (ValueCallback) obj;
                WebChromeClient.FileChooserParams fileChooserParams = (WebChromeClient.FileChooserParams) obj2;
                ((FileChooserCallback) this.callback).invoke(valueCallback, fileChooserParams);
                PermissionState permissionState = (PermissionState) this.fileLauncherState;
                // The chooser opens when the permission is granted or on any SDK above 28. The
                // intent is built from the activity and a StartupActionFunction with code 5 that
                // wraps the UriConsumer, then started through the result launcher.
                if (Intrinsics.areEqual(permissionState.getStatus(), PermissionStatus.Granted.INSTANCE) || Build.VERSION.SDK_INT > 28) {
                    Intent intent = FileChooserIntent.create((ComponentActivity) this.activity, new StartupActionFunction(5, (UriConsumer) this.inputOptions));
                    ((ActivityResultLauncher) this.activityLauncher).launch(intent);
                } else {
                    // Not granted on API 28 or lower: request the permission first. Without a
                    // launcher this throws rather than dropping the request silently, because the
                    // chooser would then never open.
                    permissionState.launchPermissionRequest();
                }
                return Unit.INSTANCE;
        }
    }
}
