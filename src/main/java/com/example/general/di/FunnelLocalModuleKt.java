package com.example.general.di;

import A7.n_2;

import K6.p_2;

import S5.u0_2;

import Y6.j_2;
import Y6.v_2;

import Y7.c_2;

import android.content.Context;

import c8.a_2;

import com.example.general.data.local.funnel.FunnelActionsDao;
import com.example.general.data.local.funnel.FunnelDataBase;
import com.example.general.data.local.funnel.FunnelLocalDataSourceImpl;

import e8.b_2;

import funnel.ActionDao;

import app.store.TrackingStore;

/**
 * Uses the same layout as the banned-domains module: a database and DAO that are each created
 * once, and an ActionDao data source built fresh on every lookup.
 */
public final class FunnelLocalModuleKt {

    private static final a_2 funnelLocalModule;

    static {
        a_2 module = new a_2();
        configureFunnelLocalModule(module);
        funnelLocalModule = module;
    }

    public static final a_2 getFunnelLocalModule() {
        return funnelLocalModule;
    }

    private static final FunnelDataBase provideFunnelDatabase(Context context) {
        // The file name fixes the on-disk database. It must stay distinct from
        // "BannedDomainsDataBase.db" so the two databases never share a file.
        return (FunnelDataBase) u0_2.r(context, FunnelDataBase.class, "FunnelDataBase.db")
                .b();
    }

    private static final FunnelActionsDao provideFunnelDao(FunnelDataBase db) {
        return db.funnelActionDao();
    }

    private static final p_2 configureFunnelLocalModule(a_2 $this$module) {
        j_2.f("$this$module", $this$module);
        b_2 rootQualifier = f8.a_2.c;
        c_2 singleton = c_2.Singleton;
        Y7.b_2 definition = new Y7.b_2(rootQualifier, v_2.a(FunnelDataBase.class), null,
                (scope, parameters) -> createFunnelDataBase((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition));
        Y7.b_2 definition2 = new Y7.b_2(rootQualifier, v_2.a(FunnelActionsDao.class), null,
                (scope, parameters) -> createFunnelDao((g8.a_2) scope, (d8.a_2) parameters), singleton);
        $this$module.a(new a8.c_2(definition2));
        c_2 factory = c_2.Factory;
        Y7.b_2 definition3 = new Y7.b_2(rootQualifier, v_2.a(ActionDao.class), null,
                (scope, parameters) -> createFunnelLocalDataSource((g8.a_2) scope, (d8.a_2) parameters), factory);
        $this$module.a(new a8.a_2(definition3));
        return p_2.a;
    }

    private static final FunnelDataBase createFunnelDataBase(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        return provideFunnelDatabase(n_2.l($this$single));
    }

    private static final FunnelActionsDao createFunnelDao(g8.a_2 $this$single, d8.a_2 it) {
        j_2.f("$this$single", $this$single);
        j_2.f("it", it);
        // The DAO comes from the single database instance, so all funnel reads and writes go
        // through one database.
        return provideFunnelDao((FunnelDataBase) $this$single.a(null, v_2.a(FunnelDataBase.class), null));
    }

    private static final ActionDao createFunnelLocalDataSource(g8.a_2 $this$factory, d8.a_2 it) {
        j_2.f("$this$factory", $this$factory);
        j_2.f("it", it);
        // TrackingStore has no definition in this module or in the app module. Another loaded
        // module must supply it before any ActionDao is requested.
        return new FunnelLocalDataSourceImpl(
                (FunnelActionsDao) $this$factory.a(null, v_2.a(FunnelActionsDao.class), null),
                (TrackingStore) $this$factory.a(null, v_2.a(TrackingStore.class), null));
    }
}
