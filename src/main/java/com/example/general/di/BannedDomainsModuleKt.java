package com.example.general.di;

import A7.n_2;

import K6.p_2;

import P4.e;

import S5.u0_2;

import Y6.j_2;
import Y6.v_2;

import Y7.c_2;

import android.content.Context;

import banneddomains.BannedDomainsDataSource;

import c8.a_2;

import com.example.general.data.ReservedDomainProviderImpl;
import com.example.general.data.local.bannedDomains.BannedDomainDao;
import com.example.general.data.local.bannedDomains.BannedDomainsDataBase;
import com.example.general.data.local.bannedDomains.BannedDomainsLocalDataSourceImpl;
import com.example.general.data.local.bannedDomains.BannedDomainsPreferencesDataStore;
import com.example.general.data.remoteConfig.FirebaseRemoteConfigProvider;

import e8.b_2;

import core.provider.ReservedDomainProvider;

import u1.i;

/**
 * Holds local storage for banned domains: a database, its DAO, a preferences store and a
 * reserved-domain provider, each created once. The data source on top of them is built fresh on
 * every lookup.
 */
public final class BannedDomainsModuleKt {

    private static final a_2 bannedDomainsModule;

    static {
        a_2 module = new a_2();
        configureBannedDomainsModule(module);
        bannedDomainsModule = module;
    }

    public static final a_2 getBannedDomainsModule() {
        return bannedDomainsModule;
    }

    private static final BannedDomainsDataBase provideBannedDomainsDataBase(Context context) {
        // The file name fixes which on-disk database is opened, and renaming it points the app at
        // a different file.
        return (BannedDomainsDataBase) u0_2.r(context, BannedDomainsDataBase.class, "BannedDomainsDataBase.db")
                .b();
    }

    private static final BannedDomainDao provideBannedDomainDao(BannedDomainsDataBase dataBase) {
        return dataBase.bannedDomainDao();
    }

    private static final p_2 configureBannedDomainsModule(a_2 $this$module) {
        j_2.f("$this$module", $this$module);
        b_2 rootQualifier = f8.a_2.c;
        c_2 singleton = c_2.Singleton;
        Y7.b_2 definition = new Y7.b_2(rootQualifier, v_2.a(BannedDomainsDataBase.class), null,
                (scope, parameters) -> createBannedDomainsDataBase((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition));
        Y7.b_2 definition2 = new Y7.b_2(rootQualifier, v_2.a(BannedDomainDao.class), null,
                (scope, parameters) -> createBannedDomainDao((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition2));
        Y7.b_2 definition3 = new Y7.b_2(rootQualifier, v_2.a(BannedDomainsPreferencesDataStore.class), null,
                (scope, parameters) -> createBannedDomainsPreferencesDataStore((g8.a_2) scope, (d8.a_2) parameters),
                singleton);
        $this$module.a(new a8.c_2(definition3));
        Y7.b_2 definition4 = new Y7.b_2(rootQualifier, v_2.a(ReservedDomainProvider.class), null,
                (scope, parameters) -> createReservedDomainProvider((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition4));
        c_2 factory = c_2.Factory;
        // Each lookup gets a new data source. Every instance still wraps the same singleton DAO
        // and preferences store.
        Y7.b_2 definition5 = new Y7.b_2(rootQualifier, v_2.a(BannedDomainsDataSource.class), null,
                (scope, parameters) -> createBannedDomainsLocalDataSource((g8.a_2) scope, (d8.a_2) parameters),
                factory);
        $this$module.a(new a8.a_2(definition5));
        return p_2.a;
    }

    private static final BannedDomainsDataBase createBannedDomainsDataBase(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        return provideBannedDomainsDataBase(n_2.l($this$single));
    }

    private static final BannedDomainDao createBannedDomainDao(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        // The DAO is taken from the single database instance, so every DAO user works against one
        // database.
        return provideBannedDomainDao((BannedDomainsDataBase) $this$single.a(null, v_2.a(BannedDomainsDataBase.class), null));
    }

    private static final BannedDomainsPreferencesDataStore createBannedDomainsPreferencesDataStore(
            g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        // This qualifier must match the one used where the preferences store of type i is
        // registered. That store has no definition in this module.
        b_2 qualifier = e.I("koin-banned-domains-preferences");
        i dataStore = (i) $this$single.a(null, v_2.a(i.class), qualifier);
        return new BannedDomainsPreferencesDataStore(dataStore);
    }

    private static final ReservedDomainProvider createReservedDomainProvider(
            g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        // This depends on FirebaseRemoteConfigProvider, which is defined in the app module, so
        // that module must be loaded as well.
        return new ReservedDomainProviderImpl(
                (FirebaseRemoteConfigProvider) $this$single.a(null,
                        v_2.a(FirebaseRemoteConfigProvider.class), null));
    }

    private static final BannedDomainsDataSource createBannedDomainsLocalDataSource(
            g8.a_2 $this$factory, d8.a_2 it) {
        j_2.f("$this$factory", $this$factory);
        j_2.f("it", it);
        return new BannedDomainsLocalDataSourceImpl(
                (BannedDomainDao) $this$factory.a(null, v_2.a(BannedDomainDao.class), null),
                (BannedDomainsPreferencesDataStore) $this$factory.a(null,
                        v_2.a(BannedDomainsPreferencesDataStore.class), null));
    }
}
