package app.di;

import C0.l_2;

import Y6.v_2;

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
import app.domains.DomainProvider;
import app.flow.FlowController;
import app.identity.DeviceIdSource;
import app.identity.IdentityClient;
import app.identity.InstallIdSource;
import app.identity.UserIdSource;
import app.network.IdentityService;
import app.network.RemoteService;
import app.network.SmenGiService;
import app.network.TrackingService;
import app.network.UpdateService;
import app.remote.AppRemoteRepository;
import app.screens.UpdateDialogModel;
import app.screens.UpdateScreenModel;
import app.screens.UpdateStatusModel;
import app.store.SessionStore;
import app.store.SetupStore;
import app.store.TrackingStore;
import app.sync.ActionDao;
import app.sync.ConfigDao;
import app.sync.TrackingSender;
import app.ui.ConfigViewModel;
import app.ui.DeepLinkViewModel;
import app.update.UpdateChecker;
import app.update.UpdateConfig;

import java.util.ArrayList;

import s7.u_2;

// Creates the Koin definition selected by index.
public final class DefinitionDispatcher implements X6.e {
    /**
     * Fixed at construction, so one instance always builds the same kind of object on every
     * invoke.
     */
    public final int index;

    public DefinitionDispatcher(int index) {
        this.index = index;
    }

    /**
     * parametersObject is never read. Any index outside 0 to 28, including negative values, falls
     * to the default branch and yields an UpdateDialogModel.
     */
    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        int index = this.index;
        // The cast runs before the switch, so even the no-dependency cases 5 and 17 throw
        // ClassCastException if scopeObject is not a g8.a_2.
        g8.a_2 scope = (g8.a_2) scopeObject;
        switch (index) {
            case 0:
                {
                    // Every lookup result is cast to the expected type. A definition of another
                    // type registered under that class fails here with ClassCastException, not at
                    // registration.
                    IdentityService service = (IdentityService) scope.a(null, v_2.a(IdentityService.class), null);
                    return new IdentityClient(service);
                }
            case 1:
                {
                    // A fresh builder is made on each call. Only the u_2 fetched from scope is
                    // reused across the service cases 1, 2, 7, 12 and 19.
                    u_2 httpClient = (u_2) scope.a(null, v_2.a(u_2.class), null);
                    l_2 builder = new l_2(3);
                    builder.i("https://example.com");
                    k8.c_2 converterFactory = new k8.c_2();
                    // Cases 2, 7, 12 and 19 repeat these steps, so a change here has to be made in
                    // all five.
                    ArrayList converterFactories = (ArrayList) builder.q;
                    converterFactories.add(converterFactory);
                    converterFactories.add(j8.a_2.c());
                    builder.s = httpClient;
                    return builder.j().f(IdentityService.class);
                }
            case 2:
                {
                    u_2 httpClient = (u_2) scope.a(null, v_2.a(u_2.class), null);
                    l_2 builder = new l_2(3);
                    builder.i("https://example.com");
                    k8.c_2 converterFactory = new k8.c_2();
                    ArrayList converterFactories = (ArrayList) builder.q;
                    converterFactories.add(converterFactory);
                    converterFactories.add(j8.a_2.c());
                    builder.s = httpClient;
                    return builder.j().f(TrackingService.class);
                }
            case 3:
                {
                    // This is a chain of lookups. AnalyticsTracker needs TrackingSender (case 4),
                    // which needs TrackingService (case 2).
                    TrackingSender trackingSender = (TrackingSender) scope.a(null, v_2.a(TrackingSender.class), null);
                    ActionDao actionDao = (ActionDao) scope.a(null, v_2.a(ActionDao.class), null);
                    ConfigDao configDao = (ConfigDao) scope.a(null, v_2.a(ConfigDao.class), null);
                    DeviceIdentity deviceIdentity = (DeviceIdentity) scope.a(null, v_2.a(DeviceIdentity.class), null);
                    return new AnalyticsTracker(trackingSender, actionDao, configDao, deviceIdentity);
                }
            case 4:
                {
                    TrackingService service = (TrackingService) scope.a(null, v_2.a(TrackingService.class), null);
                    return new TrackingSender(service);
                }
            case 5:
                return new ConfigDao();
            case 6:
                {
                    // The qualifier picks one of three u1.i instances: funnel for TrackingStore,
                    // smen-gi for SetupStore, user for SessionStore. The string must match the one
                    // used where that instance is registered.
                    e8.b_2 qualifier = P4.e.I("koin-funnel-preferences");
                    u1.i dataStore = (u1.i) scope.a(null, v_2.a(u1.i.class), qualifier);
                    return new TrackingStore(dataStore);
                }
            case 7:
                {
                    u_2 httpClient = (u_2) scope.a(null, v_2.a(u_2.class), null);
                    l_2 builder = new l_2(3);
                    builder.i("https://example.com");
                    k8.c_2 converterFactory = new k8.c_2();
                    ArrayList converterFactories = (ArrayList) builder.q;
                    converterFactories.add(converterFactory);
                    converterFactories.add(j8.a_2.c());
                    builder.s = httpClient;
                    return builder.j().f(SmenGiService.class);
                }
            case 8:
                {
                    e8.b_2 qualifier = P4.e.I("koin-smen-gi-preferences");
                    u1.i dataStore = (u1.i) scope.a(null, v_2.a(u1.i.class), qualifier);
                    return new SetupStore(dataStore);
                }
            case 9:
                {
                    SmenGiService service = (SmenGiService) scope.a(null, v_2.a(SmenGiService.class), null);
                    DomainProvider domainProvider = (DomainProvider) scope.a(null, v_2.a(DomainProvider.class), null);
                    // ApiClient receives the f1.e wrapper, not the DomainProvider. A new wrapper
                    // is made on each call.
                    f1.e domainWrapper = new f1.e(16, domainProvider);
                    return new ApiClient(service, domainWrapper);
                }
            case 10:
                {
                    // SetupStore here is the one case 8 builds over the smen-gi qualified data
                    // store.
                    SetupStore setupStore = (SetupStore) scope.a(null, v_2.a(SetupStore.class), null);
                    return new RequestFactory(setupStore);
                }
            case 11:
                {
                    ApiClient apiClient = (ApiClient) scope.a(null, v_2.a(ApiClient.class), null);
                    RequestFactory requestFactory = (RequestFactory) scope.a(null, v_2.a(RequestFactory.class), null);
                    DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) scope.a(null, v_2.a(DeviceInfoProvider.class), null);
                    return new SmenGiRepository(apiClient, requestFactory, deviceInfoProvider);
                }
            case 12:
                {
                    u_2 httpClient = (u_2) scope.a(null, v_2.a(u_2.class), null);
                    l_2 builder = new l_2(3);
                    builder.i("https://example.com");
                    k8.c_2 converterFactory = new k8.c_2();
                    ArrayList converterFactories = (ArrayList) builder.q;
                    converterFactories.add(converterFactory);
                    converterFactories.add(j8.a_2.c());
                    builder.s = httpClient;
                    return builder.j().f(UpdateService.class);
                }
            case 13:
                {
                    UpdateService service = (UpdateService) scope.a(null, v_2.a(UpdateService.class), null);
                    DomainProvider domainProvider = (DomainProvider) scope.a(null, v_2.a(DomainProvider.class), null);
                    UpdateConfig updateConfig = (UpdateConfig) scope.a(null, v_2.a(UpdateConfig.class), null);
                    return new UpdateChecker(service, domainProvider, updateConfig);
                }
            case 14:
                {
                    UpdateChecker updateChecker = (UpdateChecker) scope.a(null, v_2.a(UpdateChecker.class), null);
                    return new YsApiClient(updateChecker);
                }
            case 15:
                {
                    // This is a chain of lookups. DeviceIdentity needs UserIdSource (case 16),
                    // which needs SessionStore (case 18), which needs the user-preferences data
                    // store.
                    UserIdSource userIdSource = (UserIdSource) scope.a(null, v_2.a(UserIdSource.class), null);
                    InstallIdSource installIdSource = (InstallIdSource) scope.a(null, v_2.a(InstallIdSource.class), null);
                    DeviceIdSource deviceIdSource = (DeviceIdSource) scope.a(null, v_2.a(DeviceIdSource.class), null);
                    return new DeviceIdentity(userIdSource, installIdSource, deviceIdSource);
                }
            case 16:
                {
                    SessionStore sessionStore = (SessionStore) scope.a(null, v_2.a(SessionStore.class), null);
                    return new UserIdSource(sessionStore);
                }
            case 17:
                return new DeviceIdSource();
            case 18:
                {
                    e8.b_2 qualifier = P4.e.I("koin-user-preferences");
                    u1.i dataStore = (u1.i) scope.a(null, v_2.a(u1.i.class), qualifier);
                    return new SessionStore(dataStore);
                }
            case 19:
                {
                    u_2 httpClient = (u_2) scope.a(null, v_2.a(u_2.class), null);
                    l_2 builder = new l_2(3);
                    // Unlike the other services, this base URL is not a literal. It is whatever
                    // A7.n_2.x returns, evaluated each time this case runs.
                    builder.i(A7.n_2.x("YUhSMGNITTZMeTlqY20xd2RYTm9hSFZpTG1OdmJTOD0="));
                    k8.c_2 converterFactory = new k8.c_2();
                    ArrayList converterFactories = (ArrayList) builder.q;
                    converterFactories.add(converterFactory);
                    converterFactories.add(j8.a_2.c());
                    builder.s = httpClient;
                    return builder.j().f(RemoteService.class);
                }
            case 20:
                {
                    // This case has two steps. RemoteRepository wraps AppRemoteRepository (case
                    // 21), which wraps RemoteService (case 19).
                    AppRemoteRepository appRemoteRepository = (AppRemoteRepository) scope.a(null, v_2.a(AppRemoteRepository.class), null);
                    return new RemoteRepository(appRemoteRepository);
                }
            case 21:
                {
                    RemoteService service = (RemoteService) scope.a(null, v_2.a(RemoteService.class), null);
                    return new AppRemoteRepository(service);
                }
            case 22:
                {
                    ConfigProvider configProvider = (ConfigProvider) scope.a(null, v_2.a(ConfigProvider.class), null);
                    DeepLinkStore deepLinkStore = (DeepLinkStore) scope.a(null, v_2.a(DeepLinkStore.class), null);
                    return new DeepLinkViewModel(configProvider, deepLinkStore);
                }
            case 23:
                {
                    ConfigProvider configProvider = (ConfigProvider) scope.a(null, v_2.a(ConfigProvider.class), null);
                    return new ConfigViewModel(configProvider);
                }
            case 24:
                {
                    BannedDomainRepository bannedDomainRepository = (BannedDomainRepository) scope.a(null, v_2.a(BannedDomainRepository.class), null);
                    return new BannedDomainUseCase(bannedDomainRepository);
                }
            case 25:
                {
                    BannedDomainRepository bannedDomainRepository = (BannedDomainRepository) scope.a(null, v_2.a(BannedDomainRepository.class), null);
                    return new BannedDomainFilter(bannedDomainRepository);
                }
            case 26:
                {
                    // This is a chain of lookups. YsApiClient (case 14) needs UpdateChecker (case
                    // 13), which needs UpdateService (case 12) plus DomainProvider and
                    // UpdateConfig.
                    YsApiClient ysApiClient = (YsApiClient) scope.a(null, v_2.a(YsApiClient.class), null);
                    BannedDomainFilter bannedDomainFilter = (BannedDomainFilter) scope.a(null, v_2.a(BannedDomainFilter.class), null);
                    FlowController flowController = (FlowController) scope.a(null, v_2.a(FlowController.class), null);
                    return new UpdateScreenModel(ysApiClient, bannedDomainFilter, flowController);
                }
            case 27:
                {
                    YsApiClient ysApiClient = (YsApiClient) scope.a(null, v_2.a(YsApiClient.class), null);
                    return new UpdateStatusModel(ysApiClient);
                }
            case 28:
                {
                    scope.a(null, v_2.a(DeviceIdentity.class), null);
                    return new DeepLinkHandler(0);
                }
            // Index 29 lands here together with every unmatched value.
            default:
                {
                    YsApiClient ysApiClient = (YsApiClient) scope.a(null, v_2.a(YsApiClient.class), null);
                    return new UpdateDialogModel(ysApiClient);
                }
        }
    }
}
