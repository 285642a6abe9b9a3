package app.startup;

import extensions.AttributeResolver;
import org.koin.core.registry.PropertyRegistryExtKt;

import app.error.ErrorAction;
import app.error.ErrorViewModel;

import app.ui.backgesture.EffectDisposer;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.example.general.App;
import com.example.general.di.AppModuleKt;
import com.example.general.di.ConfigAssetProviderModuleKt;
import com.example.general.di.DataStorePreferencesModuleKt;
import com.example.general.di.WorkerModuleKt;

import androidx.work.WorkManager;

import app.jobs.Event;
import app.jobs.WebViewModel;

import app.connectivity.ConnectivityState;
import app.connectivity.LostConnectivityViewModel;

import webview.BottomSheetWebView;

import androidx.work.Configuration;
import androidx.work.DelegatingWorkerFactory;

import kotlin.collections.CollectionsKt;

import app.worker.WorkManagerFactory;
import app.worker.WorkManagerHolder;

import org.koin.core.logger.Logger;
import org.koin.core.logger.Level;
import org.koin.android.logger.AndroidLogger;
import contextmodule.ContextDeclaration;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import kotlin.io.CloseableKt;
import org.koin.androidx.workmanager.factory.KoinWorkerFactory;
import media.UriConsumer;
import androidx.activity.ComponentActivity;

import viewmodels.ViewModelModule;
import repositories.RepositoryModule;
import network.NetworkModule;
import usecases.UseCaseModule;

import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Function1 that runs one of eight actions, chosen by the action code, using the stored target and
 * the invoke argument. Most actions forward an event, URI, URL or orientation to the target.
 * Action 1 is the dependency-injection startup: it installs an INFO-level Android logger,
 * registers the App as the Context, loads optional asset properties, initializes WorkManager with
 * a Koin worker factory, and loads the app modules. Every branch except 3 returns Unit.
 */
public final class StartupActionFunction implements Function1<Object, Object> {

    // Selects which action invoke() performs.
    public final int action;

    /**
     * Each action casts this to its own type, such as a view model, the App, a Context or a URL
     * String.
     */
    public final Object target;

    public StartupActionFunction(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        Object obj2 = this.target;
        final Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ErrorAction errorAction = (ErrorAction) obj;
                Intrinsics.checkNotNullParameter(errorAction, "event");
                ((ErrorViewModel) obj2).onEvent(errorAction);
                return unit;
            case 1:
                KoinApplication application = (KoinApplication) obj;
                Intrinsics.checkNotNullParameter(application, "$this$startKoin");
                Level level = Level.INFO;
                Logger logger = new AndroidLogger(level);
                Koin injector = application.getKoin();
                // The logger is installed first so that every later step's messages go through it.
                injector.setupLogger(logger);
                final App app = (App) obj2;
                if (logger.isAt(level)) {
                    Logger logger2 = injector.getLogger();
                    logger2.display(level, "[init] declare Android Context");
                }
                // The App is declared as the Android Context in its own module and loaded before
                // anything else. The rootScope.get(Context) lookups below resolve to it, so this
                // step must come first.
                ContextDeclaration declaration = new ContextDeclaration(app, 0);
                Module contextModule = new Module();
                declaration.invoke(contextModule);
                application.getKoin().loadModules(CollectionsKt.listOf(contextModule), true, false);
                Properties properties = new Properties();
                Scope rootScope = injector.getScopeRegistry().getRootScope();
                Context context = (Context) rootScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                try {
                    AssetManager assets = context.getAssets();
                    String[] names;
                    boolean found;
                    // assets.list("") lists the root of the assets folder; a null asset manager or
                    // a null listing counts as no properties file.
                    if (assets != null && (names = assets.list("")) != null) {
                        found = ArraysKt.contains(names, "koin.properties");
                    } else {
                        found = false;
                    }
                    if (!found) {
                        if (injector.getLogger().isAt(level)) {
                            Logger logger2 = injector.getLogger();
                            logger2.display(level, "[Android-Properties] no assets/koin.properties file to load");
                        }
                    } else {
                        try {
                            InputStream inputStream = context.getAssets().open("koin.properties");
                            try {
                                properties.load(inputStream);
                            } catch (Throwable t) {
                                // The stream is closed and the error is rethrown; the catch below
                                // logs it as an error instead of failing startup.
                                CloseableKt.closeFinally(inputStream, t);
                                throw t;
                            }
                            CloseableKt.closeFinally(inputStream, null);
                            // Loaded properties go into Koin's property registry, where later
                            // definitions can read them.
                            PropertyRegistryExtKt.saveProperties(injector.getPropertyRegistry(), properties);
                            if (injector.getLogger().isAt(level)) {
                                Logger logger2 = injector.getLogger();
                                String message = "[Android-Properties] loaded " + properties.size()
                                        + " properties from assets/koin.properties";
                                Intrinsics.checkNotNullParameter(message, "msg");
                                logger2.display(level, message);
                            }
                        } catch (Exception e) {
                            Logger logger2 = injector.getLogger();
                            String message = "[Android-Properties] error for binding properties : " + e;
                            Intrinsics.checkNotNullParameter(message, "msg");
                            logger2.display(Level.ERROR, message);
                        }
                    }
                } catch (Exception e11) {
                    Logger logger2 = injector.getLogger();
                    String message = "[Android-Properties] error while loading properties from assets/koin.properties : "
                            + e11;
                    Intrinsics.checkNotNullParameter(message, "msg");
                    logger2.display(Level.ERROR, message);
                }
                DelegatingWorkerFactory workerFactory = new DelegatingWorkerFactory();
                KoinWorkerFactory injectedFactory = new KoinWorkerFactory();
                // Workers are created through the delegating factory, which holds the Koin factory
                // so workers can receive injected dependencies.
                workerFactory.addFactory(injectedFactory);
                Configuration.Builder builder = new Configuration.Builder();
                builder.setWorkerFactory(workerFactory);
                Configuration configuration = builder.build();
                KClass contextType = Reflection.getOrCreateKotlinClass(Context.class);
                Context workContext = (Context) rootScope.get(contextType, null, null);
                // The holder lock makes the check and the assignment atomic across threads.
                // Startup throws if both instances are already set. If only defaultInstance exists
                // it is reused, and if neither exists one is created from the application context.
                synchronized (WorkManagerHolder.lock) {
                    WorkManagerHolder instance = WorkManagerHolder.instance;
                    if (instance != null && WorkManagerHolder.defaultInstance != null) {
                        throw new IllegalStateException("WorkManager is already initialized.  Did you try to initialize it manually without disabling WorkManagerInitializer? See WorkManager#initialize(Context, Configuration) or the class level Javadoc for more information.");
                    }
                    if (instance == null) {
                        Context applicationContext = workContext.getApplicationContext();
                        if (WorkManagerHolder.defaultInstance == null) {
                            WorkManagerHolder.defaultInstance = WorkManagerFactory.create(applicationContext, configuration);
                        }
                        WorkManagerHolder.instance = WorkManagerHolder.defaultInstance;
                    }
                }
                Module appModule = AppModuleKt.getAppModule();
                Module dataStorePreferencesModule = DataStorePreferencesModuleKt.getDataStorePreferencesModule();
                Module configAssetProviderModule = ConfigAssetProviderModuleKt.getConfigAssetProviderModule();
                Module workerModule = WorkerModuleKt.getWorkerModule();
                // All eight modules are loaded in one call, after the Context module so their
                // definitions can resolve Context.
                List modules = CollectionsKt.listOf(new Module[]{appModule, dataStorePreferencesModule,
                        configAssetProviderModule, ViewModelModule.module, RepositoryModule.module,
                        NetworkModule.module, UseCaseModule.module, workerModule});
                Logger logger3 = injector.getLogger();
                boolean infoEnabled = logger3.isAt(level);
                // Allowing override lets a later definition replace an earlier one with the same
                // key instead of failing the load.
                boolean allowOverride = true;
                if (infoEnabled) {
                    long nanoTime = System.nanoTime();
                    injector.loadModules(modules, allowOverride, false);
                    // Nanoseconds are divided by 1e6 to get milliseconds, e.g. 2,500,000 ns gives
                    // 2.5 ms.
                    double elapsedMillis = (System.nanoTime() - nanoTime) / 1E06;
                    // The count is taken after loading, so it includes definitions from every
                    // loaded module.
                    int size = injector.getInstanceRegistry().getInstances().size();
                    injector.getLogger().log(level, "Koin started with " + size + " definitions in " + elapsedMillis + " ms");
                } else {
                    injector.loadModules(modules, allowOverride, false);
                }
                return unit;
            case 2:
                ConnectivityState connectivityState = (ConnectivityState) obj;
                Intrinsics.checkNotNullParameter(connectivityState, "event");
                ((LostConnectivityViewModel) obj2).onEvent(connectivityState);
                return unit;
            case 3:
                Context context2 = (Context) obj2;
                DisposableEffectScope disposableScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
                // Orientation 1 is portrait; the activity is found from the Context the effect was
                // built with.
                AttributeResolver.activityOf(context2).setRequestedOrientation(1);
                // The returned disposer is what DisposableEffect runs when the effect leaves
                // composition.
                return new EffectDisposer(2, context2);
            case 4:
                String str = (String) obj2;
                BottomSheetWebView bottomSheetWebView = (BottomSheetWebView) obj;
                Intrinsics.checkNotNullParameter(bottomSheetWebView, "bottomSheetWebView");
                // A null URL leaves the web view untouched.
                if (str != null) {
                    bottomSheetWebView.loadUrl(str);
                }
                return unit;
            case 5:
                Uri uri = (Uri) obj;
                ((UriConsumer) obj2).accept(uri);
                return unit;
            case 6:
                ((ComponentActivity) obj2).setRequestedOrientation(((Integer) obj).intValue());
                return unit;
            default:
                Event event = (Event) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                ((WebViewModel) obj2).onEvent(event);
                return unit;
        }
    }
}
