/*
 * Exposes one Koin module through a static final field, built when the class first loads.
 */
package app.di;

import app.modules.ModuleDefinitions;
import org.koin.core.module.Module;

/**
 * Runs once, at class initialization, and fills the module with ModuleDefinitions index 12.
 */
public abstract class UpdateModule {
    public static final Module module;

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(12);
        Module newModule = new Module();
        definitions.define(newModule);
        // The field is assigned only after define returns, and an exception from define fails
        // class initialization.
        module = newModule;
    }
}
