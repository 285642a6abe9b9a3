package com.example.general.di;

import A7.n_2;

import K6.p_2;

import L6.s_2;

import P4.e;

import Y6.j_2;
import Y6.v_2;

import Y7.c_2;

import android.content.Context;
import android.webkit.CookieManager;

import appearance.ColorsDefaults;
import app.ui.ThemeDefaults;

import c8.a_2;

import com.example.general.data.Base64EncodingProviderImpl;
import com.example.general.data.BuildConfigProviderImpl;
import com.example.general.data.CookiesLocalDataSourceImpl;
import com.example.general.data.DeviceInfoProviderImpl;
import com.example.general.data.FileLoaderImpl;
import com.example.general.data.PreGameUriValidatorImpl;
import com.example.general.data.remoteConfig.FirebaseRemoteConfigProvider;
import com.example.general.data.remoteConfig.FirebaseRemoteConfigProviderImpl;
import com.example.general.utils.CryptoProviderImpl;

import factories.UseCaseFactoryImpl;

import files.FileLoader;

import keystore.SecurityStoreImpl;

import core.provider.Base64Encoder;
import core.provider.BuildConfigProvider;
import core.provider.DeviceInfoProvider;

import security.CryptoProvider;
import security.SecurityStore;

import settings.SettingsDataSourceImpl;

import sources.CookiesDataSource;
import sources.SettingsDataSource;
import sources.UriValidator;

import theme.ColorsProvider;
import theme.ThemeProvider;

import usecase.UseCaseFactory;

/**
 * Holds the app-wide definitions and lists four feature modules with them. The module is built
 * once when the class initializes, so every call to getAppModule returns the same instance.
 */
public final class AppModuleKt {

    private static final a_2 appModule;

    static {
        a_2 module = new a_2();
        // The static field is assigned only after every definition has been added.
        configureAppModule(module);
        appModule = module;
    }

    public static final a_2 getAppModule() {
        return appModule;
    }

    private static final p_2 configureAppModule(a_2 $this$module) {
        j_2.f("$this$module", $this$module);
        e8.b_2 rootQualifier = f8.a_2.c;
        // Every definition from here up to the use-case factory is of the Singleton kind and is
        // wrapped in a8.c_2. The Factory kind further down is wrapped in a8.a_2, and new entries
        // should keep the same pairing.
        c_2 singleton = c_2.Singleton;
        Y7.b_2 definition = new Y7.b_2(rootQualifier, v_2.a(SettingsDataSource.class), null,
                (scope, parameters) -> createSettingsDataSource((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition));
        Y7.b_2 definition1 = new Y7.b_2(rootQualifier, v_2.a(FileLoader.class), null,
                (scope, parameters) -> createFileLoader((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition1));
        Y7.b_2 definition2 = new Y7.b_2(rootQualifier, v_2.a(DeviceInfoProvider.class), null,
                (scope, parameters) -> createDeviceInfoProvider((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition2));
        Y7.b_2 definition3 = new Y7.b_2(rootQualifier, v_2.a(SecurityStore.class), null,
                (scope, parameters) -> createSecurityStore((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition3));
        Y7.b_2 definition4 = new Y7.b_2(rootQualifier, v_2.a(CryptoProvider.class), null,
                (scope, parameters) -> createCryptoProvider((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition4));
        Y7.b_2 definition5 = new Y7.b_2(rootQualifier, v_2.a(CookiesDataSource.class), null,
                (scope, parameters) -> createCookiesDataSource((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition5));
        Y7.b_2 definition6 = new Y7.b_2(rootQualifier, v_2.a(UriValidator.class), null,
                (scope, parameters) -> createUriValidator((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition6));
        // The banned-domains module also resolves FirebaseRemoteConfigProvider, so this definition
        // must be loaded whenever that module is.
        Y7.b_2 definition7 = new Y7.b_2(rootQualifier, v_2.a(FirebaseRemoteConfigProvider.class), null,
                (scope, parameters) -> createRemoteConfigProvider((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition7));
        Y7.b_2 definition8 = new Y7.b_2(rootQualifier, v_2.a(BuildConfigProvider.class), null,
                (scope, parameters) -> createBuildConfigProvider((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition8));
        Y7.b_2 definition9 = new Y7.b_2(rootQualifier, v_2.a(Base64Encoder.class), null,
                (scope, parameters) -> createBase64Encoder((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition9));
        // Long, String and Boolean are plain types, so these three values are told apart only by
        // their qualifier strings. A lookup must pass exactly the same string, or it will not
        // match these definitions.
        e8.b_2 tokenHashQualifier = e.I("koin-app-token-hash");
        Y7.b_2 definition10 = new Y7.b_2(rootQualifier, v_2.a(Long.class), tokenHashQualifier,
                (scope, parameters) -> createAppTokenHash((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition10));
        e8.b_2 appIdQualifier = e.I("koin-real-app-id");
        Y7.b_2 definition11 = new Y7.b_2(rootQualifier, v_2.a(String.class), appIdQualifier,
                (scope, parameters) -> createAppId((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition11));
        e8.b_2 debugQualifier = e.I("koin-is-debug");
        Y7.b_2 definition12 = new Y7.b_2(rootQualifier, v_2.a(Boolean.class), debugQualifier,
                (scope, parameters) -> createIsDebug((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition12));
        Y7.b_2 definition13 = new Y7.b_2(rootQualifier, v_2.a(ThemeProvider.class), null,
                (scope, parameters) -> createThemeProvider((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition13));
        Y7.b_2 definition14 = new Y7.b_2(rootQualifier, v_2.a(ColorsProvider.class), null,
                (scope, parameters) -> createColorsProvider((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition14));
        // UseCaseFactory is the only Factory definition in this module, so each lookup builds a
        // new UseCaseFactoryImpl.
        c_2 factory = c_2.Factory;
        Y7.b_2 definition15 = new Y7.b_2(rootQualifier, v_2.a(UseCaseFactory.class), null,
                (scope, parameters) -> createUseCaseFactory((g8.a_2) scope, (d8.a_2) parameters), factory);
        $this$module.a(new a8.a_2(definition15));
        // Calling each getter runs that module's static initializer if it has not run yet. This
        // means all four modules are fully configured before they are attached here.
        a_2[] moduleArr = {
                LostNetworkScreenModuleKt.getLostNetworkScreenModule(),
                LoadingScreenModuleKt.getLoadingScreenModule(),
                BannedDomainsModuleKt.getBannedDomainsModule(),
                FunnelLocalModuleKt.getFunnelLocalModule()};
        s_2.R($this$module.e, moduleArr);
        return p_2.a;
    }

    private static final SettingsDataSource createSettingsDataSource(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        return new SettingsDataSourceImpl(n_2.l($this$single));
    }

    private static final FileLoader createFileLoader(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        return new FileLoaderImpl(n_2.l($this$single));
    }

    /**
     * This value is fixed and ignores both the scope and the parameters. The int literal is
     * widened to long and is served as Long under the "koin-app-token-hash" qualifier.
     */
    private static final long createAppTokenHash(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        return 731894398;
    }

    private static final String createAppId(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        return "com.example.app";
    }

    private static final boolean createIsDebug(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        // This always returns false, whatever the build, so code reading the "koin-is-debug" value
        // always gets false.
        return false;
    }

    private static final ThemeProvider createThemeProvider(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        // This hands out the shared ThemeDefaults object, so the singleton creates no extra
        // instance.
        return ThemeDefaults.INSTANCE;
    }

    private static final ColorsProvider createColorsProvider(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        // As with the theme, this returns the shared ColorsDefaults object.
        return ColorsDefaults.INSTANCE;
    }

    private static final UseCaseFactory createUseCaseFactory(g8.a_2 $this$factory, d8.a_2 it) {
        j_2.f("$this$factory", $this$factory);
        j_2.f("it", it);
        return new UseCaseFactoryImpl();
    }

    private static final DeviceInfoProvider createDeviceInfoProvider(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        // Context is resolved from the container, so a Context definition must be present when
        // this provider is first requested.
        return new DeviceInfoProviderImpl((Context) $this$single.a(null, v_2.a(Context.class), null));
    }

    private static final SecurityStore createSecurityStore(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        return new SecurityStoreImpl();
    }

    private static final CryptoProvider createCryptoProvider(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        return new CryptoProviderImpl();
    }

    private static final CookiesDataSource createCookiesDataSource(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        // This is the process-wide Android cookie store used by WebViews, so cookies read or
        // written through this data source are the ones WebView pages see.
        CookieManager cookieManager = CookieManager.getInstance();
        j_2.e("getInstance(...)", cookieManager);
        return new CookiesLocalDataSourceImpl(cookieManager);
    }

    private static final UriValidator createUriValidator(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        return new PreGameUriValidatorImpl();
    }

    private static final FirebaseRemoteConfigProvider createRemoteConfigProvider(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        return new FirebaseRemoteConfigProviderImpl();
    }

    private static final BuildConfigProvider createBuildConfigProvider(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        return new BuildConfigProviderImpl();
    }

    private static final Base64Encoder createBase64Encoder(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        return new Base64EncodingProviderImpl();
    }
}
