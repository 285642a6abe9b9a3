/*
 * Registers Koin singletons for one module. The index picks a group of types, and each type is
 * bound to a DefinitionDispatcher whose number decides how that type is built. Every definition
 * goes into the root scope with no qualifier and no secondary types, so lookups go by the exact
 * class. Instances are made on first request, not when define runs.
 */
package app.modules;

import app.analytics.AnalyticsTracker;
import app.analytics.SmenGiRepository;
import app.analytics.YsApiClient;
import app.api.ApiClient;
import app.api.RequestFactory;
import app.api.YsService;
import app.banned.BannedDomainFilter;
import app.banned.BannedDomainUseCase;
import app.analytics.DeviceIdentity;
import app.deeplink.DeepLinkHandler;
import app.device.DeviceIdStore;
import app.device.TokenStore;
import app.di.DefinitionDispatcher;
import app.identity.IdentityClient;
import app.network.IdentityService;
import app.network.SmenGiService;
import app.network.TrackingService;
import app.screens.UpdateDialogModel;
import app.screens.UpdateScreenModel;
import app.screens.UpdateStatusModel;
import app.store.SessionStore;
import app.store.SetupStore;
import app.store.TrackingStore;
import app.sync.ConfigDao;
import app.sync.TrackingSender;
import app.ui.ConfigViewModel;
import app.ui.DeepLinkViewModel;
import app.update.UpdateChecker;
import app.update.flow.RemoteRepository;

import kotlin.collections.CollectionsKt;

import network.UpdateApi;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Reflection;

/**
 * The singles of one app.di module class: each type with the DefinitionDispatcher index that
 * builds it. 8 network services, 9 identity, 10 tracking, 11 smen-gi, 12 update, 13 YS, 14
 * screen models, 15 banned domains, 16 update screens.
 */
public final class ModuleDefinitions {
    /**
     * Set at construction and never changed; it alone decides which group define registers.
     */
    public final int index;

    public ModuleDefinitions(int index) {
        this.index = index;
    }

    /**
     * Example: new ModuleDefinitions(12).define(module) adds exactly two singles, built by
     * dispatcher numbers 13 and 14.
     */
    public void define(Module module) {
        switch (index) {
            case 8:
                single(module, IdentityService.class, 1);
                single(module, TrackingService.class, 2);
                single(module, SmenGiService.class, 7);
                single(module, UpdateApi.class, 12);
                single(module, YsService.class, 19);
                break;
            case 9:
                single(module, IdentityClient.class, 0);
                single(module, DeviceIdentity.class, 15);
                single(module, TokenStore.class, 16);
                single(module, DeviceIdStore.class, 17);
                single(module, SessionStore.class, 18);
                break;
            case 10:
                single(module, AnalyticsTracker.class, 3);
                single(module, TrackingSender.class, 4);
                single(module, ConfigDao.class, 5);
                single(module, TrackingStore.class, 6);
                break;
            case 11:
                single(module, SetupStore.class, 8);
                single(module, ApiClient.class, 9);
                single(module, RequestFactory.class, 10);
                single(module, SmenGiRepository.class, 11);
                break;
            case 12:
                // The two UpdateChecker classes share a simple name but live in different
                // packages, so each gets its own key.
                single(module, UpdateChecker.class, 13);
                single(module, app.analytics.UpdateChecker.class, 14);
                break;
            case 13:
                single(module, YsApiClient.class, 20);
                single(module, RemoteRepository.class, 21);
                break;
            case 14:
                single(module, DeepLinkViewModel.class, 22);
                single(module, ConfigViewModel.class, 23);
                break;
            case 15:
                single(module, BannedDomainUseCase.class, 24);
                single(module, BannedDomainFilter.class, 25);
                break;
            // Every index not listed above, not only 16, registers this group.
            default:
                single(module, UpdateScreenModel.class, 26);
                single(module, UpdateStatusModel.class, 27);
                single(module, DeepLinkHandler.class, 28);
                single(module, UpdateDialogModel.class, 29);
                break;
        }
    }

    /**
     * Builds the shape of a plain single declaration: Singleton kind, root scope qualifier, null
     * qualifier and an empty list of bound types.
     */
    private static void single(Module module, Class<?> type, int dispatcherIndex) {
        // The DefinitionDispatcher is the definition's factory lambda, so dispatcherIndex chooses
        // the code that constructs the type.
        BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, new DefinitionDispatcher(dispatcherIndex), Kind.Singleton,
                CollectionsKt.emptyList());
        // SingleInstanceFactory builds the instance once, on its first get, and keeps it; only the
        // type's primary key is indexed.
        module.indexPrimaryType(new SingleInstanceFactory(definition));
    }
}
