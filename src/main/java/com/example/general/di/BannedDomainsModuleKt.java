/*
 * Wires the local storage for banned domains into Koin. The database, its DAO, a preferences
 * wrapper over a named DataStore, and a reserved-domain provider fed by remote config are
 * singletons, so each is built on first request and then shared. The local data source that
 * combines the DAO and the preferences is a factory: it is rebuilt on every request but always
 * receives those same shared singletons. Dependencies are resolved from the scope when each
 * creator runs, so the DAO pulls in the database, and the provider needs the remote config
 * definition from the application module.
 */
package com.example.general.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import kotlin.collections.CollectionsKt;

import org.koin.core.qualifier.QualifierKt;

import kotlin.Unit;

import androidx.room.Room;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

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

public final class BannedDomainsModuleKt {

    /**
     * Built once by the static initializer and returned unchanged by the getter, so including it
     * from several places still refers to one Module object.
     */
    private static final Module bannedDomainsModule;

    static {
        Module module = new Module();
        configureBannedDomainsModule(module);
        bannedDomainsModule = module;
    }

    public static final Module getBannedDomainsModule() {
        return bannedDomainsModule;
    }

    /**
     * Opens, or creates on first use, the Room database file named BannedDomainsDataBase.db in the
     * context's database directory; it is reached only through the singleton definition, so the
     * process holds one database object for that file.
     */
    private static final BannedDomainsDataBase provideBannedDomainsDataBase(Context context) {
        return (BannedDomainsDataBase) Room.databaseBuilder(context, BannedDomainsDataBase.class, "BannedDomainsDataBase.db")
                .build();
    }

    /**
     * Takes the DAO from the database passed in, so the DAO is tied to that single shared database
     * object.
     */
    private static final BannedDomainDao provideBannedDomainDao(BannedDomainsDataBase dataBase) {
        return dataBase.bannedDomainDao();
    }

    private static final Unit configureBannedDomainsModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        // The database and the DAO are both singletons, so repeated DAO lookups never build a
        // second database instance.
        BeanDefinition definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BannedDomainsDataBase.class), null,
                (scope, parameters) -> createBannedDomainsDataBase((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition));
        BeanDefinition definition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BannedDomainDao.class), null,
                (scope, parameters) -> createBannedDomainDao((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition2));
        BeanDefinition definition3 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BannedDomainsPreferencesDataStore.class), null,
                (scope, parameters) -> createBannedDomainsPreferencesDataStore((Scope) scope, (ParametersHolder) parameters),
                singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition3));
        BeanDefinition definition4 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ReservedDomainProvider.class), null,
                (scope, parameters) -> createReservedDomainProvider((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition4));
        Kind factory = Kind.Factory;
        // Factory kind: each request yields a new BannedDomainsLocalDataSourceImpl, but its DAO
        // and preferences arguments are the cached singletons, so all instances see the same
        // stored data.
        BeanDefinition definition5 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BannedDomainsLocalDataSource.class), null,
                (scope, parameters) -> createBannedDomainsLocalDataSource((Scope) scope, (ParametersHolder) parameters),
                factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(definition5));
        return Unit.INSTANCE;
    }

    private static final BannedDomainsDataBase createBannedDomainsDataBase(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return provideBannedDomainsDataBase(ModuleExtKt.androidContext($this$single));
    }

    private static final BannedDomainDao createBannedDomainDao(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving the database here is what triggers its creation on the first DAO request, if
        // nothing has requested it earlier.
        return provideBannedDomainDao((BannedDomainsDataBase) $this$single.get(Reflection.getOrCreateKotlinClass(BannedDomainsDataBase.class), null, null));
    }

    private static final BannedDomainsPreferencesDataStore createBannedDomainsPreferencesDataStore(
            Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The DataStore is matched by type plus this exact name; a DataStore registered without a
        // name, or under another name, does not match, and the lookup fails.
        Qualifier qualifier = QualifierKt.named("koin-banned-domains-preferences");
        DataStore dataStore = (DataStore) $this$single.get(Reflection.getOrCreateKotlinClass(DataStore.class), qualifier, null);
        return new BannedDomainsPreferencesDataStore(dataStore);
    }

    private static final ReservedDomainProvider createReservedDomainProvider(
            Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // FirebaseRemoteConfigProvider is registered by the application module; this lookup
        // succeeds when that module is loaded with this one, as it is through its includes list.
        return new ReservedDomainProviderImpl(
                (FirebaseRemoteConfigProvider) $this$single.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfigProvider.class),
                        null, null));
    }

    private static final BannedDomainsLocalDataSource createBannedDomainsLocalDataSource(
            Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The DAO and the preferences store are resolved on every factory call, but both lookups
        // return cached singletons, so no database work happens here.
        return new BannedDomainsLocalDataSourceImpl(
                (BannedDomainDao) $this$factory.get(Reflection.getOrCreateKotlinClass(BannedDomainDao.class), null, null),
                (BannedDomainsPreferencesDataStore) $this$factory.get(Reflection.getOrCreateKotlinClass(BannedDomainsPreferencesDataStore.class),
                        null, null));
    }
}
