/*
 * Exposes one Koin module through a static final field, built when the class first loads.
 */
package app.di;

import app.modules.ModuleDefinitions;
import org.koin.core.module.Module;

/**
 * Runs once, at class initialization, and fills the module with ModuleDefinitions index 11.
 */
public abstract class SmenGiModule {
    public static final Module module;

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(11);
        Module newModule = new Module();
        definitions.define(newModule);
        // The field is assigned only after define returns, and an exception from define fails
        // class initialization.
        module = newModule;
    }
}
