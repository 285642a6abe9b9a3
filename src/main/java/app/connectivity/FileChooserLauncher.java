package app.connectivity;

import activity.HostActivity;
import androidx.compose.runtime.Composer;
import app.startup.StartupActionFunction;
import events.EffectStream;
import files.ChooserOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import launcher.PermissionLauncher;
import permission.PermissionGranted;
import permission.PermissionHandle;
import result.IntentLauncher;
import ui.ScreenOptions;
import webview.FileChooserCallback;

import android.content.Intent;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * One class serves as two lambdas. switchIndex picks the branch invoke runs, and the five Object
 * fields are cast back to the types the matching constructor stored.
 */
public final class FileChooserLauncher implements Function2 {

    public final int switchIndex;
    public final Object callback;
    public final Object fileLauncherState;
    public final Object activity;
    public final Object activityLauncher;
    public final Object inputOptions;

    public FileChooserLauncher(ConnectivityEffect connectivityEffect, EffectStream effectStream, Function1 onEvent, Function1 onEffect, ScreenOptions screenOptions, int args) {
        this.switchIndex = 0;
        this.callback = connectivityEffect;
        this.fileLauncherState = effectStream;
        this.activity = onEvent;
        this.activityLauncher = onEffect;
        this.inputOptions = screenOptions;
    }

    public FileChooserLauncher(FileChooserCallback chooserCallback, PermissionHandle fileLauncherState, HostActivity hostActivity, IntentLauncher intentLauncher, ChooserOptions chooserOptions) {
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
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = J.d_2.R(1);
                ConnectivityEffect state = (ConnectivityEffect) this.callback;
                EffectStream effects = (EffectStream) this.fileLauncherState;
                Function1 onEvent = (Function1) this.activity;
                Function1 onEffect = (Function1) this.activityLauncher;
                ScreenOptions options = (ScreenOptions) this.inputOptions;
                com.bumptech.glide.c_2.d(state, effects, onEvent, onEffect, options, composer, flags);
                return Unit.INSTANCE;
            default:
                ValueCallback valueCallback = (ValueCallback) obj;
                WebChromeClient.FileChooserParams fileChooserParams = (WebChromeClient.FileChooserParams) obj2;
                ((FileChooserCallback) this.callback).invoke(valueCallback, fileChooserParams);
                PermissionHandle permissionState = (PermissionHandle) this.fileLauncherState;
                // The chooser opens directly when the permission is granted or on API 29 and
                // above, so the permission is only requested on API 28 or lower.
                if (Intrinsics.areEqual(permissionState.status(), PermissionGranted.INSTANCE) || Build.VERSION.SDK_INT > 28) {
                    Intent intent = N4.a_2.j((HostActivity) this.activity, new StartupActionFunction(5, (ChooserOptions) this.inputOptions));
                    ((IntentLauncher) this.activityLauncher).launch(intent);
                } else {
                    // Not granted on API 28 or lower: request the permission first
                    Unit launched;
                    // The launcher field can be null before a launcher is attached, so it is
                    // checked here.
                    PermissionLauncher launcher = permissionState.launcher;
                    if (launcher != null) {
                        launcher.launch(permissionState.permission);
                        launched = Unit.INSTANCE;
                    } else {
                        launched = null;
                    }
                    // A missing launcher throws rather than dropping the request silently, because
                    // the chooser would then never open.
                    if (launched == null) {
                        throw new IllegalStateException("ActivityResultLauncher cannot be null");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
