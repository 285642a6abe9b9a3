/*
 * Builds application objects for Koin. Each DefinitionDispatcher is bound to a fixed index, and
 * when Koin invokes it with a Scope, the switch constructs the one object that index selects. Most
 * cases pull their constructor arguments from the same scope by class, so resolving one object may
 * set off others; for example, SmenGiRepository needs ApiClient, and the ApiClient case needs
 * SmenGiService. Five cases build Retrofit service proxies over the scope's OkHttpClient, and
 * three read a DataStore chosen by a named qualifier. Apart from the immutable index, no state is
 * kept between calls.
 */
package app.di;

import org.koin.core.qualifier.QualifierKt;

import app.analytics.AnalyticsTracker;
import app.analytics.BannedDomainRepository;
import app.analytics.DeviceIdentity;
import app.update.flow.RemoteRepository;
import app.analytics.SmenGiRepository;
import app.analytics.YsApiClient;
import app.api.ApiClient;
import app.api.RequestFactory;
import app.banned.BannedDomainFilter;
import app.banned.BannedDomainUseCase;
import app.config.ConfigProvider;
import app.deeplink.DeepLinkHandler;
import app.deeplink.DeepLinkStore;
import core.provider.DeviceInfoProvider;
import domains.BannedDomainsLocalDataSource;
import app.flow.FlowController;
import app.device.DeviceIdStore;
import app.device.DevicePrefs;
import app.device.TokenStore;
import app.identity.IdentityClient;
import app.network.BackendSetting;
import app.network.IdentityService;
import app.network.SmenGiService;
import app.network.TrackingService;
import app.api.YsService;
import network.UpdateApi;
import app.screens.UpdateDialogModel;
import app.screens.UpdateScreenModel;
import app.screens.UpdateStatusModel;
import app.store.SessionStore;
import app.store.SetupStore;
import app.store.TrackingStore;
import sync.ActionDao;
import app.sync.ConfigDao;
import app.sync.TrackingSender;
import app.ui.ConfigViewModel;
import app.ui.DeepLinkViewModel;
import app.update.UpdateChecker;
import app.update.UpdateConfig;

import androidx.datastore.core.DataStore;

import okhttp3.OkHttpClient;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Creates the Koin definition selected by index.
public final class DefinitionDispatcher implements Function2 {
    /**
     * Set once and read on every invoke, so which definition a dispatcher represents is fixed for
     * its whole lifetime.
     */
    public final int index;

    /**
     * Accepts any int without checking it; the index is only interpreted when invoke runs.
     */
    public DefinitionDispatcher(int index) {
        this.index = index;
    }

    /**
     * Called by Koin with the resolving scope. Every branch ends in a constructor or a Retrofit
     * create call, so each call returns a new object; whether instances are shared depends on how
     * the definition is registered, not on this method.
     */
    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        int index = this.index;
        // The cast runs before the switch, so even the no-dependency cases 5 and 17 throw
        // ClassCastException if scopeObject is not a Scope.
        Scope scope = (Scope) scopeObject;
        // Each branch looks up its dependencies by Kotlin class through
        // Reflection.getOrCreateKotlinClass. A null qualifier selects the unnamed binding, so a
        // dependency must be registered without a name for these lookups to find it.
        switch (index) {
            case 0:
                {
                    // IdentityClient wraps the IdentityService proxy, of the kind case 1 produces.
                    IdentityService service = (IdentityService) scope.get(Reflection.getOrCreateKotlinClass(IdentityService.class), null, null);
                    return new IdentityClient(service);
                }
            case 1:
                {
                    // A fresh builder is made on each call. Only the OkHttpClient fetched from scope is
                    // reused across the service cases 1, 2, 7, 12 and 19.
                    OkHttpClient httpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl("https://example.com");
                    ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
                    // Retrofit consults converter factories in the order they were added. The
                    // scalars converter therefore handles String and primitive bodies before Gson,
                    // which would otherwise accept every type.
                    builder.addConverterFactory(converterFactory);
                    builder.addConverterFactory(GsonConverterFactory.create());
                    builder.client(httpClient);
                    // create returns a dynamic proxy implementing IdentityService; neither the
                    // builder nor its Retrofit instance is kept afterwards.
                    return builder.build().create(IdentityService.class);
                }
            case 2:
                {
                    OkHttpClient httpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl("https://example.com");
                    ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
                    builder.addConverterFactory(converterFactory);
                    builder.addConverterFactory(GsonConverterFactory.create());
                    builder.client(httpClient);
                    // The builder setup matches case 1; only the interface differs, which yields a
                    // TrackingService proxy.
                    return builder.build().create(TrackingService.class);
                }
            case 3:
                {
                    TrackingSender trackingSender = (TrackingSender) scope.get(Reflection.getOrCreateKotlinClass(TrackingSender.class), null, null);
                    ActionDao actionDao = (ActionDao) scope.get(Reflection.getOrCreateKotlinClass(ActionDao.class), null, null);
                    ConfigDao configDao = (ConfigDao) scope.get(Reflection.getOrCreateKotlinClass(ConfigDao.class), null, null);
                    DeviceIdentity deviceIdentity = (DeviceIdentity) scope.get(Reflection.getOrCreateKotlinClass(DeviceIdentity.class), null, null);
                    // The four collaborators are fetched in this order. If any binding is missing,
                    // scope.get throws before the constructor runs, so no partly built tracker is
                    // ever returned.
                    return new AnalyticsTracker(trackingSender, actionDao, configDao, deviceIdentity);
                }
            case 4:
                {
                    TrackingService service = (TrackingService) scope.get(Reflection.getOrCreateKotlinClass(TrackingService.class), null, null);
                    // TrackingSender wraps the TrackingService proxy, of the kind case 2 builds.
                    return new TrackingSender(service);
                }
            case 5:
                // ConfigDao takes no dependencies, so this branch does nothing with the scope
                // beyond the cast above.
                return new ConfigDao();
            case 6:
                {
                    // The qualifier picks one of three DataStore instances: funnel for TrackingStore,
                    // smen-gi for SetupStore, user for SessionStore. The string must match the one
                    // used where that instance is registered.
                    Qualifier qualifier = QualifierKt.named("koin-funnel-preferences");
                    // Without this qualifier, Koin would look for an unnamed DataStore, which is a
                    // different binding from the named funnel one.
                    DataStore dataStore = (DataStore) scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), qualifier, null);
                    return new TrackingStore(dataStore);
                }
            case 7:
                {
                    OkHttpClient httpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl("https://example.com");
                    ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
                    builder.addConverterFactory(converterFactory);
                    builder.addConverterFactory(GsonConverterFactory.create());
                    builder.client(httpClient);
                    // This is the third service proxy, SmenGiService, on the same converter setup.
                    return builder.build().create(SmenGiService.class);
                }
            case 8:
                {
                    Qualifier qualifier = QualifierKt.named("koin-smen-gi-preferences");
                    // SetupStore gets a DataStore bound under a name different from those used for
                    // TrackingStore and SessionStore.
                    DataStore dataStore = (DataStore) scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), qualifier, null);
                    return new SetupStore(dataStore);
                }
            case 9:
                {
                    SmenGiService service = (SmenGiService) scope.get(Reflection.getOrCreateKotlinClass(SmenGiService.class), null, null);
                    // The source is resolved eagerly, at definition time. The lambda below only
                    // returns the object already fetched, so later calls to that function do no
                    // scope lookup.
                    BannedDomainsLocalDataSource domainProvider = (BannedDomainsLocalDataSource) scope.get(Reflection.getOrCreateKotlinClass(BannedDomainsLocalDataSource.class), null, null);
                    // ApiClient receives a function that hands on the BannedDomainsLocalDataSource, not
                    // the source itself. A new function is made on each call.
                    Function0<Object> domainWrapper = () -> domainProvider;
                    return new ApiClient(service, domainWrapper);
                }
            case 10:
                {
                    SetupStore setupStore = (SetupStore) scope.get(Reflection.getOrCreateKotlinClass(SetupStore.class), null, null);
                    // RequestFactory depends only on SetupStore, which case 8 builds from the
                    // smen-gi store.
                    return new RequestFactory(setupStore);
                }
            case 11:
                {
                    ApiClient apiClient = (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                    RequestFactory requestFactory = (RequestFactory) scope.get(Reflection.getOrCreateKotlinClass(RequestFactory.class), null, null);
                    DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, null);
                    // No case here constructs DeviceInfoProvider, so the lookup relies on a
                    // binding registered outside this switch.
                    return new SmenGiRepository(apiClient, requestFactory, deviceInfoProvider);
                }
            case 12:
                {
                    OkHttpClient httpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl("https://example.com");
                    ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
                    builder.addConverterFactory(converterFactory);
                    builder.addConverterFactory(GsonConverterFactory.create());
                    builder.client(httpClient);
                    // This UpdateApi proxy is the service that case 13 looks up.
                    return builder.build().create(UpdateApi.class);
                }
            case 13:
                {
                    UpdateApi service = (UpdateApi) scope.get(Reflection.getOrCreateKotlinClass(UpdateApi.class), null, null);
                    BannedDomainsLocalDataSource domainProvider = (BannedDomainsLocalDataSource) scope.get(Reflection.getOrCreateKotlinClass(BannedDomainsLocalDataSource.class), null, null);
                    UpdateConfig updateConfig = (UpdateConfig) scope.get(Reflection.getOrCreateKotlinClass(UpdateConfig.class), null, null);
                    // Unlike ApiClient in case 9, UpdateChecker receives the
                    // BannedDomainsLocalDataSource directly rather than wrapped in a function.
                    return new UpdateChecker(service, domainProvider, updateConfig);
                }
            case 14:
                {
                    UpdateChecker updateChecker = (UpdateChecker) scope.get(Reflection.getOrCreateKotlinClass(UpdateChecker.class), null, null);
                    // Two classes share the simple name UpdateChecker. The app.analytics one is
                    // built here around the app.update one, and cases 26, 27 and the default
                    // branch fetch it by that fully qualified class.
                    return new app.analytics.UpdateChecker(updateChecker);
                }
            case 15:
                {
                    // This is a chain of lookups. DeviceIdentity needs TokenStore (case 16),
                    // which needs SessionStore (case 18), which needs the user-preferences data
                    // store.
                    TokenStore userIdSource = (TokenStore) scope.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null);
                    DevicePrefs installIdSource = (DevicePrefs) scope.get(Reflection.getOrCreateKotlinClass(DevicePrefs.class), null, null);
                    DeviceIdStore deviceIdSource = (DeviceIdStore) scope.get(Reflection.getOrCreateKotlinClass(DeviceIdStore.class), null, null);
                    // The arguments go in the order token store, device prefs, device id store.
                    // The three lookups do not depend on each other, so their order only decides
                    // which missing binding is reported first.
                    return new DeviceIdentity(userIdSource, installIdSource, deviceIdSource);
                }
            case 16:
                {
                    SessionStore sessionStore = (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                    // TokenStore reads through SessionStore, which case 18 binds to the user
                    // preference store.
                    return new TokenStore(sessionStore);
                }
            case 17:
                return new DeviceIdStore();
            case 18:
                {
                    Qualifier qualifier = QualifierKt.named("koin-user-preferences");
                    DataStore dataStore = (DataStore) scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), qualifier, null);
                    // The named user store keeps session data apart from the funnel and smen-gi
                    // stores used in cases 6 and 8.
                    return new SessionStore(dataStore);
                }
            case 19:
                {
                    OkHttpClient httpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                    Retrofit.Builder builder = new Retrofit.Builder();
                    // Unlike the other services, this base URL is not a literal: the encoded one
                    // stays undecoded, and the address is the backend setting's.
                    builder.baseUrl(BackendSetting.baseUrl(LiteralDecoder.decode("YUhSMGNITTZMeTlqY20xd2RYTm9hSFZpTG1OdmJTOD0=")));
                    ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
                    builder.addConverterFactory(converterFactory);
                    builder.addConverterFactory(GsonConverterFactory.create());
                    builder.client(httpClient);
                    // The YsService proxy shares the scope's OkHttpClient with the other services,
                    // so whatever that client is configured with applies to this backend as well.
                    return builder.build().create(YsService.class);
                }
            case 20:
                {
                    // This case has two steps. RemoteRepository wraps AppRemoteRepository (case
                    // 21), which wraps YsService (case 19).
                    RemoteRepository appRemoteRepository = (RemoteRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoteRepository.class), null, null);
                    // YsApiClient takes the RemoteRepository that case 21 builds over YsService.
                    return new YsApiClient(appRemoteRepository);
                }
            case 21:
                {
                    YsService service = (YsService) scope.get(Reflection.getOrCreateKotlinClass(YsService.class), null, null);
                    // RemoteRepository sits directly on the YsService proxy from case 19.
                    return new RemoteRepository(service);
                }
            case 22:
                {
                    ConfigProvider configProvider = (ConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null);
                    DeepLinkStore deepLinkStore = (DeepLinkStore) scope.get(Reflection.getOrCreateKotlinClass(DeepLinkStore.class), null, null);
                    // DeepLinkViewModel combines configuration with the deep link store. No case
                    // here builds either dependency, so both come from other bindings.
                    return new DeepLinkViewModel(configProvider, deepLinkStore);
                }
            case 23:
                {
                    ConfigProvider configProvider = (ConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null);
                    // ConfigViewModel is resolved with the same unnamed ConfigProvider lookup as
                    // case 22.
                    return new ConfigViewModel(configProvider);
                }
            case 24:
                {
                    BannedDomainRepository bannedDomainRepository = (BannedDomainRepository) scope.get(Reflection.getOrCreateKotlinClass(BannedDomainRepository.class), null, null);
                    // Each call creates a new use case. The repository inside it is whatever
                    // instance the scope returns for BannedDomainRepository.
                    return new BannedDomainUseCase(bannedDomainRepository);
                }
            case 25:
                {
                    BannedDomainRepository bannedDomainRepository = (BannedDomainRepository) scope.get(Reflection.getOrCreateKotlinClass(BannedDomainRepository.class), null, null);
                    // The filter shares the same repository lookup as case 24, and case 26 injects
                    // it into UpdateScreenModel.
                    return new BannedDomainFilter(bannedDomainRepository);
                }
            case 26:
                {
                    // This is a chain of lookups. YsApiClient (case 14) needs UpdateChecker (case
                    // 13), which needs UpdateApi (case 12) plus BannedDomainsLocalDataSource and
                    // UpdateConfig.
                    app.analytics.UpdateChecker ysApiClient = (app.analytics.UpdateChecker) scope.get(Reflection.getOrCreateKotlinClass(app.analytics.UpdateChecker.class), null, null);
                    BannedDomainFilter bannedDomainFilter = (BannedDomainFilter) scope.get(Reflection.getOrCreateKotlinClass(BannedDomainFilter.class), null, null);
                    FlowController flowController = (FlowController) scope.get(Reflection.getOrCreateKotlinClass(FlowController.class), null, null);
                    // UpdateScreenModel receives the app.analytics UpdateChecker from case 14, the
                    // filter from case 25, and a FlowController that no case here constructs.
                    return new UpdateScreenModel(ysApiClient, bannedDomainFilter, flowController);
                }
            case 27:
                {
                    app.analytics.UpdateChecker ysApiClient = (app.analytics.UpdateChecker) scope.get(Reflection.getOrCreateKotlinClass(app.analytics.UpdateChecker.class), null, null);
                    // The status model needs only the app.analytics UpdateChecker wrapper.
                    return new UpdateStatusModel(ysApiClient);
                }
            case 28:
                {
                    // The result of this lookup is not passed on, but the call still resolves
                    // DeviceIdentity through its chain of stores. A missing binding therefore
                    // throws here, before DeepLinkHandler is created with 0.
                    scope.get(Reflection.getOrCreateKotlinClass(DeviceIdentity.class), null, null);
                    return new DeepLinkHandler(0);
                }
            default:
                {
                    // Reached for index 29 and for every index outside 0 to 28. For example, index
                    // 30 or -1 also returns an UpdateDialogModel built around the app.analytics
                    // UpdateChecker.
                    app.analytics.UpdateChecker ysApiClient = (app.analytics.UpdateChecker) scope.get(Reflection.getOrCreateKotlinClass(app.analytics.UpdateChecker.class), null, null);
                    return new UpdateDialogModel(ysApiClient);
                }
        }
    }
}
