package com.example.general.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import kotlin.collections.CollectionsKt;

import A7.n_2;

import kotlin.Unit;

import P4.e;

import S5.u0_2;

import Y6.j_2;
import Y6.v_2;

import org.koin.core.definition.Kind;

import android.content.Context;

import domains.BannedDomainsLocalDataSource;

import org.koin.core.module.Module;

import com.example.general.data.ReservedDomainProviderImpl;
import com.example.general.data.local.bannedDomains.BannedDomainDao;
import com.example.general.data.local.bannedDomains.BannedDomainsDataBase;
import com.example.general.data.local.bannedDomains.BannedDomainsLocalDataSourceImpl;
import com.example.general.data.local.bannedDomains.BannedDomainsPreferencesDataStore;
import com.example.general.data.remoteConfig.FirebaseRemoteConfigProvider;

import org.koin.core.qualifier.Qualifier;

import core.provider.ReservedDomainProvider;

import androidx.datastore.core.DataStore;

/**
 * Holds local storage for banned domains: a database, its DAO, a preferences store and a
 * reserved-domain provider, each created once. The data source on top of them is built fresh on
 * every lookup.
 */
public final class BannedDomainsModuleKt {

    private static final Module bannedDomainsModule;

    static {
        Module module = new Module();
        configureBannedDomainsModule(module);
        bannedDomainsModule = module;
    }

    public static final Module getBannedDomainsModule() {
        return bannedDomainsModule;
    }

    private static final BannedDomainsDataBase provideBannedDomainsDataBase(Context context) {
        // The file name fixes which on-disk database is opened, and renaming it points the app at
        // a different file.
        return (BannedDomainsDataBase) u0_2.r(context, BannedDomainsDataBase.class, "BannedDomainsDataBase.db")
                .build();
    }

    private static final BannedDomainDao provideBannedDomainDao(BannedDomainsDataBase dataBase) {
        return dataBase.bannedDomainDao();
    }

    private static final Unit configureBannedDomainsModule(Module $this$module) {
        j_2.f("$this$module", $this$module);
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        BeanDefinition definition = new BeanDefinition(rootQualifier, v_2.a(BannedDomainsDataBase.class), null,
                (scope, parameters) -> createBannedDomainsDataBase((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition));
        BeanDefinition definition2 = new BeanDefinition(rootQualifier, v_2.a(BannedDomainDao.class), null,
                (scope, parameters) -> createBannedDomainDao((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition2));
        BeanDefinition definition3 = new BeanDefinition(rootQualifier, v_2.a(BannedDomainsPreferencesDataStore.class), null,
                (scope, parameters) -> createBannedDomainsPreferencesDataStore((Scope) scope, (ParametersHolder) parameters),
                singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition3));
        BeanDefinition definition4 = new BeanDefinition(rootQualifier, v_2.a(ReservedDomainProvider.class), null,
                (scope, parameters) -> createReservedDomainProvider((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition4));
        Kind factory = Kind.Factory;
        // Each lookup gets a new data source. Every instance still wraps the same singleton DAO
        // and preferences store.
        BeanDefinition definition5 = new BeanDefinition(rootQualifier, v_2.a(BannedDomainsLocalDataSource.class), null,
                (scope, parameters) -> createBannedDomainsLocalDataSource((Scope) scope, (ParametersHolder) parameters),
                factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(definition5));
        return Unit.INSTANCE;
    }

    private static final BannedDomainsDataBase createBannedDomainsDataBase(Scope $this$single, ParametersHolder it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        return provideBannedDomainsDataBase(n_2.l($this$single));
    }

    private static final BannedDomainDao createBannedDomainDao(Scope $this$single, ParametersHolder it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        // The DAO is taken from the single database instance, so every DAO user works against one
        // database.
        return provideBannedDomainDao((BannedDomainsDataBase) $this$single.get(v_2.a(BannedDomainsDataBase.class), null, null));
    }

    private static final BannedDomainsPreferencesDataStore createBannedDomainsPreferencesDataStore(
            Scope $this$single, ParametersHolder it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        // This qualifier must match the one used where the preferences store of type i is
        // registered. That store has no definition in this module.
        Qualifier qualifier = e.I("koin-banned-domains-preferences");
        DataStore dataStore = (DataStore) $this$single.get(v_2.a(DataStore.class), qualifier, null);
        return new BannedDomainsPreferencesDataStore(dataStore);
    }

    private static final ReservedDomainProvider createReservedDomainProvider(
            Scope $this$single, ParametersHolder it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        // This depends on FirebaseRemoteConfigProvider, which is defined in the app module, so
        // that module must be loaded as well.
        return new ReservedDomainProviderImpl(
                (FirebaseRemoteConfigProvider) $this$single.get(v_2.a(FirebaseRemoteConfigProvider.class),
                        null, null));
    }

    private static final BannedDomainsLocalDataSource createBannedDomainsLocalDataSource(
            Scope $this$factory, ParametersHolder it) {
        j_2.f("$this$factory", $this$factory);
        j_2.f("it", it);
        return new BannedDomainsLocalDataSourceImpl(
                (BannedDomainDao) $this$factory.get(v_2.a(BannedDomainDao.class), null, null),
                (BannedDomainsPreferencesDataStore) $this$factory.get(v_2.a(BannedDomainsPreferencesDataStore.class),
                        null, null));
    }
}
