/*
 * Application entry point that decides whether debug logging is on, starts the global Koin
 * container and then launches a startup coroutine. onCreate sets DebugLog.enabled first, so every
 * later log call in the process follows that flag. The Koin block runs under a lock on
 * GlobalContext and comes before the coroutine launch. That coroutine runs on the default
 * dispatcher through the scope made in the constructor. A lazily created value is held in
 * lazyHolder with synchronized initialization.
 */
package com.example.general;

import appinit.LazyInitializer;

import errors.MissingParamException;

import kotlin.LazyThreadSafetyMode;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import app.log.DebugLog;

import app.startup.StartupActionFunction;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.LazyKt;

import startupwork.StartupCoroutine;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

import kotlin.text.StringsKt;

public final class App extends Application {
    public static final int $stable = 0;
    /**
     * Synchronized lazy mode runs the initializer at most once, even if several threads read the
     * value first.
     */
    public final Object lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(11, this));
    public final CoroutineScope scope;

    public App() {
        // The scope uses the default dispatcher, so coroutines launched on it run off the main
        // thread.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // True only for debuggable builds.
        boolean isDebuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Logger logger = DebugLog.logger;
        String fingerPrint = Build.FINGERPRINT;
        Intrinsics.checkNotNullExpressionValue(fingerPrint, "FINGERPRINT");
        // Each entry is matched as a substring of Build.FINGERPRINT, so an entry matches any
        // fingerprint that contains it. Entries ending in a slash also need that slash to follow
        // in the device string.
        List list = ArraysKt.asList(new String[]{"google/blueline/blueline:11/RPB3.200720.005", "OnePlus/OnePlus7T/OnePlus7T:10/QKQ1.190716.003", "OnePlus/OnePlus8T_IND/OnePlus8T:11/RP1A.201005.001", "samsung/g0sxeea/g0s:12/SP1A.210812.016", "OnePlus/OnePlus6/OnePlus6:9/PKQ1.180716.001", "ZTE/P671F50_D/P671F50_D:9/PPR1.180610.011", "samsung/a40eea/a40:9/PPR1.180610.011", "google/shiba/shiba:15/AP3A.241105.007", "samsung/beyond0lteeea/beyond0:9/PPR1.180610.011", "google/redfin/redfin:13/TP1A.221005.002", "samsung/beyond0lteeea/beyond0:12/SP1A.210812.016", "lge/p1_global_com/p1:6.0/MRA58K", "samsung/heroqltetmo/heroqltetmo:6.0.1/MMB29M", "samsung/a51nsxx/a51:10/QP1A.190711.020/A515FXXU4CUA1", "OnePlus/OnePlus6T/OnePlus6T:11/RKQ1.201217.002/", "samsung/a30cis/a30:10/QP1A.190711.020", "samsung/starltexx/starlte:10/QP1A.190711.020/", "samsung/a31xx/a31:12/SP1A.210812.016", "samsung/m32xx/m32:12/SP1A.210812.016/", "OnePlus/OnePlus9/OnePlus9:11/RKQ1.201105.002", "samsung/m21nsxx/m21:12/SP1A.210812.016", "OnePlus/OnePlus7Pro/OnePlus7Pro:12/SKQ1.211113.001", "realme/RMX3081EEA/RMX3081L1:13/RKQ1.211119.001", "samsung/a24nsxx/a24:14/UP1A.231005.007", "google/sargo/sargo:12/SP2A.220505.008", "HUAWEI/ELS-N29/HWELS:10/HUAWEIELS-N29", "samsung/dm2qxxx/dm2q:13/TP1A.220624.014", "samsung/z3qzhx/z3q:13/TP1A.220624.014", "samsung/a12snsxx/a12s:13/TP1A.220624.014", "samsung/a51nsxx/a51:11/RP1A.200720.012", "samsung/q4qxeea/q4q:14/UP1A.231005.007", "samsung/x1seea/x1s:13/TP1A.220624.014", "samsung/hero2ltexx/hero2lte:8.0.0/R16NW", "Redmi/joyeuse_global/joyeuse:12/SKQ1.211019.001", "POCO/vayu_global/vayu:11/RKQ1.200826.002/", "Xiaomi/cupid_eea/cupid:13/TKQ1.220807.001"});
        // Logging is enabled for debuggable builds or for one of the listed device fingerprints.
        boolean fingerprintListed = false;
        // An empty list skips the loop and leaves fingerprintListed false.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // The match is case-sensitive because ignoreCase is false, and the first hit ends
                // the scan.
                if (StringsKt.contains(fingerPrint, (String) it.next(), false)) {
                    fingerprintListed = true;
                    break;
                }
            }
        }
        DebugLog.enabled = isDebuggable || fingerprintListed;
        // Logged after enabled is set, so this line appears only when logging was just switched
        // on.
        DebugLog.logInfo("Device ID = " + fingerPrint + " *** contains = " + fingerprintListed);
        StartupActionFunction startupAction = new StartupActionFunction(1, this);
        // The global Koin container may only be started once.
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication koinBuilder = KoinApplication.Companion.init();
            // The check and the start happen inside the same lock, so two concurrent callers
            // cannot both see null. A second start throws MissingParamException instead.
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                throw new MissingParamException("A Koin Application has already been started");
            }
            GlobalContext.INSTANCE.startKoin(koinBuilder);
            // The startup action fills in the builder after it is registered. Eager instances are
            // created only after that, so they can resolve what the action declared.
            startupAction.invoke(koinBuilder);
            koinBuilder.createEagerInstances();
        }
        // Launched after the Koin block, so the coroutine starts with the container in place.
        // DEFAULT start schedules it at once without blocking onCreate.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(this, null));
    }
}
