/*
 * Provides storage for funnel actions. A Room database and its DAO are shared singletons, and a
 * factory exposed under the ActionDao type wraps that DAO together with a TrackingStore. The
 * database is built when it is first requested, typically through the first DAO request, and every
 * data source built later receives that same DAO. The TrackingStore is taken from the scope at
 * creation time, so it must be registered in a module loaded with this one.
 */
package com.example.general.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import kotlin.collections.CollectionsKt;

import androidx.room.Room;

import kotlin.Unit;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.definition.Kind;

import android.content.Context;

import org.koin.core.module.Module;

import com.example.general.data.local.funnel.FunnelActionsDao;
import com.example.general.data.local.funnel.FunnelDataBase;
import com.example.general.data.local.funnel.FunnelLocalDataSourceImpl;

import org.koin.core.qualifier.Qualifier;

import sync.ActionDao;

import app.store.TrackingStore;

public final class FunnelLocalModuleKt {

    /**
     * Assigned once by the static initializer; the application module includes the value returned
     * by the getter.
     */
    private static final Module funnelLocalModule;

    static {
        Module module = new Module();
        configureFunnelLocalModule(module);
        funnelLocalModule = module;
    }

    public static final Module getFunnelLocalModule() {
        return funnelLocalModule;
    }

    /**
     * Creates the FunnelDataBase.db Room database from the given context; it is reached only
     * through the singleton definition, so one database object exists per process for this file.
     */
    private static final FunnelDataBase provideFunnelDatabase(Context context) {
        return (FunnelDataBase) Room.databaseBuilder(context, FunnelDataBase.class, "FunnelDataBase.db")
                .build();
    }

    /**
     * Returns the DAO held by the database passed in, so the DAO shares that single database
     * instance.
     */
    private static final FunnelActionsDao provideFunnelDao(FunnelDataBase db) {
        return db.funnelActionDao();
    }

    private static final Unit configureFunnelLocalModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        BeanDefinition definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FunnelDataBase.class), null,
                (scope, parameters) -> createFunnelDataBase((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition));
        BeanDefinition definition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FunnelActionsDao.class), null,
                (scope, parameters) -> createFunnelDao((Scope) scope, (ParametersHolder) parameters), singleton, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new SingleInstanceFactory(definition2));
        Kind factory = Kind.Factory;
        // The implementation is exposed under the ActionDao type, so a consumer asking for
        // ActionDao gets a FunnelLocalDataSourceImpl; as a factory, a new one is built per
        // request.
        BeanDefinition definition3 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ActionDao.class), null,
                (scope, parameters) -> createFunnelLocalDataSource((Scope) scope, (ParametersHolder) parameters), factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(definition3));
        return Unit.INSTANCE;
    }

    private static final FunnelDataBase createFunnelDataBase(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return provideFunnelDatabase(ModuleExtKt.androidContext($this$single));
    }

    private static final FunnelActionsDao createFunnelDao(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving FunnelDataBase here causes the database to be built on the first DAO request,
        // if nothing has requested it before.
        return provideFunnelDao((FunnelDataBase) $this$single.get(Reflection.getOrCreateKotlinClass(FunnelDataBase.class), null, null));
    }

    private static final ActionDao createFunnelLocalDataSource(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both arguments are resolved without qualifiers; the DAO is the cached singleton, while
        // the TrackingStore instance follows whatever kind its own definition uses.
        return new FunnelLocalDataSourceImpl(
                (FunnelActionsDao) $this$factory.get(Reflection.getOrCreateKotlinClass(FunnelActionsDao.class), null, null),
                (TrackingStore) $this$factory.get(Reflection.getOrCreateKotlinClass(TrackingStore.class), null, null));
    }
}
