/*
 * Builds the application's root Koin module once and hands it to startup code. The static
 * initializer fills a fresh Module through configureAppModule. That method registers one
 * definition per service interface, plus three named constants, and then attaches four feature
 * modules, so loading this one module loads them too. Each registered lambda forwards to a private
 * create method. Koin calls that method when the type is first requested for singletons, or on
 * every request for the factory, and the method resolves its own inputs from the calling scope at
 * that moment.
 */
package com.example.general.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import kotlin.collections.CollectionsKt;

import org.koin.core.qualifier.QualifierKt;

import kotlin.Unit;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.definition.Kind;

import android.content.Context;
import android.webkit.CookieManager;

import app.ui.AppColors;
import app.ui.ThemeDefaults;

import org.koin.core.module.Module;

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

import update.FileLoader;

import validation.PreGameUriValidator;

import keystore.SecurityStoreImpl;

import core.provider.Base64Encoder;
import core.provider.BuildConfigProvider;
import core.provider.DeviceInfoProvider;

import security.CryptoProvider;
import security.SecurityStore;

import settings.SettingsDataSourceImpl;

import domain.CookiesLocalDataSource;
import sources.SettingsDataSource;

import theme.AppPalette;
import theme.AppTextStyles;

import usecase.UseCaseFactory;

public final class AppModuleKt {

    /**
     * Assigned exactly once, in the static initializer, so every call to getAppModule in the
     * process returns the same Module object and its definitions are not registered twice.
     */
    private static final Module appModule;

    static {
        // The module is configured in a local variable and stored in the field only after
        // configureAppModule returns, so the field never holds a half-filled module.
        Module module = new Module();
        configureAppModule(module);
        appModule = module;
    }

    public static final Module getAppModule() {
        return appModule;
    }

    /**
     * Registers every root-scope definition on the given module; the returned Unit is discarded by
     * the static initializer, so the method matters only for its side effects on the module.
     */
    private static final Unit configureAppModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Every definition below is bound to Koin's root scope, so instances live for the whole
        // Koin application rather than for a child scope.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        // Each BeanDefinition pairs one primary type with a creation lambda and an empty list of
        // secondary types, so the instance can be looked up only by that interface: asking Koin
        // for SettingsDataSourceImpl itself would find no definition.
        BeanDefinition definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SettingsDataSource.class), null,
                (scope, parameters) -> createSettingsDataSource((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        // SingleInstanceFactory caches the first instance it creates and returns it on later
        // lookups, so every consumer of SettingsDataSource shares one SettingsDataSourceImpl.
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition));
        // Registration order is not dependency order; each creator runs only when its type is
        // requested, by which point the definitions of all loaded modules are indexed.
        BeanDefinition definition1 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FileLoader.class), null,
                (scope, parameters) -> createFileLoader((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition1));
        BeanDefinition definition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null,
                (scope, parameters) -> createDeviceInfoProvider((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition2));
        BeanDefinition definition3 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SecurityStore.class), null,
                (scope, parameters) -> createSecurityStore((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition3));
        BeanDefinition definition4 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CryptoProvider.class), null,
                (scope, parameters) -> createCryptoProvider((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition4));
        BeanDefinition definition5 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CookiesLocalDataSource.class), null,
                (scope, parameters) -> createCookiesDataSource((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition5));
        BeanDefinition definition6 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PreGameUriValidator.class), null,
                (scope, parameters) -> createUriValidator((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition6));
        BeanDefinition definition7 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FirebaseRemoteConfigProvider.class), null,
                (scope, parameters) -> createRemoteConfigProvider((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition7));
        BeanDefinition definition8 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null,
                (scope, parameters) -> createBuildConfigProvider((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition8));
        BeanDefinition definition9 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Base64Encoder.class), null,
                (scope, parameters) -> createBase64Encoder((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition9));
        // Values of general types are registered under named qualifiers because the type alone
        // would be ambiguous; a lookup must give the type and this exact name, so a request for
        // Long with no qualifier or another name will not find it.
        Qualifier tokenHashQualifier = QualifierKt.named("koin-app-token-hash");
        // The Kotlin class for java.lang.Long is the key Koin matches on; the primitive long that
        // createAppTokenHash returns is boxed when the lambda returns it.
        BeanDefinition definition10 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Long.class), tokenHashQualifier,
                (scope, parameters) -> createAppTokenHash((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition10));
        Qualifier appIdQualifier = QualifierKt.named("koin-real-app-id");
        BeanDefinition definition11 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(String.class), appIdQualifier,
                (scope, parameters) -> createAppId((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition11));
        Qualifier debugQualifier = QualifierKt.named("koin-is-debug");
        BeanDefinition definition12 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Boolean.class), debugQualifier,
                (scope, parameters) -> createIsDebug((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition12));
        BeanDefinition definition13 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AppTextStyles.class), null,
                (scope, parameters) -> createThemeProvider((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition13));
        BeanDefinition definition14 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AppPalette.class), null,
                (scope, parameters) -> createColorsProvider((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition14));
        // The last definition switches kind: a factory produces a new instance on every request
        // instead of caching one.
        Kind factory = Kind.Factory;
        BeanDefinition definition15 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UseCaseFactory.class), null,
                (scope, parameters) -> createUseCaseFactory((Scope) scope, (ParametersHolder) parameters), factory, CollectionsKt.emptyList());
        // FactoryInstanceFactory calls createUseCaseFactory on each lookup, so two consumers
        // receive two separate UseCaseFactoryImpl objects.
        $this$module.indexPrimaryType(new FactoryInstanceFactory(definition15));
        // These modules are attached as included modules, so loading appModule also loads them;
        // for example, the banned-domains module can then resolve the FirebaseRemoteConfigProvider
        // registered above.
        Module[] moduleArr = {
                LostNetworkScreenModuleKt.getLostNetworkScreenModule(),
                LoadingScreenModuleKt.getLoadingScreenModule(),
                BannedDomainsModuleKt.getBannedDomainsModule(),
                FunnelLocalModuleKt.getFunnelLocalModule()};
        $this$module.includes(moduleArr);
        return Unit.INSTANCE;
    }

    /**
     * Built from the Android context that Koin was given at startup, so the Koin application must
     * be started with an Android context before this type is requested.
     */
    private static final SettingsDataSource createSettingsDataSource(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SettingsDataSourceImpl(ModuleExtKt.androidContext($this$single));
    }

    private static final FileLoader createFileLoader(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FileLoaderImpl(ModuleExtKt.androidContext($this$single));
    }

    /**
     * Returns a fixed constant and computes nothing; consumers receive it boxed as Long under the
     * "koin-app-token-hash" name.
     */
    private static final long createAppTokenHash(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return 731894398;
    }

    /**
     * Returns the same literal for every lookup of String under "koin-real-app-id"; nothing is
     * read from the Context or the scope.
     */
    private static final String createAppId(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return "com.example.app";
    }

    /**
     * Always false, whatever the build, so any behaviour keyed on the "koin-is-debug" binding is
     * controlled only by this literal.
     */
    private static final boolean createIsDebug(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return false;
    }

    /**
     * Returns the static ThemeDefaults instance instead of constructing one, so the AppTextStyles
     * binding and that static field are the same object.
     */
    private static final AppTextStyles createThemeProvider(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return ThemeDefaults.instance;
    }

    /**
     * Ignores both the scope and the parameters; the singleton binding just stores the AppColors
     * object it returns.
     */
    private static final AppPalette createColorsProvider(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // As with the theme, this returns the shared AppColors object.
        return AppColors.instance;
    }

    /**
     * Ignores the scope and parameters; because the kind is factory, this runs on every
     * UseCaseFactory lookup.
     */
    private static final UseCaseFactory createUseCaseFactory(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UseCaseFactoryImpl();
    }

    private static final DeviceInfoProvider createDeviceInfoProvider(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the Context registered in the scope with no qualifier and passes it to the
        // implementation; the lookup fails if no such Context definition is loaded.
        return new DeviceInfoProviderImpl((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    private static final SecurityStore createSecurityStore(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes no dependencies from the scope; as a singleton, the SecurityStoreImpl is shared by
        // every consumer of SecurityStore.
        return new SecurityStoreImpl();
    }

    private static final CryptoProvider createCryptoProvider(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes no dependencies from the scope; one CryptoProviderImpl serves every consumer of
        // CryptoProvider.
        return new CryptoProviderImpl();
    }

    private static final CookiesLocalDataSource createCookiesDataSource(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // CookieManager.getInstance returns the process-wide WebView cookie manager, so this data
        // source works on the same cookie store as the WebViews in the app.
        CookieManager cookieManager = CookieManager.getInstance();
        // Checks the platform return value, so a null fails here when the data source is created
        // rather than later inside it.
        Intrinsics.checkNotNullExpressionValue(cookieManager, "getInstance(...)");
        return new CookiesLocalDataSourceImpl(cookieManager);
    }

    private static final PreGameUriValidator createUriValidator(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes no dependencies from the scope; the singleton kind means one validator instance is
        // reused for every check.
        return new PreGameUriValidatorImpl();
    }

    private static final FirebaseRemoteConfigProvider createRemoteConfigProvider(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Other modules resolve this singleton by its interface; ReservedDomainProviderImpl in the
        // banned-domains module receives this same instance.
        return new FirebaseRemoteConfigProviderImpl();
    }

    private static final BuildConfigProvider createBuildConfigProvider(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes no dependencies from the scope; one BuildConfigProviderImpl serves every consumer
        // of BuildConfigProvider.
        return new BuildConfigProviderImpl();
    }

    private static final Base64Encoder createBase64Encoder(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Bound under the Base64Encoder interface although the implementation class is named
        // Base64EncodingProviderImpl; consumers must request Base64Encoder.
        return new Base64EncodingProviderImpl();
    }
}
