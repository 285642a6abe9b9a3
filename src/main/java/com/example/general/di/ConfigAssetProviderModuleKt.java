/*
 * Registers a single factory binding that supplies a ConfigLoader backed by
 * ConfigAssetLocalDataSourceImpl, built from the Context found in the scope. Because the kind is
 * factory, every lookup constructs a new loader instead of reusing one.
 */
package com.example.general.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;

import android.content.Context;

import org.koin.core.module.Module;

import com.example.general.data.ConfigAssetLocalDataSourceImpl;

import app.config.ConfigLoader;

import org.koin.core.qualifier.Qualifier;

public final class ConfigAssetProviderModuleKt {

    /**
     * Built once in the static initializer and returned as-is by the getter.
     */
    private static final Module configAssetProviderModule;

    static {
        Module module = new Module();
        configureConfigAssetProviderModule(module);
        configAssetProviderModule = module;
    }

    public static final Module getConfigAssetProviderModule() {
        return configAssetProviderModule;
    }

    private static final Unit configureConfigAssetProviderModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factory = Kind.Factory;
        // Bound only to the ConfigLoader interface with no qualifier, so consumers must ask for
        // ConfigLoader; the implementation class itself cannot be resolved.
        BeanDefinition definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ConfigLoader.class), null,
                (scope, parameters) -> createConfigAssetLocalDataSource((Scope) scope, (ParametersHolder) parameters), factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(definition));
        return Unit.INSTANCE;
    }

    private static final ConfigLoader createConfigAssetLocalDataSource(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is resolved again on each creation; the call fails if no unqualified Context
        // definition is loaded.
        return new ConfigAssetLocalDataSourceImpl((Context) $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
