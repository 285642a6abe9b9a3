package com.example.general.di;

import K6.p_2;

import Y6.j_2;
import Y6.v_2;

import Y7.c_2;

import android.content.Context;

import c8.a_2;

import com.example.general.data.ConfigAssetLocalDataSourceImpl;

import app.config.ConfigLoader;

import e8.b_2;

/**
 * Registers a single Factory definition, so every ConfigLoader lookup builds a new
 * ConfigAssetLocalDataSourceImpl and nothing is cached.
 */
public final class ConfigAssetProviderModuleKt {

    private static final a_2 configAssetProviderModule;

    static {
        a_2 module = new a_2();
        configureConfigAssetProviderModule(module);
        configAssetProviderModule = module;
    }

    public static final a_2 getConfigAssetProviderModule() {
        return configAssetProviderModule;
    }

    private static final p_2 configureConfigAssetProviderModule(a_2 $this$module) {
        j_2.f("$this$module", $this$module);
        b_2 rootQualifier = f8.a_2.c;
        c_2 factory = c_2.Factory;
        Y7.b_2 definition = new Y7.b_2(rootQualifier, v_2.a(ConfigLoader.class), null,
                (scope, parameters) -> createConfigAssetLocalDataSource((g8.a_2) scope, (d8.a_2) parameters), factory);
        $this$module.a(new a8.a_2(definition));
        return p_2.a;
    }

    private static final ConfigLoader createConfigAssetLocalDataSource(g8.a_2 $this$factory, d8.a_2 it) {
        j_2.f("$this$factory", $this$factory);
        j_2.f("it", it);
        // Context is resolved from the container, so some loaded module must define it.
        return new ConfigAssetLocalDataSourceImpl((Context) $this$factory.a(null, v_2.a(Context.class), null));
    }
}
